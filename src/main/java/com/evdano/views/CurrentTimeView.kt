/*
 * A horizontal strip that marks the current time of day across a chart's plotting width. It
 * inflates its layout into itself, takes its side margins from a line or bar chart's axis sizes,
 * and splits its width by layout weights so a fixed marker sits at the given minute. Callers pass
 * the chart to adjustMargins and then the time to updateUi, whose requestLayout also applies the
 * new margins.
 */
package com.evdano.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.RelativeLayout
import com.github.mikephil.charting.charts.BarChart
import com.github.mikephil.charting.charts.LineChart
import com.github.mikephil.charting.utils.Utils
import com.evdano.databinding.ViewGraphCurrentTimeBinding
import com.evdano.util.Constants
import com.evdano.util.extensions.makeInvisible
import com.evdano.util.extensions.show

class CurrentTimeView : LinearLayout {
    private lateinit var binding: ViewGraphCurrentTimeBinding

    constructor(context: Context) : super(context) { init() }
    constructor(context: Context, attributeSet: AttributeSet) : super(context, attributeSet) { init() }

    private fun init() {
        binding = ViewGraphCurrentTimeBinding.inflate(LayoutInflater.from(context), this, true)
    }

    /**
     * Enabled state is mapped to visibility: false makes the strip INVISIBLE, so it keeps its
     * space in the layout.
     */
    override fun setEnabled(enable: Boolean) {
        when (enable) {
            true -> show()
            else -> makeInvisible()
        }
    }

    fun adjustMargins(mpLineChart: LineChart) {
        // The right margin is the right axis x offset converted from dp to px; the left margin
        // adds the chart's start margin to the width the left axis labels need, so the strip lines
        // up with the plotting area.
        val rightMargin = Utils.convertDpToPixel(mpLineChart.axisRight.xOffset).toInt()
        val chartLayoutParam = (mpLineChart.layoutParams as RelativeLayout.LayoutParams)
        val leftMargin = chartLayoutParam.marginStart + mpLineChart.axisLeft.getRequiredWidthSpace(mpLineChart.rendererLeftYAxis.paintAxisLabels).toInt()
        (binding.root.layoutParams as LinearLayout.LayoutParams).apply {
            this.leftMargin = leftMargin
            this.rightMargin = rightMargin
        }
    }

    fun adjustMargins(mpBarChart: BarChart) {
        val rightMargin = Utils.convertDpToPixel(mpBarChart.axisRight.xOffset).toInt()
        val chartLayoutParam = (mpBarChart.layoutParams as RelativeLayout.LayoutParams)
        val leftMargin = chartLayoutParam.marginStart + mpBarChart.axisLeft.getRequiredWidthSpace(mpBarChart.rendererLeftYAxis.paintAxisLabels).toInt()
        (binding.root.layoutParams as LinearLayout.LayoutParams).apply {
            this.leftMargin = leftMargin
            this.rightMargin = rightMargin
        }
    }

    fun updateUi(currentTime: Int) {
        adjustWeight(currentTime)
    }

    private fun adjustWeight(currentTime: Int) {
        val currentFactor = Constants.TOTAL_MINUTES_IN_DAY

        // Weight
        val weightCurrent = 4.0f
        // The three weights sum to TOTAL_MINUTES_IN_DAY, centring the 4-weight marker on
        // currentTime; currentTime 600 gives 598, 4 and TOTAL_MINUTES_IN_DAY minus 602.
        val weightStart = currentTime - (weightCurrent / 2)
        val weightEnd = (currentFactor - currentTime) - (weightCurrent / 2)

        (binding.currentStart.layoutParams as LinearLayout.LayoutParams).apply {
            weight = weightStart
        }
        (binding.currentRoot.layoutParams as LinearLayout.LayoutParams).apply {
            weight = weightCurrent
        }
        (binding.currentEnd.layoutParams as LinearLayout.LayoutParams).apply {
            weight = weightEnd
        }

        binding.root.requestLayout()
    }
}
