/*
 * Checks the waves and wind pages and the wind helpers. sigHeights formats the view model's
 * significant wave heights for a day, in metres or feet, as the page should show them. The page
 * tests launch the app, change tab, day or unit and compare shown() with values recomputed from
 * the view model; the last two tests build WindSpeedPredictionCard and call WindUtils directly,
 * with no launched activity.
 */
package com.evdano

import android.view.ContextThemeWrapper
import android.view.View
import android.widget.ProgressBar
import android.widget.TextView
import com.evdano.activities.HomeActivity
import com.evdano.fragments.SettingsFragment
import com.evdano.network.pojo.geoData.HourlyCondition
import com.evdano.network.pojo.geoData.HourlyWind
import com.evdano.network.pojo.geoData.WindDirection
import com.evdano.network.pojo.geoData.WindSpeed
import com.evdano.pojo.WindSpeedPrediction
import com.evdano.preferences.UserSettings
import com.evdano.util.CompassDirectionUtils
import com.evdano.util.Helper
import com.evdano.util.WindUtils
import com.evdano.views.NavigationManager
import com.evdano.views.WindSpeedPredictionCard
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class WavesWindTest : AppTest() {

    private val home get() = app.front() as HomeActivity
    private val viewModel get() = home.viewModel
    private fun shown() = app.texts(home.binding.homeViewpager)
    private fun visibility(id: Int) = home.findViewById<View>(id).visibility
    private fun sigHeights(day: Int, metric: Boolean = true) =
        viewModel.getHourlyConditions(day)!!.map { Helper.formatHeight(home, it.sigHeight, metric) }

    @Test
    fun wavesPageShowsTheDayTheChartTypeAndTheLengthUnit() {
        app.launch(null)
        app.act("tap=home_tab_waves")
        assertTrue(shown().containsAll(sigHeights(0)))
        // The line chart is the one shown by default.
        assertEquals(View.VISIBLE, visibility(R.id.waves_line_chart))

        app.act("tap=wave_chart_type")
        assertEquals(View.VISIBLE, visibility(R.id.waves_bar_chart))
        // Switching the chart type shows the bar chart and leaves the line chart INVISIBLE, not
        // GONE.
        assertEquals(View.INVISIBLE, visibility(R.id.waves_line_chart))
        // The bar entries' heights are the hours' swell heights, not their significant heights,
        // compared as floats.
        assertEquals(viewModel.getHourlyConditions(0)!!.map { it.swellHeight.toFloat() }, viewModel.mBarEntryWaves.map { it.y })

        app.act("tap=cardView#1")
        assertTrue(shown().containsAll(sigHeights(1)))

        NavigationManager.openFragment(SettingsFragment())
        app.settle()
        koin<UserSettings>().lengthMetric = "feet"
        app.act("back")
        // After the unit change the page still shows the picked day 1, now in feet.
        assertTrue(shown().containsAll(sigHeights(1, false)))
    }

    @Test
    fun windPageShowsTheFastestHourInTheUnitOfSettings() {
        app.launch(null)
        app.act("tap=home_tab_wind")
        val hourly = viewModel.getHourlyConditions(0)!!
        // maxBy keeps the first of equal maxima, so a tie picks the earliest hour.
        val fastest = hourly.maxBy { it.wind.speed.kmph }
        // Speeds are shown as whole km/h, cut off by toInt, in the card and as "speed / gust".
        assertTrue(shown().contains(home.getString(R.string.kilometer_per_hour, fastest.wind.speed.kmph.toInt())))
        assertTrue(shown().contains("${fastest.wind.speed.kmph.toInt()} / ${fastest.wind.gust.kmph.toInt()}"))

        NavigationManager.openFragment(SettingsFragment())
        app.settle()
        koin<UserSettings>().windSpeedUnit = "knots"
        app.act("back")
        // Knots are km/h times 0.539957, cut off: 18.6 km/h is 10.04 kn, shown as 10.
        val knots = { kmph: Double -> (kmph * 0.539957).toInt() }
        assertTrue(shown().contains(home.getString(R.string.knots_value, knots(fastest.wind.speed.kmph))))
        assertTrue(shown().contains("${knots(fastest.wind.speed.kmph)} / ${knots(fastest.wind.gust.kmph)}"))
        // The chart heading takes the unit, here " (kn)".
        assertTrue(shown().contains(home.getString(R.string.wind_speed) + " (kn)"))
        assertEquals("kn", home.findViewById<TextView>(R.id.table_speed_value).text.toString())
    }

    @Test
    fun helpIconsOpenTheirPopups() {
        app.launch(null)
        app.act("tap=home_tab_waves")
        app.act("tap=waves_today_help")
        assertEquals(home.getString(R.string.todays_wave), ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.popup_title).text.toString())
        ShadowDialog.getLatestDialog().dismiss()
        app.act("tap=home_tab_wind")
        app.act("tap=wind_chart_help")
        assertEquals(home.getString(R.string.wind_speed), ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.popup_title).text.toString())
    }

    @Test
    fun theBeaufortBarFillsAgainAfterNoPrediction() {
        val card = WindSpeedPredictionCard(ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.Theme_App_Light))
        // A null prediction comes first, so the bar must fill again for the next prediction, to 4.
        card.updatePrediction(null)
        card.updatePrediction(WindSpeedPrediction(20, 12, 5.5f, 11, 4))
        assertEquals(4, card.findViewById<ProgressBar>(R.id.wind_speed_progress).progress)
    }

    @Test
    fun windRules() = runBlocking {
        val context = RuntimeEnvironment.getApplication()
        // Each hour's second speed is the km/h value divided by 1.609344, the kilometres in a
        // mile.
        val hour = { kmph: Double, gust: Double, dir: String? ->
            HourlyCondition(wind = HourlyWind(WindSpeed(kmph, kmph / 1.609344), WindSpeed(gust, gust / 1.609344), WindDirection(0, dir)))
        }
        // knots, gusts in knots too, and the Beaufort force from the knots
        val winds = WindUtils.formatWindList(context = context, hourlyConditions = listOf(hour(18.6, 37.0, "WSW"), hour(20.4, 30.0, "N")), language = "en")
        // 18.6 and 20.4 km/h give 10.04 and 11.01 kn, shown as 10 and 11.
        assertEquals(listOf(10, 11), winds.map { it.speedKnots })
        // Gusts are cut off, not rounded: 37 km/h is 19.98 kn and gives 19, and 30 km/h gives
        // 16.2, so 16.
        assertEquals(listOf(19, 16), winds.map { it.gustKnots })
        // The force comes from the knots: 10 kn is force 3, 11 kn force 4.
        assertEquals(listOf(3, 4), winds.map { it.beaufortScale })
        // 0 and negative knots give force 0; 64 knots gives force 12.
        assertEquals(listOf(0, 0, 12), listOf(0, -1, 64).map { WindUtils.getBeaufortScale(it) })
        // the fastest hour, the first of a tie, and hour 0 on an all-calm day
        assertEquals(1, WindUtils.getGetFastestWindPosition(winds = winds, windUnit = "knots"))
        val calm = WindUtils.formatWindList(context = context, hourlyConditions = List(3) { hour(0.0, 0.0, "N") }, language = "en")
        // On a day where every hour is calm, hour 0 is the fastest and its speed is 0.
        assertEquals(0, WindUtils.getGetFastestWindPosition(winds = calm, windUnit = "kmph"))
        assertEquals(0, WindUtils.getFastestWind(winds = calm, windUnit = "kmph"))
        // compass names from the cardinal points' initials, none without a direction
        assertEquals("WSW", WindUtils.getWindDirectionPrediction(context, winds[0], "en").dir16point)
        // For English, an initials name such as "NNE" stays as it is.
        assertEquals("NNE", CompassDirectionUtils.getDir16PointParsed(context, "NNE", "en"))
        // An hour with no direction gets an empty compass name.
        assertEquals("", WindUtils.formatWindList(context = context, hourlyConditions = listOf(hour(5.0, 6.0, null)), language = "en")[0].dir16point)
    }
}
