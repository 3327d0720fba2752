/*
 * Stand-in for Google Mobile Ads' AdMobAdapter (not served by the registry): only its Class object
 * is used, as the key for network extras in AdRequest.Builder.addNetworkExtrasBundle.
 */
package com.google.ads.mediation.admob;

/**
 * The AdMob network adapter. The stand-in never instantiates it.
 */
public final class AdMobAdapter {
    private AdMobAdapter() {
        throw new AssertionError("AdMobAdapter is only used as an extras key");
    }
}
