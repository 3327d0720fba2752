/*
 * OUTSIDE_CHART is the only position here; the library also has INSIDE_CHART.
 */
package com.github.mikephil.charting.components;

/** Stand-in for MPAndroidChart's YAxis (not served by the registry): a value axis beside the bars. */
public class YAxis extends AxisBase {

    /** Where the y labels go. */
    public enum YAxisLabelPosition { OUTSIDE_CHART }

    private YAxisLabelPosition position = YAxisLabelPosition.OUTSIDE_CHART;
    private float spaceTop = 10f;

    public void setPosition(YAxisLabelPosition position) {
        this.position = position;
    }

    public YAxisLabelPosition getPosition() {
        return position;
    }

    /** Head room above the tallest bar, in percent of the value range. */
    public void setSpaceTop(float percent) {
        this.spaceTop = percent;
    }

    public float getSpaceTop() {
        return spaceTop;
    }
}
