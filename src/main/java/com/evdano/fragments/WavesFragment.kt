/*
 * Turns the selected day's hourly conditions into one Wave per hour. It stores the hourly list,
 * the waves and both chart entry lists in the view model's shared lists, and builds both charts
 * from them. Only the chart chosen by the waveChartType switch is shown, and toggling the switch
 * runs the whole of showDay again through refresh. The visible chart goes to showDayTime. The
 * highest significant wave and the longest swell period fill the two prediction cards and are
 * passed to the table adapter, and onTimeTick only moves the time marker.
 */
package com.evdano.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.evdano.R
import com.evdano.adapters.WaveAdapter
import com.evdano.databinding.FragmentWavesBinding
import com.evdano.pojo.Wave
import com.evdano.util.CompassDirectionUtils
import com.evdano.util.DateUtils
import com.evdano.util.Helper
import com.evdano.util.extensions.makeInvisible
import com.evdano.util.extensions.show
import com.github.mikephil.charting.data.BarData
import com.github.mikephil.charting.data.BarDataSet
import com.github.mikephil.charting.data.BarEntry
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet

/**
 * The waves page: the day's significant wave height (line chart) or swell height (bar chart), as the
 * chart-type switch says, with daylight and the time now; the day's highest significant wave and
 * longest swell period; and the hourly wave table.
 */
class WavesFragment : TabFragment<FragmentWavesBinding>() {

    override fun inflate(inflater: LayoutInflater, container: ViewGroup?) = FragmentWavesBinding.inflate(inflater, container, false)

    override fun FragmentWavesBinding.mrec() = waveMrec

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.apply {
            wavesRecyclerView.layoutManager = LinearLayoutManager(requireContext())
            // Toggling rebuilds the whole day, including the view model lists and both charts,
            // rather than just switching which chart is visible.
            waveChartType.setOnCheckedChangeListener { _, _ -> refresh() }
            wavesChartHelp.setOnClickListener {
                showHelp(R.string.wave_height, R.string.help_wave_height, R.string.faq_waves_question_1, R.string.faq_waves_question_2)
            }
            wavesTodayHelp.setOnClickListener {
                showHelp(R.string.todays_wave, R.string.help_todays_wave, R.string.faq_waves_question_3, R.string.faq_waves_question_4, R.string.faq_waves_question_5)
            }
        }
    }

    override fun FragmentWavesBinding.showDay(position: Int): Boolean {
        val hourly = viewModel.getHourlyConditions(position)
        if (hourly.isNullOrEmpty()) return false
        val isMetric = userSettings.isMetricMeter
        // Converts a metre value to the chart's unit; the same setting picks the axis label below.
        val height = { meter: Double -> if (isMetric) meter.toFloat() else Helper.convertMetersToFeets(meter) }

        // Each view model list is cleared before it is filled, so it holds only the day shown
        // last.
        viewModel.mHourlyListWaves.apply { clear(); addAll(hourly) }
        // An hour without a time gets one built from its index. A missing 16-point direction is
        // passed on as an empty string.
        val waves = hourly.mapIndexed { hour, it ->
            Wave(it.time ?: DateUtils.getTime24h(hour), it.sigHeight, it.swellHeight, it.swellPeriod, it.swellDir.degree,
                CompassDirectionUtils.getDir16PointParsed(requireContext(), it.swellDir._16point ?: "", userSettings.language))
        }
        viewModel.mWaveList.apply { clear(); addAll(waves) }
        // The x values are hour indices, matching the 0 to 24 range set on both axes below.
        viewModel.mLineEntry.apply { clear(); addAll(waves.mapIndexed { hour, it -> Entry(hour.toFloat(), height(it.sigHeight)) }) }
        viewModel.mBarEntryWaves.apply { clear(); addAll(waves.mapIndexed { hour, it -> BarEntry(hour.toFloat(), height(it.swellHeight)) }) }

        // the switch on shows the swell
        val isSwell = waveChartType.isChecked
        wavesChartHeight.setText(if (isMetric) R.string.height_meters else R.string.height_feet)
        wavesLineChart.xAxis.axisMinimum = 0f
        wavesLineChart.xAxis.axisMaximum = 24f
        wavesBarChart.xAxis.axisMinimum = 0f
        wavesBarChart.xAxis.axisMaximum = 24f
        wavesLineChart.data = LineData(LineDataSet(viewModel.mLineEntry.toList(), getString(R.string.significant_wave_height)))
        wavesBarChart.data = BarData(BarDataSet(viewModel.mBarEntryWaves.toList(), getString(R.string.swell_height)))
        if (isSwell) wavesLineChart.makeInvisible() else wavesLineChart.show()
        if (isSwell) wavesBarChart.show() else wavesBarChart.makeInvisible()
        wavesLegendContainer.showSignificant(!isSwell)

        showDayTime(position, if (isSwell) wavesBarChart else wavesLineChart, wavesCurrentTime, waveDaylight, waveDaylightShadow)

        // maxBy cannot throw here because hourly was checked to be non-empty. On a tie, the
        // earliest hour is kept.
        val highest = waves.maxBy { it.sigHeight }
        val longest = waves.maxBy { it.swellPeriod }
        // The bar value is a percentage of MAX_WAVE_HEIGHT taken from metres whatever the unit
        // setting, so 2.5 m gives 25. Heights above the top give values over 100.
        wavePredictionSignificant.updatePrediction(DateUtils.formatTime(highest.time, userSettings.timeFormat),
            Helper.formatHeight(requireContext(), highest.sigHeight, isMetric), (highest.sigHeight * 100 / MAX_WAVE_HEIGHT).toInt())
        wavePredictionSwellPeriod.updatePrediction(DateUtils.formatTime(longest.time, userSettings.timeFormat),
            getString(R.string.value_seconds, longest.swellPeriod), (longest.swellPeriod * 100 / MAX_SWELL_PERIOD).toInt())
        // highest and longest may be the same wave, so this list can hold one wave twice.
        wavesRecyclerView.adapter = WaveAdapter(waves, listOf(highest, longest), userSettings)
        return true
    }

    override fun FragmentWavesBinding.onTimeTick(minuteOfDay: Int) {
        wavesCurrentTime.updateUi(minuteOfDay)
    }

    companion object {
        /** Tops of the prediction cards' bars: metres of significant wave, seconds of swell period. */
        const val MAX_WAVE_HEIGHT = 10.0
        const val MAX_SWELL_PERIOD = 20.0
    }
}
