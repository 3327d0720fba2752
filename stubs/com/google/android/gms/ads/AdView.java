/*
 * Stand-in for Google Mobile Ads' AdView (not served by the registry): an empty banner view whose
 * loads are counted and answered with no fill.
 */
package com.google.android.gms.ads;

import android.content.Context;
import android.util.Log;
import android.widget.FrameLayout;

/**
 * Banner view. It never shows an ad.
 */
public class AdView extends FrameLayout {
    private AdSize adSize;
    private String adUnitId;
    private AdListener adListener;

    public AdView(Context context) {
        super(context);
    }

    public void setAdSize(AdSize adSize) {
        this.adSize = adSize;
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdListener(AdListener adListener) {
        this.adListener = adListener;
    }

    /**
     * Answers no fill synchronously. A listener set after this call hears nothing.
     */
    public void loadAd(AdRequest request) {
        // An unset unit id or size just logs as null here; the library's AdView throws
        // IllegalStateException instead.
        LoadAdError error = MobileAds.noFill(adUnitId + " (banner " + adSize + ")");
        if (adListener != null) {
            adListener.onAdFailedToLoad(error);
        }
    }

    /**
     * Destroys the banner: it drops its listener, so it reports no further events.
     */
    public void destroy() {
        adListener = null;
        Log.d("MobileAdsStandIn", "AdView destroyed: " + adUnitId);
    }
}
