/*
 * Same behaviour as the non-personalized callback: a loaded ad goes into AdsUtil.interstitialAd,
 * and a failure logs and sets it to null. The two classes differ only in which request path
 * registers them.
 */
package com.obbetix.fat.burn.workout.ads;

import android.util.Log;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

class PersonalizedInterstitialListener extends InterstitialAdLoadCallback {
    @Override
    public void onAdLoaded(InterstitialAd interstitialAd) {
        AdsUtil.interstitialAd = interstitialAd;
        Log.i(AdsUtil.TAG, "onAdLoaded");
    }

    @Override
    public void onAdFailedToLoad(LoadAdError loadAdError) {

        Log.i(AdsUtil.TAG, loadAdError.getMessage());
        AdsUtil.interstitialAd = null;

    }
}
