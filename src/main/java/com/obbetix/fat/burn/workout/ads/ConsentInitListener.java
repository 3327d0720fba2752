/*
 * Runs when Mobile Ads SDK initialization completes and switches AdsUtil on. It opens the shared
 * preferences, builds the extras bundle with npa set to 1, stores the consent choice and sets
 * sdkInitialized. The flag is set before the optional interstitial and rewarded loads, because
 * both return early while it is false. The status argument is not examined, so any completion
 * counts as ready.
 */
package com.obbetix.fat.burn.workout.ads;

import android.app.Activity;
import android.os.Bundle;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

class ConsentInitListener implements OnInitializationCompleteListener {
    final Activity activity;
    final boolean personalizedConsent;
    final boolean loadInterstitialOnInit;
    final boolean loadRewardedOnInit;

    ConsentInitListener(Activity activity, boolean personalizedConsent, boolean loadInterstitialOnInit,
                        boolean loadRewardedOnInit) {
        this.activity = activity;
        this.personalizedConsent = personalizedConsent;
        this.loadInterstitialOnInit = loadInterstitialOnInit;
        this.loadRewardedOnInit = loadRewardedOnInit;
    }

    @Override
    public void onInitializationComplete(InitializationStatus status) {
        AdsUtil.initSharedPrefs(activity);
        AdsUtil.logMessage("Initing Mobile Ads SDK...");
        AdsUtil.adRequestExtras = new Bundle();
        AdsUtil.adRequestExtras.putString("npa", "1");
        AdsUtil.personalizedAds = personalizedConsent;
        AdsUtil.sdkInitialized = true;
        AdsUtil.logMessage("Initing Mobile Ads SDK with Consent Value::" + AdsUtil.personalizedAds);

        if (loadInterstitialOnInit)
            AdsUtil.loadInterstitial(activity);
        if (loadRewardedOnInit)
            AdsUtil.loadRewardedAd(activity);
    }
}
