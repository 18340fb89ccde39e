package com.evdano.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.evdano.databinding.ViewDaylightBinding
import com.evdano.pojo.DayLight
import com.evdano.util.extensions.makeInvisible
import com.evdano.util.extensions.show

/**
 * Sunrise and sunset under a chart: the daylight band spans sunrise to sunset of the 1440-minute
 * day, as the shadow of [DayLightShadowView] does.
 */
class DayLightView : LinearLayout {
    private lateinit var binding: ViewDaylightBinding

    constructor(context: Context) : super(context) { init() }
    constructor(context: Context, attributeSet: AttributeSet) : super(context, attributeSet) { init() }

    private fun init() {
        binding = ViewDaylightBinding.inflate(LayoutInflater.from(context), this, true)
    }

    /**
     * Shows or hides (keeping its place) the view, as the other views of the tab pages do.
     */
    override fun setEnabled(enable: Boolean) {
        if (enable) show() else makeInvisible()
    }

    fun updateDayLight(dayLight: DayLight, sunrise: String, sunset: String) {
        binding.sunriseText.text = sunrise
        binding.sunsetText.text = sunset
        (binding.moonIlluminationStartRoot.layoutParams as LayoutParams).weight = dayLight.sunRiseNum.toFloat()
        (binding.daylightRoot.layoutParams as LayoutParams).weight = (dayLight.sunSetNum - dayLight.sunRiseNum).toFloat()
        (binding.moonIlluminationEndRoot.layoutParams as LayoutParams).weight = (1440 - dayLight.sunSetNum).toFloat()
        binding.root.requestLayout()
    }
}
