/*
 * Stores each loaded rewarded ad in AdsUtil.rewardedAd. A failed load logs the error message and
 * sets the field to null, so the field reflects the latest result.
 */
package com.obbetix.fat.burn.workout.ads;

import android.util.Log;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;

class RewardedAdListener extends RewardedAdLoadCallback {
    @Override
    public void onAdFailedToLoad(LoadAdError adError) {

        Log.d(AdsUtil.TAG, adError.getMessage());
        AdsUtil.rewardedAd=null;


    }

    @Override
    public void onAdLoaded(RewardedAd rewardedAd) {
        AdsUtil.rewardedAd=rewardedAd;
        Log.d(AdsUtil.TAG, "Ad was loaded.");
    }
}
