/*
 * Picks one hour of the selected day and uses it in three places: the weather card, the current
 * value of the air and water cards, and the highlighted row of the table adapter. The air and
 * water cards also show the day's minimum and maximum. Temperatures are converted once into two
 * lists, which feed both the cards and the two-line chart. showDayTime is called without daylight
 * views, so it only sets the current-time marker.
 */
package com.evdano.fragments

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.evdano.R
import com.evdano.adapters.WeatherAdapter
import com.evdano.databinding.FragmentWeatherBinding
import com.evdano.util.DateUtils
import com.evdano.util.WeatherUtils
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet

/**
 * The weather page: the weather of the selected hour (the current hour on the current day, midday
 * on another), the day's air and water temperatures with their chart, and the day's hourly table.
 */
class WeatherFragment : TabFragment<FragmentWeatherBinding>() {

    override fun inflate(inflater: LayoutInflater, container: ViewGroup?) = FragmentWeatherBinding.inflate(inflater, container, false)

    override fun FragmentWeatherBinding.mrec() = weatherMrec

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.weatherRecyclerView?.layoutManager = LinearLayoutManager(requireContext())
    }

    override fun FragmentWeatherBinding.showDay(position: Int): Boolean {
        val hours = viewModel.getHourlyConditions(position)
        if (hours.isNullOrEmpty()) return false
        val isCelsius = userSettings.isTemperatureCelsius
        val symbol = getString(if (isCelsius) R.string.celsius_symbol else R.string.fahrenheit_symbol)
        // The hour index comes from the clock on the current day and is 12 on other days, then it
        // is clamped to the last entry. At 14:35 it is 875 / 60 = 14; with only 10 hours of data,
        // 12 becomes 9.
        val selected = (if (viewModel.isCurrentDate()) DateUtils.getCurrentMinuteOfDay() / 60 else 12).coerceAtMost(hours.size - 1)

        weatherPredictionCard.updateWeather(WeatherUtils.getWeatherPrediction(hours[selected], userSettings))

        // air, water and hours share indices, so selected picks the same hour in each list.
        val air = hours.map { WeatherUtils.convertTemperature(it.airTemp, isCelsius) }
        val water = hours.map { WeatherUtils.convertTemperature(it.waterTemp, isCelsius) }
        airTempPrediction.updatePrediction(air[selected], air.min(), air.max(), symbol)
        waterTempPrediction.updatePrediction(water[selected], water.min(), water.max(), symbol)

        weatherChartDegrees.text = getString(R.string.temperature_in_degrees, symbol)
        weatherChart.xAxis.axisMinimum = 0f
        weatherChart.xAxis.axisMaximum = 1440f
        // An hour whose time does not parse is placed at its index times 60, so hour 3 lands at
        // minute 180 on the 0 to 1440 axis.
        val entries = { temps: List<Int> ->
            hours.mapIndexed { i, hour -> Entry((DateUtils.getMinuteOfDay(hour.time) ?: (i * 60)).toFloat(), temps[i].toFloat()) }
        }
        weatherChart.data = LineData(
            LineDataSet(entries(air), getString(R.string.air)).apply { color = Color.rgb(251, 140, 0) },
            LineDataSet(entries(water), getString(R.string.water)).apply { color = Color.rgb(30, 136, 229) }
        )
        showDayTime(position, weatherChart, weatherCurrentTime)

        weatherTableHeader.updateUi()
        weatherRecyclerView.adapter = WeatherAdapter(hours, selected, userSettings)
        return true
    }

    override fun FragmentWeatherBinding.onTimeTick(minuteOfDay: Int) {
        weatherCurrentTime.updateUi(minuteOfDay)
    }
}
