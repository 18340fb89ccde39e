package com.evdano.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.evdano.R
import com.evdano.adapters.FishingAdapter
import com.evdano.databinding.FragmentFishingBinding
import com.evdano.databinding.FragmentWindowsBinding
import com.evdano.databinding.ItemWindowsBinding
import com.evdano.databinding.TableWindowsHeaderBinding
import com.evdano.network.pojo.geoData.FishingWindow
import com.evdano.util.DateUtils
import com.evdano.util.FishingUtils
import com.github.mikephil.charting.data.BarData
import com.github.mikephil.charting.data.BarDataSet
import com.github.mikephil.charting.data.BarEntry

/**
 * The fishing page: the day's fish activity and conditions, the hourly activity chart with daylight
 * and the time now, the best times of the day and the hourly fishing table. A day without fishing
 * data shows the empty state.
 */
class FishingFragment : TabFragment<FragmentFishingBinding>() {

    override val emptyDescription = R.string.no_fishing_data

    private var windows: FragmentWindowsBinding? = null

    override fun inflate(inflater: LayoutInflater, container: ViewGroup?) = FragmentFishingBinding.inflate(inflater, container, false)

    override fun FragmentFishingBinding.mrec() = fishingMrec

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.apply {
            windows = FragmentWindowsBinding.inflate(layoutInflater, fishingBestTimesDataContainer, true)
            fishingRecyclerView.layoutManager = LinearLayoutManager(requireContext())
            fishingChartHelp.setOnClickListener {
                showHelp(R.string.fish_activity_chart, R.string.help_fish_activity_chart, R.string.faq_fishing_question_1)
            }
            fishingBestTimesHelp.setOnClickListener {
                showHelp(R.string.best_times_for_fishing, R.string.help_best_times_for_fishing, R.string.faq_fishing_question_2)
            }
            fishingTodayHelp.setOnClickListener {
                showHelp(R.string.todays_fish_activity, R.string.help_fish_activity_table, R.string.faq_fishing_question_1, R.string.faq_fishing_question_3)
            }
        }
    }

    override fun onDestroyView() {
        windows = null
        super.onDestroyView()
    }

    override fun FragmentFishingBinding.showDay(position: Int): Boolean {
        if (!viewModel.hasFishingData(position)) return false
        val daily = viewModel.getFishingDaily(position)
        viewModel.mHourlyListFishing.clear()
        viewModel.mHourlyListFishing.addAll(viewModel.getHourlyConditions(position).orEmpty())
        viewModel.mFishingList.clear()
        viewModel.mFishingList.addAll(FishingUtils.formatFishingList(viewModel.mHourlyListFishing))
        val now = DateUtils.getCurrentMinuteOfDay()

        fishActivityCard.isEnabled = daily != null
        fishingConditionsCard.isEnabled = daily != null
        daily?.let {
            fishActivityCard.updatePrediction(it.score)
            fishingConditionsCard.updatePrediction(it.conditions)
        }

        // one bar an hour, across the 24 hours of the day
        fishingActivityChart.xAxis.axisMinimum = 0f
        fishingActivityChart.xAxis.axisMaximum = 24f
        val entries = viewModel.mFishingList.mapNotNull { fishing ->
            DateUtils.getMinuteOfDay(fishing.time)?.let { BarEntry(it / 60f, fishing.score.toFloat()) }
        }
        fishingActivityChart.data = BarData(BarDataSet(entries, getString(R.string.activity_score)))
        showDayTime(position, fishingActivityChart, fishingActivityCurrentTime, fishingActivityDaylight, fishingActivityShadow)

        windows?.let { showWindows(it, daily?.windows.orEmpty(), if (viewModel.isCurrentDate()) now else null) }
        fishingBestTimesRoot.visibility = if (daily?.windows.isNullOrEmpty()) View.GONE else View.VISIBLE

        val selected = if (viewModel.isCurrentDate()) viewModel.mFishingList.indexOfFirst { DateUtils.getMinuteOfDay(it.time) == now / 60 * 60 } else -1
        fishingRecyclerView.adapter = FishingAdapter(viewModel.mFishingList.toList(), selected, userSettings)
        return true
    }

    override fun FragmentFishingBinding.onTimeTick(minuteOfDay: Int) {
        fishingActivityCurrentTime.updateUi(minuteOfDay)
    }

    /**
     * The table of the best times: a header and a row a window, with its peak score, whether it is
     * past, on or to come at minute [now] of the current day (null on another day), and its drivers.
     */
    private fun showWindows(windows: FragmentWindowsBinding, list: List<FishingWindow>, now: Int?) {
        val container = windows.windowsTableContainer
        container.removeAllViews()
        TableWindowsHeaderBinding.inflate(layoutInflater, container, true)
        list.forEachIndexed { i, window ->
            val row = ItemWindowsBinding.inflate(layoutInflater, container, true)
            val start = DateUtils.formatTime(window.start, userSettings.timeFormat)
            row.windowsRowWindows.text = "$start – ${DateUtils.formatTime(window.end, userSettings.timeFormat)}"
            row.windowsRowPeak.text = window.score.toString()
            row.windowsRowPeakProgress.progressDrawable = requireContext().getDrawable(FishingUtils.getProgressDrawable(window.score))
            row.windowsRowPeakProgress.progress = window.score
            row.windowsRowStatus.setText(getWindowStatus(window, now))
            FishingUtils.showDrivers(requireContext(), listOf(row.windowsRowDriversIcon1, row.windowsRowDriversIcon2, row.windowsRowDriversIcon3), window.drivers.orEmpty())
            row.root.setBackgroundResource(if (i % 2 != 0) R.drawable.item_background_primary else 0)
        }
    }

    companion object {
        /**
         * A window has slipped by once its end is past, is on from its start, and is to come before;
         * on another day than the current one ([now] null) every window is to come.
         */
        fun getWindowStatus(window: FishingWindow, now: Int?): Int {
            val start = DateUtils.getMinuteOfDay(window.start) ?: 0
            // a window that ends at midnight ends at minute 1440
            val end = DateUtils.getMinuteOfDay(window.end)?.takeIf { it > start } ?: 1440
            return when {
                now == null || now < start -> R.string.fishing_next_cast_awaits
                now < end -> R.string.fishing_cast_your_line
                else -> R.string.fishing_catch_slipped_by
            }
        }
    }
}
