/*
 * Stand-in for Google Mobile Ads' OnInitializationCompleteListener (not served by the registry).
 */
package com.google.android.gms.ads.initialization;

/**
 * Told when MobileAds.initialize has finished.
 */
public interface OnInitializationCompleteListener {
    void onInitializationComplete(InitializationStatus status);
}
