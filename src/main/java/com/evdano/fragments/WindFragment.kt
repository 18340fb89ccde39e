/*
 * Copies the day's hourly conditions into the view model. It then launches a coroutine tied to the
 * view's lifecycle, which formats them into the wind list, finds the fastest hour, and fills the
 * chart, both prediction cards and the table from that list. showDay returns true without waiting
 * for the coroutine. The daylight views and time marker are set right after the launch, so they
 * can appear before the chart data, and the coroutine is cancelled if the view is destroyed first.
 */
package com.evdano.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.evdano.R
import com.evdano.adapters.WindAdapter
import com.evdano.databinding.FragmentWindBinding
import com.evdano.util.DateUtils
import com.evdano.util.WindUtils
import com.github.mikephil.charting.data.BarData
import com.github.mikephil.charting.data.BarDataSet
import kotlinx.coroutines.launch

/**
 * The wind page: the day's hourly speed and gust chart in the wind-speed unit of Settings, with
 * daylight and the time now; the speed and direction of the fastest hour; and the hourly wind table.
 */
class WindFragment : TabFragment<FragmentWindBinding>() {

    override fun inflate(inflater: LayoutInflater, container: ViewGroup?) = FragmentWindBinding.inflate(inflater, container, false)

    override fun FragmentWindBinding.mrec() = windMrec

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.apply {
            windRecyclerView.layoutManager = LinearLayoutManager(requireContext())
            windChartHelp.setOnClickListener {
                showHelp(R.string.wind_speed, R.string.help_wind, R.string.faq_wind_question_1)
            }
            windTodayHelp.setOnClickListener {
                showHelp(R.string.todays_wind, R.string.help_todays_wind, R.string.faq_wind_question_1)
            }
        }
    }

    override fun FragmentWindBinding.showDay(position: Int): Boolean {
        val hourly = viewModel.getHourlyConditions(position)
        if (hourly.isNullOrEmpty()) return false
        val unit = userSettings.windSpeedUnit
        // This list is filled before the launch, while mWindList is filled only once the coroutine
        // runs.
        viewModel.mHourlyListWinds.apply { clear(); addAll(hourly) }

        // in the page's own (main) context: the lists are a day's 24 hours
        viewLifecycleOwner.lifecycleScope.launch {
            val winds = WindUtils.formatWindList(coroutineContext, requireContext(), hourly, userSettings.language)
            viewModel.mWindList.apply { clear(); addAll(winds) }
            val fastest = WindUtils.getGetFastestWindPosition(coroutineContext, winds, unit)

            // The label uses the unit symbol from Settings, and the formatting calls below use the
            // same unit.
            windChartSpeed.text = "${getString(R.string.wind_speed)} (${userSettings.windSpeedUnitSymbol})"
            windChart.xAxis.axisMinimum = 0f
            windChart.xAxis.axisMaximum = 24f
            // The left axis tops out at the fastest wind in the chosen unit, so the tallest bar
            // reaches the top.
            windChart.axisLeft.axisMaximum = WindUtils.getFastestWind(coroutineContext, winds, unit).toFloat()
            windChart.data = BarData(BarDataSet(WindUtils.getWindChartEntries(coroutineContext, winds, unit), getString(R.string.wind_speed)))

            // fastest is an index into winds, and the same index marks the highlighted row in the
            // table adapter.
            windSpeedPrediction.updatePrediction(WindUtils.getWindSpeedPrediction(winds[fastest]))
            windDirectionPrediction.updatePrediction(WindUtils.getWindDirectionPrediction(requireContext(), winds[fastest], userSettings.language))
            windTableHeader.updateUi()
            windRecyclerView.adapter = WindAdapter(winds, fastest, userSettings)
        }

        // Runs before the coroutine body, against the chart data left from the day shown before.
        showDayTime(position, windChart, windCurrentTime, windDaylight, windDaylightShadow)
        return true
    }

    override fun FragmentWindBinding.onTimeTick(minuteOfDay: Int) {
        windCurrentTime.updateUi(minuteOfDay)
    }
}
