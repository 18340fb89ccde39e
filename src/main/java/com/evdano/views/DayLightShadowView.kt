/*
 * A horizontal strip that shades the daylight span of a day under a line or bar chart.
 * updateShadow first copies the chart's axis insets into this view's margins, then splits the
 * width into before-sunrise, daylight and after-sunset parts by layout weights and requests a
 * layout. The binding is set once during construction and is used by both steps.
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
import com.evdano.databinding.ViewDaylightShadowBinding
import com.evdano.pojo.DayLight
import com.evdano.util.Constants
import com.evdano.util.extensions.makeInvisible
import com.evdano.util.extensions.show

class DayLightShadowView : LinearLayout {
    /**
     * Public and nullable; updateShadow dereferences it with !!, so setting it to null makes later
     * updates throw.
     */
    var binding: ViewDaylightShadowBinding? = null

    constructor(context: Context) : super(context) { init() }
    constructor(context: Context, attributeSet: AttributeSet) : super(context, attributeSet) { init() }

    private fun init() {
        binding = ViewDaylightShadowBinding.inflate(LayoutInflater.from(context), this, true)
    }

    /**
     * False makes the strip INVISIBLE, keeping its space; the enabled flag itself is not changed.
     */
    override fun setEnabled(enable: Boolean) {
        when (enable) {
            true -> show()
            else -> makeInvisible()
        }
    }

    fun updateShadow(dayLight: DayLight, mpLineChart: LineChart) {
        // Margins come from the chart axes the same way for both chart types: the right axis x
        // offset in px, and the chart's start margin plus the left axis label width.
        val rightMargin = Utils.convertDpToPixel(mpLineChart.axisRight.xOffset).toInt()
        val chartLayoutParam = (mpLineChart.layoutParams as RelativeLayout.LayoutParams)
        val leftMargin = chartLayoutParam.marginStart + mpLineChart.axisLeft.getRequiredWidthSpace(mpLineChart.rendererLeftYAxis.paintAxisLabels).toInt()
        (binding!!.root.layoutParams as LinearLayout.LayoutParams).apply {
            this.leftMargin = leftMargin
            this.rightMargin = rightMargin
        }

        adjustWeight(dayLight)
    }

    fun updateShadow(dayLight: DayLight, mpBarChart: BarChart) {
        val rightMargin = Utils.convertDpToPixel(mpBarChart.axisRight.xOffset).toInt()
        val chartLayoutParam = (mpBarChart.layoutParams as RelativeLayout.LayoutParams)
        val leftMargin = chartLayoutParam.marginStart + mpBarChart.axisLeft.getRequiredWidthSpace(mpBarChart.rendererLeftYAxis.paintAxisLabels).toInt()
        (binding!!.root.layoutParams as LinearLayout.LayoutParams).apply {
            this.leftMargin = leftMargin
            this.rightMargin = rightMargin
        }

        adjustWeight(dayLight)
    }

    private fun adjustWeight(dayLight: DayLight) {
        val currentFactor = Constants.TOTAL_MINUTES_IN_DAY
        // The three weights sum to TOTAL_MINUTES_IN_DAY; sunRiseNum 360 and sunSetNum 1080 give
        // 360, 720 and TOTAL_MINUTES_IN_DAY minus 1080.
        val sunRiseNum = dayLight.sunRiseNum
        val sunSetNum = dayLight.sunSetNum

        // Weight
        val weightStart = sunRiseNum.toFloat()
        val weightShadow = (sunSetNum - sunRiseNum).toFloat()
        val weightEnd = (currentFactor - sunSetNum).toFloat()

        (binding?.shadowStart?.layoutParams as LinearLayout.LayoutParams).apply {
            weight = weightStart
        }
        (binding?.shadow?.layoutParams as LinearLayout.LayoutParams).apply {
            weight = weightShadow
        }
        (binding?.shadowEnd?.layoutParams as LinearLayout.LayoutParams).apply {
            weight = weightEnd
        }

        binding?.root?.requestLayout()
    }
}
