package com.github.mikephil.charting.utils;

/** Stand-in for MPAndroidChart's ColorTemplate (not served by the registry): preset colour lists. */
public final class ColorTemplate {

    /** Emerald, sunflower, alizarin and peter-river, as opaque ARGB. */
    public static final int[] MATERIAL_COLORS = {0xFF2ECC71, 0xFFF1C40F, 0xFFE74C3C, 0xFF3498DB};

    private ColorTemplate() {
        throw new AssertionError("constants only");
    }
}
