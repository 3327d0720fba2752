/*
 * Stand-in for Google Mobile Ads' NativeAd (not served by the registry), with the asset getters
 * the app calls. The stand-in never creates one.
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
    public abstract String getAdvertiser();

    /** Body text. */
    public abstract String getBody();

    /** Call-to-action text. */
    public abstract String getCallToAction();

    /** Headline. */
    public abstract String getHeadline();

    /** App icon or logo. */
    public abstract Image getIcon();

    /** Price. */
    public abstract String getPrice();

    /** Star rating, 0 to 5. */
    public abstract Double getStarRating();

    /** Store name. */
    public abstract String getStore();

    public abstract List<Image> getImages();

    public abstract MediaContent getMediaContent();

    /**
     * One image asset.
     */
    public abstract static class Image {
        public abstract Drawable getDrawable();
    }

    /**
     * Told when an AdLoader has loaded a native ad.
     */
    public interface OnNativeAdLoadedListener {
        void onNativeAdLoaded(NativeAd nativeAd);
    }
}
