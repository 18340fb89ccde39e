package com.evdano.util

import com.evdano.network.pojo.geoData.HourlyCondition
import com.evdano.network.pojo.geoData.WindSpeed
import com.evdano.pojo.WeatherPrediction
import com.evdano.preferences.UserSettings
import java.util.Locale
import kotlin.math.roundToInt

object WeatherUtils {

    /**
     * A temperature given in °C, in the unit of the temperature setting, rounded: 20.4 gives 20 in
     * Celsius, 69 in Fahrenheit.
     */
    fun convertTemperature(celsius: Double, isCelsius: Boolean): Int =
        if (isCelsius) celsius.roundToInt() else (celsius * 9 / 5 + 32).roundToInt()

    /**
     * A wind speed in the unit of the wind speed setting ("kmh", "mph", "ms" or "knots"), rounded.
     */
    fun convertWindSpeed(speed: WindSpeed, windUnit: String): Int = when (windUnit) {
        "mph" -> speed.mph.roundToInt()
        "ms" -> (speed.ms ?: (speed.kmph / 3.6)).roundToInt()
        "knots" -> WindUtils.convertSpeedToKnot(speed.kmph)
        else -> speed.kmph.roundToInt()
    }

    /**
     * The hour as the weather card shows it, in the units of the settings: visibility in miles with
     * the mph wind unit, rain in inches without the metric system.
     */
    fun getWeatherPrediction(hourly: HourlyCondition, userSettings: UserSettings): WeatherPrediction {
        val isCelsius = userSettings.isTemperatureCelsius
        val visibility = if (userSettings.windSpeedUnit == "mph") hourly.visibility / 1.609344 else hourly.visibility
        val rain = if (userSettings.isMetricMeter) hourly.rain else hourly.rain / 25.4
        return WeatherPrediction(
            isDay = hourly.isDay,
            code = hourly.weatherCode ?: "",
            airTemp = convertTemperature(hourly.airTemp, isCelsius).toString(),
            description = hourly.description,
            pressure = hourly.pressure.toString(),
            waterTemp = convertTemperature(hourly.waterTemp, isCelsius).toString(),
            uvIndex = hourly.uvIndex.toString(),
            visibility = visibility.roundToInt().toString(),
            humidity = hourly.humidity.toString(),
            windSpeed = convertWindSpeed(hourly.wind.speed, userSettings.windSpeedUnit).toString(),
            rainfall = String.format(Locale.getDefault(), if (userSettings.isMetricMeter) "%.1f" else "%.2f", rain),
            cloudCover = hourly.cloudCover.toString()
        )
    }
}
