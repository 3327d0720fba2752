/*
 * Stand-in for Google Mobile Ads' MediaContent (not served by the registry).
 */
package com.google.android.gms.ads;

/**
 * Media (image or video) of a native ad.
 */
public interface MediaContent {
    VideoController getVideoController();
}
