/*
 * Logs a fixed message through AdsUtil when a native ad load fails, without recording the error's
 * details.
 */
package com.obbetix.fat.burn.workout.ads;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;

class AdLoadFailListener extends AdListener {

    @Override
    public void onAdFailedToLoad(LoadAdError loadAdError) {
        AdsUtil.logMessage(AdsUtil.TAG + "LoadAdFail");
    }

}
