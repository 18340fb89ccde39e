/*
 * Checks the home screen's view pager: the tides page against the view model's tide data, unit
 * changes from settings, tab selection with the ad counter of tab switches, the astronomy page
 * opened by a share link, and the tides help popup. shown() gathers the texts inside the pager,
 * and rows builds from the same view model data the strings the page should display, so the page
 * is checked against the data it draws. The last test calls the formatting and tide helpers
 * directly, with no activity.
 */
package com.evdano

import android.content.Intent
import android.view.View
import android.widget.TextView
import com.evdano.activities.HomeActivity
import com.evdano.fragments.SettingsFragment
import com.evdano.fragments.TidesFragment
import com.evdano.network.pojo.geoData.Tide
import com.evdano.preferences.UserSettings
import com.evdano.util.AdFrequencyManager
import com.evdano.util.AstronomyUtils
import com.evdano.util.DateUtils
import com.evdano.util.Dialogs
import com.evdano.util.Helper
import com.evdano.views.NavigationManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class TabsTest : AppTest() {

    private val home get() = app.front() as HomeActivity
    private val viewModel get() = home.viewModel
    private fun shown() = app.texts(home.binding.homeViewpager)

    /** The rows of the day's tide table as the page should show them: time, type, height, coefficient. */
    private fun rows(day: Int) = viewModel.getTides(day)!!.flatMap {
        // Four strings for each tide, flattened into one list: containsAll then checks that each
        // string appears somewhere on the page, not their order or grouping into rows.
        listOf(DateUtils.formatTime(it.time, "HH:mm"), home.getString(if (it.type == Tide.HIGH) R.string.high else R.string.low),
            Helper.formatHeight(home, it.height, true), it.coefficient.toString())
    }

    @Test
    fun tidesPageShowsTheDayAndFollowsAPickedDate() {
        app.launch(null)
        // The tides tab is the one selected right after launch.
        assertTrue(home.binding.homeTabTides.isSelected)
        val page = shown()
        assertTrue(page.containsAll(rows(0)))
        // The current-time marker shows while day 0 is displayed.
        assertEquals(View.VISIBLE, home.findViewById<View>(R.id.tide_current_time).visibility)

        // Picks the second date card, day 1, whose tides must then be on the page.
        app.act("tap=cardView#1")
        assertTrue(shown().containsAll(rows(1)))
        // the current-time marker stands on the current day only
        assertEquals(View.INVISIBLE, home.findViewById<View>(R.id.tide_current_time).visibility)
    }

    @Test
    fun feetFromSettingsShowOnTheTidesPage() {
        app.launch(null)
        NavigationManager.openFragment(SettingsFragment())
        app.settle()
        // The unit is changed while the settings screen is open, so the page has to take it up
        // when the user comes back.
        koin<UserSettings>().lengthMetric = "feet"
        app.act("back")
        val tide = viewModel.getTides(0)!!.first()
        // Feet are metres divided by 0.3048: a 1.0 m tide gives "3.28 ft".
        assertTrue(shown().contains(String.format("%.2f ft", tide.height / 0.3048)))
        assertTrue(shown().contains(home.getString(R.string.height_feet)))
    }

    @Test
    fun aTabTapOrASwipeSelectsThePageAndCountsAsATabSwitch() {
        app.launch(null)
        // The counter's value before the taps; the test expects two more switches after them.
        val switches = AdFrequencyManager.totalTabSwitches
        app.act("tap=home_tab_astronomy")
        // The astronomy tab opens page 4.
        assertEquals(4, home.binding.homeViewpager.currentItem)
        // Setting the pager's page directly, as a swipe would, must select the fishing tab and
        // count as a switch too.
        home.binding.homeViewpager.currentItem = 5
        app.settle()
        assertTrue(home.binding.homeTabFishing.isSelected)
        assertEquals(switches + 2, AdFrequencyManager.totalTabSwitches)
    }

    @Test
    fun astronomyPageShowsTheMoonOfTheDayAndTheNextPhases() {
        // A share link with a coordinate opens the app on the astronomy tab.
        app.launch("evdano://share/astronomy/38.7,-9.14")
        assertTrue(home.binding.homeTabAstronomy.isSelected)
        val astronomy = viewModel.getAstronomy(0)!!
        val page = shown()
        assertTrue(page.contains(AstronomyUtils.parseMoonPhaseName(home, astronomy.moonPhase!!)))
        assertTrue(page.contains(DateUtils.formatTime(astronomy.sunrise, "HH:mm")))
        assertTrue(page.contains("${astronomy.moonIllumination}%"))
        val phases = viewModel.mResponse.value!!.nextMoonPhases!!
        // The response carries exactly four next moon phases, each of which must be named on the
        // page.
        assertEquals(4, phases.size)
        phases.forEach { assertTrue(page.contains(AstronomyUtils.parseMoonPhaseName(home, it.name))) }
    }

    @Test
    fun helpPopupLinksToItsFaqQuestion() {
        app.launch(null)
        app.act("tap=chart_help")
        val popup = ShadowDialog.getLatestDialog()
        assertEquals(home.getString(R.string.tide_predictions), popup.findViewById<TextView>(R.id.popup_title).text.toString())
        app.act("tap=question#1")
        // Only the answer text before its first "{" is compared, so whatever stands in place of
        // the brace part on screen does not matter.
        assertTrue(app.texts().contains(home.getString(R.string.faq_tides_answer_6).substringBefore("{")))
    }

    @Test
    fun helpPopupWithoutContentOpens() {
        app.launch(null)
        // Opening the popup with null content and an empty list must still work and leave the
        // content text empty.
        Dialogs.showAdditionInfoView(home, home.getString(R.string.tide_predictions), null, emptyList())
        assertEquals("", ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.popup_content).text.toString())
    }

    @Test
    fun pagesRestOnTheirRules() {
        // 12 or 24 hours, metres or feet
        assertEquals("02:30 PM", DateUtils.formatTime("14:30", "hh:mm aa").uppercase())
        assertEquals("14:30", DateUtils.formatTime("14:30", "HH:mm"))
        // A missing time is shown as "--".
        assertEquals("--", DateUtils.formatTime(null, "HH:mm"))
        val context = RuntimeEnvironment.getApplication()
        // The last argument chooses metres: 1.0 m is 1 / 0.3048 = 3.2808 ft, shown as "3.28 ft".
        assertEquals("3.28 ft", Helper.formatHeight(context, 1.0, false))
        assertEquals("1.00 m", Helper.formatHeight(context, 1.0, true))
        // the next tide: later today, else the first of its type tomorrow, counted across midnight
        val today = listOf(Tide("05:00", 3.0, Tide.HIGH), Tide("11:10", 0.5, Tide.LOW), Tide("17:20", 3.1, Tide.HIGH))
        val tomorrow = listOf(Tide("00:10", 0.4, Tide.LOW), Tide("05:50", 3.2, Tide.HIGH))
        // At 17:00, 1020 minutes, the next high is today's 17:20, 20 minutes away.
        assertEquals(Pair(today[2], 20), TidesFragment.nextTide(today, tomorrow, Tide.HIGH, 17 * 60))
        // No low is left today after 11:10, so the answer is tomorrow's 00:10: 7 hours to midnight
        // plus 10 minutes, 430 minutes.
        assertEquals(Pair(tomorrow[0], 7 * 60 + 10), TidesFragment.nextTide(today, tomorrow, Tide.LOW, 17 * 60))
        // With no later low today and no tomorrow list, there is no next tide.
        assertNull(TidesFragment.nextTide(today, null, Tide.LOW, 17 * 60))
        // phase names, in the order of the cycle
        assertEquals(context.getString(R.string.moon_phase_5), AstronomyUtils.parseMoonPhaseName(context, "Full Moon"))
        assertNull(AstronomyUtils.parseMoonPhaseName(context, "Blue Moon"))
    }
}
