/*
 * Fills one forecast day's astronomy views from the view model: the moon image, phase name, age
 * and illumination, the sun times, the next moonrise and moonset, and the upcoming moon phases.
 * The next moon events are measured from the current minute only when the shown day is the current
 * date, and otherwise from midnight, using the following day's entry as a fallback. The phase list
 * counts days from the shown day's forecast date and keeps only phases on or after it. The single
 * adapter is attached once in onViewCreated, and each showDay call replaces its list.
 */
package com.evdano.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.evdano.R
import com.evdano.adapters.AstronomyAdapter
import com.evdano.databinding.FragmentAstronomyBinding
import com.evdano.pojo.MoonPhase
import com.evdano.util.AstronomyUtils
import com.evdano.util.DateUtils
import java.time.LocalDate
import java.time.ZoneId
import java.time.temporal.ChronoUnit
import java.util.Locale

/**
 * The astronomy page: the moon of the day (phase, age, visible part), sunrise and sunset, the next
 * moonrise and moonset, and the next principal moon phases.
 */
class AstronomyFragment : TabFragment<FragmentAstronomyBinding>() {

    /**
     * Created with the fragment and bound to the recycler in onViewCreated; showDay swaps its list
     * for every day shown.
     */
    private val adapter = AstronomyAdapter()

    override fun inflate(inflater: LayoutInflater, container: ViewGroup?) = FragmentAstronomyBinding.inflate(inflater, container, false)

    override fun FragmentAstronomyBinding.mrec() = astronomyMrec

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.apply {
            astronomyRecyclerView.layoutManager = LinearLayoutManager(requireContext())
            astronomyRecyclerView.adapter = adapter
            astronomyTableHelp.setOnClickListener {
                showHelp(R.string.today_astronomy, R.string.help_astronomy, R.string.faq_astronomy_question_1, R.string.faq_astronomy_question_4)
            }
        }
    }

    override fun FragmentAstronomyBinding.showDay(position: Int): Boolean {
        // With no astronomy entry for this position, nothing is written to the views and false is
        // returned.
        val astronomy = viewModel.getAstronomy(position) ?: return false
        val timeFormat = userSettings.timeFormat
        moonImage.setImageResource(AstronomyUtils.getMoonPhaseImage(astronomy.moonPhase))
        moonPhase.text = astronomy.moonPhase?.let { AstronomyUtils.parseMoonPhaseName(requireContext(), it) }
        // The moon age is shown with one decimal in the device locale, so 12.34 shows as "12.3",
        // or "12,3" where a decimal comma is used.
        daysOld.text = String.format(Locale.getDefault(), "%.1f", astronomy.moonAge)
        moonVisibility.progress = astronomy.moonIllumination
        moonVisibilityPercentage.text = getString(R.string.value_percentage, astronomy.moonIllumination)
        sunriseText.text = DateUtils.formatTime(astronomy.sunrise, timeFormat)
        sunsetText.text = DateUtils.formatTime(astronomy.sunset, timeFormat)

        // From the time now on the current day, from the start of the day on another.
        val from = if (viewModel.isCurrentDate()) DateUtils.getCurrentMinuteOfDay() else 0
        // Null past the last forecast day; then an event already past today gets no time and no
        // countdown.
        val tomorrow = viewModel.getAstronomy(position + 1)
        // Example: at 20:00 (from = 1200), a moonrise at 18:30 (1110) has passed, so tomorrow's
        // 07:15 (435) is used, with 435 + 1440 - 1200 = 675 minutes left.
        nextEvent(astronomy.moonrise, tomorrow?.moonrise, from).let { (time, minutesLeft) ->
            moonPredictionMoonrise.updatePrediction(DateUtils.formatTime(time, timeFormat), minutesLeft)
        }
        nextEvent(astronomy.moonset, tomorrow?.moonset, from).let { (time, minutesLeft) ->
            moonPredictionMoonset.updatePrediction(DateUtils.formatTime(time, timeFormat), minutesLeft)
        }

        // The forecast date is parsed as an ISO local date. When there is no forecast entry for
        // the position, day is null and the mapNotNull below drops every phase.
        val day = viewModel.forecast?.getOrNull(position)?.date?.let { LocalDate.parse(it) }
        adapter.list = viewModel.mResponse.value?.nextMoonPhases.orEmpty().mapNotNull { phase ->
            val date = LocalDate.parse(phase.date)
            // The count is whole days from the shown day to the phase date, so a phase on the
            // shown day gets 0 and is kept.
            val daysLeft = day?.let { ChronoUnit.DAYS.between(it, date).toInt() } ?: return@mapNotNull null
            if (daysLeft < 0) return@mapNotNull null
            // Midnight of the phase date in the device's zone, as epoch milliseconds, is the form
            // getDateString takes.
            val millis = date.atStartOfDay(ZoneId.systemDefault()).toInstant().toEpochMilli()
            MoonPhase(AstronomyUtils.getMoonPhaseImage(phase.name), DateUtils.getDateString(userSettings.dateFormat, millis), phase.name, daysLeft)
        }
        return true
    }

    /**
     * The day's time of a moon event if it is still to come after minute [from], else the next
     * day's, with the minutes left until it (null when neither day has one).
     */
    private fun nextEvent(today: String?, tomorrow: String?, from: Int): Pair<String?, Int?> {
        // The test is strictly greater, so an event at exactly the current minute counts as passed
        // and the next day's time is used. An unparseable time for today is skipped the same way.
        DateUtils.getMinuteOfDay(today)?.let { if (it > from) return Pair(today, it - from) }
        // The next day's minute is shifted by a whole day (1440 minutes) so the count runs across
        // midnight.
        DateUtils.getMinuteOfDay(tomorrow)?.let { return Pair(tomorrow, it + 1440 - from) }
        return Pair(null, null)
    }
}
