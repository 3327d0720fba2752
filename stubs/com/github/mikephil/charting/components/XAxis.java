/*
 * BOTTOM is the only position and the default here; the library defaults to TOP.
 */
package com.github.mikephil.charting.components;

/** Stand-in for MPAndroidChart's XAxis (not served by the registry): the axis under the bars. */
public class XAxis extends AxisBase {

    /** Where the x labels go. */
    public enum XAxisPosition { BOTTOM }

    private XAxisPosition position = XAxisPosition.BOTTOM;

    public void setPosition(XAxisPosition position) {
        this.position = position;
    }

    public XAxisPosition getPosition() {
        return position;
    }
}
