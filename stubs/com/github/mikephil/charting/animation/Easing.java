/*
 * Only EaseOutBack exists here; the library's EasingOption has many more curves.
 */
package com.github.mikephil.charting.animation;

/** Stand-in for MPAndroidChart's Easing (not served by the registry): the curves chart animations follow. */
public final class Easing {

    private Easing() {
        throw new AssertionError("holds the EasingOption enum only");
    }

    /** An easing curve mapping elapsed time 0..1 to animation progress. */
    public enum EasingOption {
        /** Overshoots the end a little, then settles back. */
        EaseOutBack;

        /** Progress at time t in 0..1; 0 at the start and 1 at the end. */
        public float ease(float t) {
            final float s = 1.70158f;
            float u = t - 1f;
            return u * u * ((s + 1f) * u + s) + 1f;
        }
    }
}
