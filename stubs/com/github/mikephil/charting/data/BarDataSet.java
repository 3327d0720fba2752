package com.github.mikephil.charting.data;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Stand-in for MPAndroidChart's BarDataSet (not served by the registry): labelled bar entries and
 * the colours their bars cycle through.
 */
public class BarDataSet {

    /** MPAndroidChart's default bar colour, a light blue. */
    private static final int DEFAULT_COLOR = 0xFF8CEAFF;

    private final List<BarEntry> entries;
    private final String label;
    private int[] colors = {DEFAULT_COLOR};

    public BarDataSet(List<BarEntry> entries, String label) {
        // The list is copied, so later changes to the caller's list are not seen, unlike the
        // library, which keeps the list it is given.
        this.entries = new ArrayList<>(entries);
        this.label = label;
    }

    /** Bar i is drawn in colors[i % colors.length]; an empty array keeps the current colours. */
    public void setColors(int... colors) {
        if (colors.length > 0) {
            this.colors = colors.clone();
        }
    }

    public int[] getColors() {
        return colors.clone();
    }

    public List<BarEntry> getEntries() {
        return Collections.unmodifiableList(entries);
    }

    public String getLabel() {
        return label;
    }
}
