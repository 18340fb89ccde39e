/*
 * Header of the weather table whose unit labels follow the settings, read at creation and again at
 * each updateUi call. The choices must match how WeatherUtils.getWeatherPrediction converts the
 * values shown under them.
 */
package com.evdano.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.evdano.R
import com.evdano.databinding.TableWeatherHeaderBinding
import com.evdano.preferences.UserSettings
import org.koin.java.KoinJavaComponent

/**
 * Header rows of the weather table. They show the chosen temperature, wind speed, rain and
 * visibility units.
 */
class WeatherTableView(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs) {

    private val userSettings: UserSettings by KoinJavaComponent.inject(UserSettings::class.java)

    private val binding = TableWeatherHeaderBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        updateUi()
    }

    fun updateUi() {
        // Air and water temperatures share one symbol, as convertTemperature uses the same setting
        // for both.
        val degrees = context.getString(if (userSettings.isTemperatureCelsius) R.string.celsius_symbol else R.string.fahrenheit_symbol)
        binding.weatherAirTemp.text = degrees
        binding.weatherWaterTemp.text = degrees
        binding.weatherWindSpeed.text = userSettings.windSpeedUnitSymbol
        // Inches without the metric setting, matching the division of rain by 25.4 in
        // getWeatherPrediction.
        binding.weatherRainUnit.setText(if (userSettings.isMetricMeter) R.string.mm_symbol else R.string.inch_symbol)
        // Miles only when the wind unit is "mph", the same test getWeatherPrediction uses before
        // dividing visibility by 1.609344.
        binding.weatherVisibility.setText(if (userSettings.windSpeedUnit == "mph") R.string.mile_symbol else R.string.kilometer_symbol)
    }
}
