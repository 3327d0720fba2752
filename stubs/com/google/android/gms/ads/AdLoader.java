/*
 * Stand-in for Google Mobile Ads' AdLoader (not served by the registry): native ad loads are
 * counted and answered with no fill.
 */
package com.google.android.gms.ads;

import android.content.Context;

import com.google.android.gms.ads.nativead.NativeAd;

/**
 * Loads native ads for one ad unit. Built with {@link Builder}.
 */
public final class AdLoader {
    private final String adUnitId;
    private final AdListener adListener;

    private AdLoader(String adUnitId, AdListener adListener) {
        this.adUnitId = adUnitId;
        this.adListener = adListener;
    }

    /**
     * Answers no fill synchronously through the AdListener, if one was given.
     */
    public void loadAd(AdRequest request) {
        // The library delivers callbacks asynchronously, but here onAdFailedToLoad has already run
        // when loadAd returns, so code placed after loadAd runs after the failure.
        LoadAdError error = MobileAds.noFill(adUnitId);
        if (adListener != null) {
            adListener.onAdFailedToLoad(error);
        }
    }

    public static final class Builder {
        private final String adUnitId;
        private NativeAd.OnNativeAdLoadedListener nativeAdListener;
        private AdListener adListener;

        /**
         * The context is not needed by the stand-in, which loads nothing.
         */
        public Builder(Context context, String adUnitId) {
            this.adUnitId = adUnitId;
        }

        /**
         * A later call replaces the listener. It is never called, since no ad is delivered.
         */
        public Builder forNativeAd(NativeAd.OnNativeAdLoadedListener listener) {
            this.nativeAdListener = listener;
            return this;
        }

        public Builder withAdListener(AdListener listener) {
            this.adListener = listener;
            return this;
        }

        public AdLoader build() {
            return new AdLoader(adUnitId, adListener);
        }
    }
}
