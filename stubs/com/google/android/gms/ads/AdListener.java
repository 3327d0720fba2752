/*
 * Stand-in for Google Mobile Ads' AdListener (not served by the registry).
 */
package com.google.android.gms.ads;

import android.util.Log;

/**
 * Ad events for banners and native loaders. The defaults only log. In this stand-in only
 * onAdFailedToLoad is ever called, since no ad is delivered.
 */
public abstract class AdListener {
    private static final String TAG = "MobileAdsStandIn";

    /**
     * The library's default handlers do nothing; these log instead.
     */
    public void onAdFailedToLoad(LoadAdError error) {
        Log.d(TAG, "onAdFailedToLoad: " + error.getMessage());
    }

    /**
     * The ad was closed.
     */
    public void onAdClosed() {
        Log.d(TAG, "ad closed");
    }

    /**
     * An ad was loaded.
     */
    public void onAdLoaded() {
        Log.d(TAG, "ad loaded");
    }

    /**
     * The ad was opened.
     */
    public void onAdOpened() {
        Log.d(TAG, "ad opened");
    }
}
