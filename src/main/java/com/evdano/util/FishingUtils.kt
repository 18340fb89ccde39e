package com.evdano.util

import android.content.Context
import android.widget.ImageView
import com.evdano.R
import com.evdano.network.pojo.geoData.HourlyCondition
import com.evdano.pojo.Fishing

object FishingUtils {

    /**
     * Fish activity level of a score 0..100, in five steps of 20: very low, low, moderate, active,
     * very active.
     */
    fun getActivityLevel(score: Int): Int =
        listOf(R.string.very_low, R.string.activity_low, R.string.moderate, R.string.active, R.string.very_active)[level(score)]

    /**
     * The note under the activity level.
     */
    fun getActivityNote(score: Int): Int =
        listOf(R.string.fishing_dead_calm, R.string.fishing_patience_required, R.string.fishing_mixed_results,
            R.string.fishing_great_window, R.string.fishing_prime_time)[level(score)]

    /**
     * Conditions level of a score 0..100, in five steps of 20: very poor, poor, fair, good, excellent.
     */
    fun getConditionsLevel(score: Int): Int =
        listOf(R.string.very_poor, R.string.poor, R.string.fair, R.string.good, R.string.excellent)[level(score)]

    /**
     * The bar of a score: red below 40, orange below 60, else green.
     */
    fun getProgressDrawable(score: Int): Int = when {
        score < 40 -> R.drawable.progress_bar_red_bg
        score < 60 -> R.drawable.progress_bar_orange_bg
        else -> R.drawable.progress_bar_green_bg
    }

    private fun level(score: Int) = (score.coerceIn(0, 100) / 20).coerceAtMost(4)

    /**
     * The rows of the fishing table, one an hour that has fishing data.
     */
    fun formatFishingList(hourlyConditions: List<HourlyCondition>): List<Fishing> = hourlyConditions.mapNotNull { hourly ->
        hourly.fishing?.let { Fishing(hourly.time, it.score, it.conditions, it.drivers.orEmpty()) }
    }

    /**
     * The image and name of a server driver; null for an unknown one.
     */
    fun getDriver(driver: String): Pair<Int, Int>? = when (driver) {
        "transit" -> Pair(R.drawable.moon_overhead, R.string.driver_transit)
        "underfoot" -> Pair(R.drawable.moon_underfoot, R.string.driver_underfoot)
        "sunrise" -> Pair(R.drawable.sunrise, R.string.driver_sunrise)
        "sunset" -> Pair(R.drawable.sunset, R.string.driver_sunset)
        "moonrise" -> Pair(R.drawable.moonrise, R.string.driver_moonrise)
        "moonset" -> Pair(R.drawable.moonset, R.string.driver_moonset)
        "strong_flood_current" -> Pair(R.drawable.flow_current, R.string.driver_strong_flood_current)
        "strong_ebb_current" -> Pair(R.drawable.ebb_current, R.string.driver_strong_ebb_current)
        "slack" -> Pair(R.drawable.slack_water, R.string.driver_slack)
        "rising_pressure" -> Pair(R.drawable.rising_pressure, R.string.driver_rising_pressure)
        "heavy_runoff" -> Pair(R.drawable.heavy_runoff, R.string.driver_heavy_runoff)
        "new_moon" -> Pair(R.drawable.new_moon, R.string.driver_new_moon)
        "full_moon" -> Pair(R.drawable.full_moon, R.string.driver_full_moon)
        else -> null
    }

    /**
     * Shows the drivers on the row's icons, each with its name in a tooltip; icons left over are hidden.
     */
    fun showDrivers(context: Context, icons: List<ImageView>, drivers: List<String>) {
        val known = drivers.mapNotNull { getDriver(it) }
        icons.forEachIndexed { i, icon ->
            known.getOrNull(i)?.let { icon.setImageResource(it.first) }
            icon.visibility = if (i < known.size) ImageView.VISIBLE else ImageView.GONE
        }
        DriverTooltip.setupIcons(icons, known.map { context.getString(it.second) })
    }
}
