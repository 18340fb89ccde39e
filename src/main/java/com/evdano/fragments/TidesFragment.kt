/*
 * Fills a TabFragment page from the view model's tide list for the selected day. showDay plots
 * each tide at its minute of day and passes the chart to showDayTime for daylight and the time
 * marker. It then asks nextTide for the next high and low water, which may reach into the
 * following day's list, and the tides found go with the day's list to the table adapter. Returning
 * false lets refresh show tideEmptyView instead, and onTimeTick only moves the marker.
 */
package com.evdano.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.evdano.R
import com.evdano.adapters.TideAdapter
import com.evdano.databinding.FragmentTidesBinding
import com.evdano.network.pojo.geoData.Tide
import com.evdano.util.DateUtils
import com.evdano.util.Helper
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet

/**
 * The tides page: the day's tide curve with daylight and the time now, the next high and low water,
 * and the day's tide table.
 */
class TidesFragment : TabFragment<FragmentTidesBinding>() {

    override fun inflate(inflater: LayoutInflater, container: ViewGroup?) = FragmentTidesBinding.inflate(inflater, container, false)

    /**
     * The layout has its own scroll view and empty view, so refresh swaps these two directly and
     * no overlay frame is built for this page.
     */
    override fun FragmentTidesBinding.emptyState() = Pair(tideNestedScroll, tideEmptyView)

    override fun FragmentTidesBinding.mrec() = tideMrec

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.apply {
            tideRecyclerView.layoutManager = LinearLayoutManager(requireContext())
            chartHelp.setOnClickListener {
                showHelp(R.string.tide_predictions, R.string.help_tide_predictions, R.string.faq_tides_question_1, R.string.faq_tides_question_6)
            }
            tidesTableIcon.setOnClickListener {
                showHelp(R.string.help_tides_today_title, R.string.help_tides_today, R.string.faq_tides_question_4, R.string.faq_tides_question_5)
            }
        }
    }

    override fun FragmentTidesBinding.showDay(position: Int): Boolean {
        val tides = viewModel.getTides(position)
        // An absent or empty list sends refresh to the empty state before any view is touched.
        if (tides.isNullOrEmpty()) return false
        val isMetric = userSettings.isMetricMeter
        val height = { tide: Tide -> Helper.formatHeight(requireContext(), tide.height, isMetric) }

        chartHeight.setText(if (isMetric) R.string.height_meters else R.string.height_feet)
        // The x axis spans one day in minutes, 0 to 1440, which matches the minute-of-day x values
        // of the entries below.
        chart.xAxis.axisMinimum = 0f
        chart.xAxis.axisMaximum = 1440f
        // Tides whose time does not parse are left off the curve. Heights stay in metres or are
        // converted to feet, so the curve matches the axis label set above.
        val entries = tides.mapNotNull { tide ->
            DateUtils.getMinuteOfDay(tide.time)?.let { Entry(it.toFloat(), if (isMetric) tide.height.toFloat() else Helper.convertMetersToFeets(tide.height)) }
        }
        chart.data = LineData(LineDataSet(entries, getString(R.string.height)))

        showDayTime(position, chart, tideCurrentTime, tideDaylight, tideDaylightShadow)

        // From the time now on the current day, from the start of the day on another.
        val from = if (viewModel.isCurrentDate()) DateUtils.getCurrentMinuteOfDay() else 0
        // This is null or empty for the last loaded day; nextTide then searches today's list only.
        val tomorrow = viewModel.getTides(position + 1)
        // A card is disabled when no tide of its type is found. Only the tides found, high before
        // low, reach the table adapter, so it may get fewer than two.
        val nextTides = listOf(tidePredictionHigh to Tide.HIGH, tidePredictionLow to Tide.LOW).mapNotNull { (card, type) ->
            val next = nextTide(tides, tomorrow, type, from)
            card.isEnabled = next != null
            next?.also { (tide, minutesLeft) ->
                card.updatePrediction(DateUtils.formatTime(tide.time, userSettings.timeFormat), height(tide), minutesLeft)
            }?.first
        }
        tidesTableHeader.updateUi()
        tideRecyclerView.adapter = TideAdapter(tides, nextTides, userSettings)
        return true
    }

    override fun FragmentTidesBinding.onTimeTick(minuteOfDay: Int) {
        tideCurrentTime.updateUi(minuteOfDay)
    }

    companion object {
        /**
         * The first tide of [type] after minute [from] of the day, else the first of the next day,
         * with the minutes left until it; null when neither day has one.
         */
        fun nextTide(today: List<Tide>, tomorrow: List<Tide>?, type: String, from: Int): Pair<Tide, Int>? {
            today.forEach { tide ->
                val minute = DateUtils.getMinuteOfDay(tide.time)
                // Only strictly later minutes count, so a tide at exactly the current minute is
                // skipped. For example, from 600 with a high water at minute 615, the result is 15
                // minutes left.
                if (tide.type == type && minute != null && minute > from) return Pair(tide, minute - from)
            }
            tomorrow.orEmpty().forEach { tide ->
                val minute = DateUtils.getMinuteOfDay(tide.time)
                // Tomorrow's minutes are shifted by a whole day. For example, from 1380 with a
                // high water at minute 120, the result is 120 + 1440 - 1380 = 180 minutes left.
                if (tide.type == type && minute != null) return Pair(tide, minute + 1440 - from)
            }
            return null
        }
    }
}
