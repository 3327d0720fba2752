/*
 * The text starts empty here, unlike the library's default "Description Label".
 */
package com.github.mikephil.charting.components;

/** Stand-in for MPAndroidChart's Description (not served by the registry): the chart's caption text. */
public class Description {

    private String text = "";

    public void setText(String text) {
        this.text = text == null ? "" : text;
    }

    public String getText() {
        return text;
    }
}
