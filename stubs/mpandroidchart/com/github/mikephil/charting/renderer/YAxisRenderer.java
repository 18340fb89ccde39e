// Stand-in for MPAndroidChart (a chart renderer that is not served here): the renderer of a y
// axis, holding the paint of its labels.
package com.github.mikephil.charting.renderer;

import android.graphics.Color;
import android.graphics.Paint;

import com.github.mikephil.charting.utils.Utils;

public class YAxisRenderer {

    private final Paint paintAxisLabels = new Paint(Paint.ANTI_ALIAS_FLAG);

    public YAxisRenderer() {
        paintAxisLabels.setColor(Color.BLACK);
        paintAxisLabels.setTextSize(Utils.convertDpToPixel(10f));
    }

    public Paint getPaintAxisLabels() {
        return paintAxisLabels;
    }
}
