package com.evdano.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.RelativeLayout
import com.evdano.R
import com.evdano.databinding.PredictionCardTemperatureBinding
import com.evdano.util.extensions.makeInvisible
import com.evdano.util.extensions.show

/**
 * The air (app:isWater false) or water temperature of the day: the value now, the day's minimum and
 * maximum, and a bar that places the value between them.
 */
class TemperaturePredictionCard(context: Context, attrs: AttributeSet?) : RelativeLayout(context, attrs) {

    private val binding = PredictionCardTemperatureBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        val a = context.obtainStyledAttributes(attrs, R.styleable.TemperaturePredictionCard)
        val isWater = a.getBoolean(R.styleable.TemperaturePredictionCard_isWater, false)
        a.recycle()
        binding.temperaturePredictionTitle.setText(if (isWater) R.string.water_temperature else R.string.air_temperature)
        binding.temperaturePredictionBackground.setImageResource(if (isWater) R.drawable.ic_water_temp else R.drawable.ic_air_temperature)
        binding.temperaturePredictionProgress.progressDrawable =
            context.getDrawable(if (isWater) R.drawable.progress_bar_blue_bg else R.drawable.progress_bar_orange_bg)
    }

    /**
     * Shows or hides (keeping its place) the view, as the other views of the tab pages do.
     */
    override fun setEnabled(enable: Boolean) {
        if (enable) show() else makeInvisible()
    }

    /**
     * Temperatures in the unit [symbol] ("°C" or "°F").
     */
    fun updatePrediction(now: Int, min: Int, max: Int, symbol: String) {
        binding.temperaturePredictionValue.text = "$now$symbol"
        binding.temperaturePredictionMin.text = context.getString(R.string.temperature_min, "$min°")
        binding.temperaturePredictionMax.text = context.getString(R.string.temperature_max, "$max°")
        binding.temperaturePredictionProgressText.text = "$now°"
        binding.temperaturePredictionProgress.progress = if (max > min) (now - min).coerceIn(0, max - min) * 100 / (max - min) else 100
    }
}
