/*
 * Stand-in for Google Mobile Ads' MobileAds (not served by the registry): initialization completes
 * at once, and every ad request is counted, logged and answered with no fill.
 */
package com.google.android.gms.ads;

import android.content.Context;
import android.util.Log;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

/**
 * Entry point of the ads stand-in. No ad is ever delivered.
 */
public final class MobileAds {

    /**
     * Number of ad loads requested in this process (interstitial, rewarded, native and banner).
     */
    public static int loadRequests;

    private static final String TAG = "MobileAdsStandIn";

    private MobileAds() {
    }

    /**
     * Calls the listener synchronously, before this method returns.
     */
    public static void initialize(Context context, OnInitializationCompleteListener listener) {
        Log.d(TAG, "initialize");
        listener.onInitializationComplete(new InitializationStatus());
    }

    /**
     * Counts and logs one ad request for the given unit, and returns the no-fill error that the
     * loader answers it with. Used by the other stand-in classes.
     */
    public static LoadAdError noFill(String adUnitId) {
        loadRequests++;
        Log.d(TAG, "Ad request for " + adUnitId + ": no fill");
        return new LoadAdError(3, "No fill.", "com.google.android.gms.ads");
    }
}
