// Stand-in for MPAndroidChart (a chart renderer that is not served here): a bar chart, a View that
// can sit in a layout and draws its bars plainly, a stacked bar as coloured segments, one slot an x
// value over the x axis's range.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.utils.Utils;

/**
 * Draws only the bars and one value label, with none of the grid lines, legend, description or
 * x-axis labels that MPAndroidChart's BarChart draws by default.
 */
public class BarChart extends BarLineChartBase {

    /**
     * Bars take these fixed colours by series and stack position; MPAndroidChart colours them from
     * each data set's colours.
     */
    private static final int[] COLORS = {Color.rgb(30, 136, 229), Color.rgb(255, 167, 38), Color.rgb(67, 160, 71)};
    private BarData data;
    private final Paint barPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public BarChart(Context context) {
        super(context);
    }

    public BarChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BarData getData() {
        return data;
    }

    public void setData(BarData data) {
        this.data = data;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (data == null) return;
        float minX = Float.MAX_VALUE, maxX = -Float.MAX_VALUE, maxY = 0;
        for (BarDataSet set : data.getDataSets()) {
            for (BarEntry e : set.getEntries()) {
                minX = Math.min(minX, e.getX());
                maxX = Math.max(maxX, e.getX() + 1);
                maxY = Math.max(maxY, e.getY());
            }
        }
        if (minX > maxX) return;
        if (!Float.isNaN(getXAxis().getAxisMinimum())) minX = getXAxis().getAxisMinimum();
        if (!Float.isNaN(getXAxis().getAxisMaximum())) maxX = getXAxis().getAxisMaximum();
        if (!Float.isNaN(getAxisLeft().getAxisMaximum())) maxY = getAxisLeft().getAxisMaximum();
        float left = getAxisLeft().getRequiredWidthSpace(getRendererLeftYAxis().getPaintAxisLabels());
        float right = getWidth() - Utils.convertDpToPixel(getAxisRight().getXOffset());
        float top = getPaddingTop() + Utils.convertDpToPixel(8f);
        float bottom = getHeight() - getPaddingBottom();
        float slot = (right - left) / Math.max(maxX - minX, 1e-6f), spanY = Math.max(maxY, 1e-6f);
        Paint labels = getRendererLeftYAxis().getPaintAxisLabels();
        canvas.drawText(String.valueOf(Math.round(maxY * 10) / 10f), 0, top + labels.getTextSize(), labels);
        int series = 0;
        for (BarDataSet set : data.getDataSets()) {
            for (BarEntry e : set.getEntries()) {
                float[] stack = e.getYVals() != null ? e.getYVals() : new float[] {e.getY()};
                // Each bar spans 0.15 to 0.85 of the slot from x to x+1, whereas MPAndroidChart
                // centres a bar on its x.
                float x = left + (e.getX() - minX) * slot, base = 0;
                for (int i = 0; i < stack.length; i++) {
                    barPaint.setColor(COLORS[(series + i) % COLORS.length]);
                    canvas.drawRect(x + slot * 0.15f, bottom - (base + stack[i]) / spanY * (bottom - top),
                            x + slot * 0.85f, bottom - base / spanY * (bottom - top), barPaint);
                    base += stack[i];
                }
            }
            series++;
        }
    }
}
