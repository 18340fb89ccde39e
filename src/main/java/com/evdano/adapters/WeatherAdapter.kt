/*
 * Binds hourly weather rows. For each hour, WeatherUtils.getWeatherPrediction turns the raw
 * HourlyCondition and UserSettings into display values once per bind. The row reads temperatures,
 * wind, rain, visibility, UV and the icon's day flag and code from that result. Humidity, pressure
 * and cloud cover are read from the raw hour instead.
 */
package com.evdano.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.evdano.R
import com.evdano.databinding.ItemWeatherBinding
import com.evdano.network.pojo.geoData.HourlyCondition
import com.evdano.preferences.UserSettings
import com.evdano.util.DateUtils
import com.evdano.util.WeatherUtils
import kotlin.math.roundToInt

/**
 * Rows of the day's weather table, one an hour, in the units of the settings; the hour that the
 * weather card shows ([selected]) is marked.
 */
class WeatherAdapter(
    private val hours: List<HourlyCondition>,
    private val selected: Int,
    private val userSettings: UserSettings
) : RecyclerView.Adapter<WeatherAdapter.WeatherViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): WeatherViewHolder =
        WeatherViewHolder(ItemWeatherBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: WeatherViewHolder, position: Int) = holder.bindData(hours[position], position)

    override fun getItemCount() = hours.size

    inner class WeatherViewHolder(private val binding: ItemWeatherBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bindData(hourly: HourlyCondition, position: Int) {
            val context = binding.root.context
            val weather = WeatherUtils.getWeatherPrediction(hourly, userSettings)
            with(binding) {
                weatherTime.text = DateUtils.formatTime(hourly.time, userSettings.timeFormat)
                // The drawable name is built at run time: isDay false with code 3 gives
                // weather_code_night_3. getIdentifier returns 0 when no drawable of that name
                // exists in the package.
                weatherCodeIcon.setImageResource(context.resources.getIdentifier(
                    "weather_code_${if (weather.isDay) "day" else "night"}_${weather.code}", "drawable", context.packageName))
                weatherAir.text = "${weather.airTemp}°"
                weatherWater.text = "${weather.waterTemp}°"
                weatherWind.text = weather.windSpeed
                weatherRain.text = weather.rainfall
                // Humidity feeds both the bar and the percentage text, raw and with no unit
                // conversion.
                weatherHumidityProgress.progress = hourly.humidity
                weatherHumidityText.text = context.getString(R.string.value_percentage, hourly.humidity)
                weatherVisibility.text = weather.visibility
                // Pressure is rounded to a whole number, so 1013.6 shows as 1014. roundToInt
                // throws on NaN.
                weatherPressure.text = hourly.pressure.roundToInt().toString()
                weatherUv.text = weather.uvIndex
                weatherCloud.text = context.getString(R.string.value_percentage, hourly.cloudCover)
                // Only the row whose index equals selected shows the mark; a selected value
                // outside the list marks no row.
                weatherSelectedIcon.visibility = if (position == selected) View.VISIBLE else View.INVISIBLE
            }
            binding.root.setBackgroundResource(if (position % 2 != 0) R.drawable.item_background_primary else 0)
        }
    }
}
