// Stand-in for MPAndroidChart (a chart renderer that is not served here): the x axis, with the
// range it shows.
package com.github.mikephil.charting.components;

public class XAxis {

    private float axisMinimum = Float.NaN;
    private float axisMaximum = Float.NaN;

    public float getAxisMinimum() {
        return axisMinimum;
    }

    public void setAxisMinimum(float min) {
        this.axisMinimum = min;
    }

    public float getAxisMaximum() {
        return axisMaximum;
    }

    public void setAxisMaximum(float max) {
        this.axisMaximum = max;
    }
}
