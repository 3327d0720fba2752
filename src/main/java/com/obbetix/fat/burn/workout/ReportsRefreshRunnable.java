/*
 * A Runnable that, when run, shows an interstitial ad through AdsUtil in the given
 * ReportsActivity.
 */
package com.obbetix.fat.burn.workout;

import com.obbetix.fat.burn.workout.ads.AdsUtil;

class ReportsRefreshRunnable implements Runnable {
    final ReportsActivity activity;
    ReportsRefreshRunnable(ReportsActivity reportsActivity) {
        this.activity = reportsActivity;
    }

    @Override
    public void run() {

        AdsUtil.showInterstitial(activity);
    }
}
