/*
 * Stand-in for Google Mobile Ads' InterstitialAd (not served by the registry): loads are counted
 * and answered with no fill, so no instance is ever handed out.
 */
package com.google.android.gms.ads.interstitial;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.MobileAds;

/**
 * A full-screen ad.
 */
public abstract class InterstitialAd {

    /**
     * Answers no fill synchronously through the callback.
     */
    public static void load(Context context, String adUnitId, AdRequest request,
                            InterstitialAdLoadCallback callback) {
        // Context and request are ignored; only the unit id is logged.
        callback.onAdFailedToLoad(MobileAds.noFill(adUnitId));
    }

    public abstract void show(Activity activity);
}
