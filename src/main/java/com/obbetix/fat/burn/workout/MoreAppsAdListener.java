/*
 * Listens to one native ad load of MoreAppsActivity, tied to a position index.
 */
package com.obbetix.fat.burn.workout;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;

/**
 * Keeps the more-apps ad chain going: a failed load moves on to the next position.
 */
class MoreAppsAdListener extends AdListener {
    final MoreAppsActivity activity;
    final int index;

    MoreAppsAdListener(MoreAppsActivity moreAppsActivity, int index) {
        this.activity = moreAppsActivity;
        this.index = index;
    }

    @Override
    public void onAdFailedToLoad(LoadAdError loadAdError) {
        // Only a failure advances, so a run of failures walks index, index + 1 and onward; nothing
        // here reacts to a successful load.
        activity.loadNativeAd(index + 1);
    }
}
