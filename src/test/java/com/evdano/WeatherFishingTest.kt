/*
 * Checks the weather and fishing pages and the helpers behind their cards. temperatures formats
 * each hour's air and water temperature for a day, as the table shows them; the page tests compare
 * shown() with it and with other values read from the view model after tab, date or unit changes.
 * The last test calls the conversion, level and window helpers directly, then launches the app
 * only to build a WeatherPredictionCard.
 */
package com.evdano

import android.view.View
import android.widget.TextView
import com.evdano.activities.HomeActivity
import com.evdano.fragments.FishingFragment
import com.evdano.fragments.SettingsFragment
import com.evdano.network.pojo.geoData.FishingWindow
import com.evdano.pojo.WeatherPrediction
import com.evdano.preferences.UserSettings
import com.evdano.util.DateUtils
import com.evdano.util.FishingUtils
import com.evdano.util.WeatherUtils
import com.evdano.views.NavigationManager
import com.evdano.views.WeatherPredictionCard
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class WeatherFishingTest : AppTest() {

    private val home get() = app.front() as HomeActivity
    private val viewModel get() = home.viewModel
    private fun shown() = app.texts(home.binding.homeViewpager)

    /** Air and water temperatures of each hour of the day, as the weather table shows them. */
    private fun temperatures(day: Int, isCelsius: Boolean) = viewModel.getHourlyConditions(day)!!.flatMap {
        // Two strings per hour, air then water, each a whole number followed by the degree sign.
        listOf("${WeatherUtils.convertTemperature(it.airTemp, isCelsius)}°", "${WeatherUtils.convertTemperature(it.waterTemp, isCelsius)}°")
    }

    @Test
    fun weatherPageShowsTheDayFollowsAPickedDateAndFahrenheit() {
        app.launch(null)
        app.act("tap=home_tab_weather")
        assertTrue(shown().containsAll(temperatures(0, true)))
        app.act("tap=cardView#1")
        assertTrue(shown().containsAll(temperatures(1, true)))
        // midday of another day in the card
        val noon = viewModel.getHourlyConditions(1)!![12]
        // Humidity shows as the value, a line break and "%".
        assertTrue(shown().contains("${noon.humidity}\n%"))

        NavigationManager.openFragment(SettingsFragment())
        app.settle()
        koin<UserSettings>().temperature = "fahrenheit"
        app.act("back")
        assertTrue(shown().containsAll(temperatures(1, false)))
        // The heading follows the unit, here with "°F".
        assertTrue(shown().contains(home.getString(R.string.temperature_in_degrees, "°F")))
    }

    @Test
    fun fishingPageShowsTheDayWithItsBestTimes() {
        app.launch("evdano://share/fishing/38.7,-9.14")
        val daily = viewModel.getFishingDaily(0)!!
        val page = shown()
        // Score and conditions both show out of 100, and the activity level string comes from the
        // score.
        assertTrue(page.contains("${daily.score}/100"))
        assertTrue(page.contains(home.getString(FishingUtils.getActivityLevel(daily.score))))
        assertTrue(page.contains("${daily.conditions}/100"))
        assertTrue(daily.windows!!.isNotEmpty())
        val format = koin<UserSettings>().timeFormat
        // Each window shows its start and end in the user's time format, joined by an en dash.
        daily.windows!!.forEach { assertTrue(page.contains("${DateUtils.formatTime(it.start, format)} – ${DateUtils.formatTime(it.end, format)}")) }
        // The fishing list holds 24 entries.
        assertEquals(24, viewModel.mFishingList.size)
        app.act("tap=cardView#2")
        assertTrue(shown().contains("${viewModel.getFishingDaily(2)!!.score}/100"))
    }

    @Test
    fun aStationWithoutFishingDataShowsTheEmptyState() {
        // A share link to a station without fishing data: no data for day 0, the empty-state text
        // shown and the activity label absent.
        app.launch("evdano://share/fishing/69.65,18.96")
        assertFalse(viewModel.hasFishingData(0))
        assertTrue(shown().contains(home.getString(R.string.no_fishing_data)))
        assertFalse(shown().contains(home.getString(R.string.fish_activity)))
    }

    @Test
    fun cardsRestOnTheirRules() {
        // temperature unit
        assertEquals(20, WeatherUtils.convertTemperature(20.4, true))
        // 20.4 °C is 68.72 °F, rounded to 69; -17.8 °C is -0.04 °F, rounded to 0.
        assertEquals(69, WeatherUtils.convertTemperature(20.4, false))
        assertEquals(-18, WeatherUtils.convertTemperature(-17.8, true))
        assertEquals(0, WeatherUtils.convertTemperature(-17.8, false))
        // fish activity and conditions levels, in steps of 20
        assertEquals(R.string.very_low, FishingUtils.getActivityLevel(19))
        assertEquals(R.string.activity_low, FishingUtils.getActivityLevel(20))
        assertEquals(R.string.very_active, FishingUtils.getActivityLevel(100))
        // Conditions of 59 are fair and of 80 excellent.
        assertEquals(R.string.fair, FishingUtils.getConditionsLevel(59))
        assertEquals(R.string.excellent, FishingUtils.getConditionsLevel(80))
        // a best time is to come, on, then slipped by; on another day always to come
        val window = FishingWindow("06:00", "09:00", "07:00", 80)
        // Minutes since midnight: 5:00 is before the 06:00 start, so the cast still awaits.
        assertEquals(R.string.fishing_next_cast_awaits, FishingFragment.getWindowStatus(window, 5 * 60))
        // 8:59, 539 minutes, is inside the window.
        assertEquals(R.string.fishing_cast_your_line, FishingFragment.getWindowStatus(window, 8 * 60 + 59))
        // 9:00, 540 minutes, equals the end, so the end itself counts as slipped by.
        assertEquals(R.string.fishing_catch_slipped_by, FishingFragment.getWindowStatus(window, 9 * 60))
        // A window from 22:00 to 00:00 runs across midnight, so 23:00 is inside it.
        assertEquals(R.string.fishing_cast_your_line, FishingFragment.getWindowStatus(FishingWindow("22:00", "00:00"), 23 * 60))
        // Null minutes stand for another day, where the window is always still to come.
        assertEquals(R.string.fishing_next_cast_awaits, FishingFragment.getWindowStatus(window, null))
        // pressure text and descriptions by code: a localised text, day or night for 113, else the server's
        app.launch(null)
        // Built with the launched home activity as its context.
        val card = WeatherPredictionCard(home)
        // Fills the card with the given day flag, code and pressure and returns its description
        // and pressure texts.
        val texts = { code: String, isDay: Boolean, pressure: String ->
            card.updateWeather(WeatherPrediction(isDay, code, "20", "Server text", pressure, "18", "3", "10", "70", "12", "0.0", "40"))
            listOf(card.findViewById<TextView>(R.id.weather_description_text).text.toString(),
                card.findViewById<View>(R.id.detail_pressure).findViewById<TextView>(R.id.weather_detail_value).text.toString())
        }
        // Code 113 by day reads "Sunny"; pressure 1013.6 is rounded to 1014 and shown over "hPa".
        assertEquals(listOf("Sunny", "1014\nhPa"), texts("113", true, "1013.6"))
        // Code 113 at night reads "Clear"; an unparsable pressure such as "x" shows as 0.
        assertEquals(listOf("Clear", "0\nhPa"), texts("113", false, "x"))
        assertEquals(home.getString(R.string.code_116), texts("116", true, "1000")[0])
        // A code with no own text, such as 999, shows the server's description.
        assertEquals("Server text", texts("999", true, "1000")[0])
    }
}
