/*
 * Here granularity always restricts which entries get labels, and the label count has no upper
 * limit. The library caps the count at 25 and applies granularity only once it is enabled.
 */
package com.github.mikephil.charting.components;

import com.github.mikephil.charting.formatter.IAxisValueFormatter;

/**
 * Stand-in for MPAndroidChart's AxisBase (not served by the registry): the settings XAxis and YAxis
 * share.
 */
public abstract class AxisBase {

    private float granularity = 1f;
    private int labelCount = 6;
    private float axisMinimum = Float.NaN;
    private boolean drawGridLines = true;
    /** Whole values print without a decimal point, others with one decimal. */
    private IAxisValueFormatter valueFormatter = (value, axis) ->
            value == Math.rint(value) ? Long.toString((long) value) : String.format("%.1f", value);

    /** Labels are only drawn at multiples of this step. */
    public void setGranularity(float granularity) {
        this.granularity = granularity;
    }

    public float getGranularity() {
        return granularity;
    }

    /** Sets the number of labels (and grid lines). force is accepted for API fit; the count is always used as given. */
    public void setLabelCount(int count, boolean force) {
        this.labelCount = Math.max(2, count);
    }

    public int getLabelCount() {
        return labelCount;
    }

    /** The value the axis starts at; NaN (the default) means the smaller of 0 and the lowest value. */
    public void setAxisMinimum(float min) {
        this.axisMinimum = min;
    }

    public float getAxisMinimum() {
        return axisMinimum;
    }

    public void setDrawGridLines(boolean enabled) {
        this.drawGridLines = enabled;
    }

    public boolean isDrawGridLinesEnabled() {
        return drawGridLines;
    }

    /** A null formatter keeps the current one. */
    public void setValueFormatter(IAxisValueFormatter formatter) {
        if (formatter != null) {
            this.valueFormatter = formatter;
        }
    }

    public IAxisValueFormatter getValueFormatter() {
        return valueFormatter;
    }
}
