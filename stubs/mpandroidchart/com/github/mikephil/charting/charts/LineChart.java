// Stand-in for MPAndroidChart (a chart renderer that is not served here): a line chart, a View that
// can sit in a layout and draws its lines plainly, point to point, over the x axis's range.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.utils.Utils;

/**
 * Draws only the lines and two value labels, without the point circles, value texts, grid lines,
 * legend and x-axis labels that MPAndroidChart's LineChart shows by default.
 */
public class LineChart extends BarLineChartBase {

    private LineData data;
    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public LineChart(Context context) {
        super(context);
    }

    public LineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public LineData getData() {
        return data;
    }

    public void setData(LineData data) {
        this.data = data;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (data == null) return;
        float minX = Float.MAX_VALUE, maxX = -Float.MAX_VALUE, minY = Float.MAX_VALUE, maxY = -Float.MAX_VALUE;
        for (LineDataSet set : data.getDataSets()) {
            for (Entry e : set.getEntries()) {
                minX = Math.min(minX, e.getX());
                maxX = Math.max(maxX, e.getX());
                minY = Math.min(minY, e.getY());
                maxY = Math.max(maxY, e.getY());
            }
        }
        if (minX > maxX) return;
        if (!Float.isNaN(getXAxis().getAxisMinimum())) minX = getXAxis().getAxisMinimum();
        if (!Float.isNaN(getXAxis().getAxisMaximum())) maxX = getXAxis().getAxisMaximum();
        // Unlike MPAndroidChart, a maximum set on the left axis is ignored here, and the y range
        // is exactly the data's range.
        float left = getAxisLeft().getRequiredWidthSpace(getRendererLeftYAxis().getPaintAxisLabels());
        float right = getWidth() - Utils.convertDpToPixel(getAxisRight().getXOffset());
        float top = getPaddingTop() + Utils.convertDpToPixel(8f);
        float bottom = getHeight() - getPaddingBottom() - Utils.convertDpToPixel(8f);
        float spanX = Math.max(maxX - minX, 1e-6f), spanY = Math.max(maxY - minY, 1e-6f);
        linePaint.setStrokeWidth(Utils.convertDpToPixel(2f));
        Paint labels = getRendererLeftYAxis().getPaintAxisLabels();
        canvas.drawText(String.valueOf(Math.round(maxY * 10) / 10f), 0, top + labels.getTextSize(), labels);
        canvas.drawText(String.valueOf(Math.round(minY * 10) / 10f), 0, bottom, labels);
        for (LineDataSet set : data.getDataSets()) {
            linePaint.setColor(set.getColor());
            Entry prev = null;
            for (Entry e : set.getEntries()) {
                if (prev != null) {
                    canvas.drawLine(left + (prev.getX() - minX) / spanX * (right - left), bottom - (prev.getY() - minY) / spanY * (bottom - top),
                            left + (e.getX() - minX) / spanX * (right - left), bottom - (e.getY() - minY) / spanY * (bottom - top), linePaint);
                }
                prev = e;
            }
        }
    }
}
