/*
 * Stand-in for Google Mobile Ads' AdListener (not served by the registry), with the shrunk event
 * names the app overrides: d() ad closed, j() ad loaded, k() ad opened.
 */
package com.google.android.gms.ads;

import android.util.Log;

/**
 * Ad events for banners and native loaders. The defaults only log. In this stand-in only
 * onAdFailedToLoad is ever called, since no ad is delivered.
 */
public abstract class AdListener {
    private static final String TAG = "MobileAdsStandIn";

    public void onAdFailedToLoad(LoadAdError error) {
        Log.d(TAG, "onAdFailedToLoad: " + error.c());
    }

    /**
     * The ad was closed.
     */
    public void d() {
        Log.d(TAG, "ad closed");
    }

    /**
     * An ad was loaded.
     */
    public void j() {
        Log.d(TAG, "ad loaded");
    }

    /**
     * The ad was opened.
     */
    public void k() {
        Log.d(TAG, "ad opened");
    }
}
