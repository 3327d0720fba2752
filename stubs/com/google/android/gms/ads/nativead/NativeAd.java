/*
 * Stand-in for Google Mobile Ads' NativeAd (not served by the registry), with the shrunk asset
 * getters the app calls. The stand-in never creates one.
 */
package com.google.android.gms.ads.nativead;

import android.graphics.drawable.Drawable;

import com.google.android.gms.ads.MediaContent;

import java.util.List;

/**
 * A loaded native ad and its assets. Optional assets are null when the ad lacks them.
 */
public abstract class NativeAd {

    /** Advertiser name. */
    public abstract String a();

    /** Body text. */
    public abstract String b();

    /** Call-to-action text. */
    public abstract String c();

    /** Headline. */
    public abstract String d();

    /** App icon or logo. */
    public abstract Image e();

    /** Price. */
    public abstract String h();

    /** Star rating, 0 to 5. */
    public abstract Double i();

    /** Store name. */
    public abstract String j();

    public abstract List<Image> getImages();

    public abstract MediaContent getMediaContent();

    /**
     * Shrunk name of {@link #getImages()}; the app calls both.
     */
    public List<Image> f() {
        return getImages();
    }

    /**
     * One image asset.
     */
    public abstract static class Image {
        public abstract Drawable getDrawable();

        /**
         * Shrunk name of {@link #getDrawable()}; the app calls both.
         */
        public Drawable a() {
            return getDrawable();
        }
    }

    /**
     * Told when an AdLoader has loaded a native ad.
     */
    public interface OnNativeAdLoadedListener {
        void onNativeAdLoaded(NativeAd nativeAd);
    }
}
