// Stand-in for MPAndroidChart (a chart renderer that is not served here): a y axis, with the
// horizontal offset of its labels and the width its labels need.
package com.github.mikephil.charting.components;

import android.graphics.Paint;

public class YAxis {

    /** Offset of the labels from the plot area on each side, in dp (the library's default). */
    private float xOffset = 5f;

    /** Top of the axis's range; NaN while the data sets it. */
    private float axisMaximum = Float.NaN;

    /** The widest label the axis shows. */
    private String longestLabel = "100";

    public float getXOffset() {
        return xOffset;
    }

    public void setXOffset(float xOffset) {
        this.xOffset = xOffset;
    }

    public float getAxisMaximum() {
        return axisMaximum;
    }

    public void setAxisMaximum(float max) {
        this.axisMaximum = max;
    }

    public String getLongestLabel() {
        return longestLabel;
    }

    public void setLongestLabel(String longestLabel) {
        this.longestLabel = longestLabel;
    }

    /** Width of the widest label drawn with p, plus the x offset on both sides. */
    public float getRequiredWidthSpace(Paint p) {
        return p.measureText(longestLabel) + xOffset * 2f;
    }
}
