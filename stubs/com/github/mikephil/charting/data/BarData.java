/*
 * Holds a single data set; the library's BarData can hold several.
 */
package com.github.mikephil.charting.data;

/**
 * Stand-in for MPAndroidChart's BarData (not served by the registry): one data set plus the bar
 * width in x-axis units.
 */
public class BarData {

    private final BarDataSet dataSet;
    private float barWidth = 0.85f;

    public BarData(BarDataSet dataSet) {
        this.dataSet = dataSet;
    }

    public BarDataSet getDataSet() {
        return dataSet;
    }

    public void setBarWidth(float barWidth) {
        this.barWidth = barWidth;
    }

    public float getBarWidth() {
        return barWidth;
    }
}
