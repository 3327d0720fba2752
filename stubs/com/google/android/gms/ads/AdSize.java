/*
 * Stand-in for Google Mobile Ads' AdSize (not served by the registry): only the banner size the
 * app uses.
 */
package com.google.android.gms.ads;

/**
 * Size of a banner ad in density-independent pixels.
 */
public final class AdSize {
    /**
     * The standard 320x50 banner.
     */
    public static final AdSize BANNER = new AdSize(320, 50);

    private final int width;
    private final int height;

    private AdSize(int width, int height) {
        this.width = width;
        this.height = height;
    }

    @Override
    public String toString() {
        return width + "x" + height;
    }
}
