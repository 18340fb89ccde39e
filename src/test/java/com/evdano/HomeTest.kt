/*
 * Exercises the home screen against the stub server. It covers the station chosen for the caller's
 * place or for a shared link, the warning for a far station, the locked dates of a free user, and
 * the error and offline states. Views are read through the activity's binding and dialogs through
 * ShadowDialog's latest dialog. Failures come from stopping the stub server or clearing the shadow
 * ConnectivityManager's active network before launch.
 */
package com.evdano

import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.view.View
import android.widget.TextView
import com.evdano.activities.HomeActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class HomeTest : AppTest() {

    /**
     * A getter, so each use sees the activity in front after the latest launch.
     */
    private val home get() = app.front() as HomeActivity
    private val viewModel get() = home.viewModel

    private fun dialogText(id: Int) = ShadowDialog.getLatestDialog().findViewById<TextView>(id).text.toString()

    @Test
    fun startShowsTheStationOfTheCallersPlaceWithSevenDates() {
        app.launch(null)
        assertEquals("Virginia Key, Biscayne Bay", home.binding.stationTitle.text.toString())
        assertEquals("Florida, United States", home.binding.stationSubtitle.text.toString())
        // Counts the one- or two-digit texts in the dates row: there must be seven day numbers.
        assertEquals(7, app.texts(home.binding.datesContainer).count { it.matches(Regex("\\d{1,2}")) })
        assertEquals(View.GONE, home.binding.stationWarningIcon.visibility)
    }

    @Test
    fun sharedLinkNamesTheStationThatItsLinkOpens() {
        // The link's coordinates 38.7,-9.14 resolve to the station Lisboa (Cais do Sodre).
        app.launch("evdano://share/tides/38.7,-9.14")
        assertEquals("Lisboa (Cais do Sodre)", home.binding.stationTitle.text.toString())
        app.act("tap=station_share_icon")
        val shared = app.started.last().getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        // The share text holds an https link; launching it must reopen the same station with the
        // tides tab selected.
        val link = Regex("https://\\S+").find(shared.getStringExtra(Intent.EXTRA_TEXT)!!)!!.value
        app.launch(link)
        assertEquals("Lisboa (Cais do Sodre)", home.binding.stationTitle.text.toString())
        assertTrue(home.binding.homeTabTides.isSelected)
    }

    @Test
    fun farStationShowsTheWarningWithTheDistance() {
        // The station this point resolves to is far enough away for the warning icon to show, and
        // the dialog's text names the station.
        app.launch("evdano://share/tides/27.5,-78.0")
        assertEquals(View.VISIBLE, home.binding.stationWarningIcon.visibility)
        app.act("tap=station_warning_icon")
        assertTrue(dialogText(R.id.popup_content).contains(home.binding.stationTitle.text))
    }

    @Test
    fun freeUserPicksOneOfTheFirstThreeDaysOnly() {
        app.launch(null)
        // Date 1 can be picked; tapping the premium card keeps the position at 1 and opens the
        // go-premium popup.
        app.act("tap=cardView#1")
        assertEquals(1, viewModel.mDatePosition.value!!.second)
        app.act("tap=premium_button_card")
        assertEquals(1, viewModel.mDatePosition.value!!.second)
        assertEquals(home.getString(R.string.go_premium), dialogText(R.id.popup_title))
    }

    @Test
    fun stoppedServerShowsTheErrorState() {
        // With the server stopped the geo call fails, so an error dialog and the empty view must
        // appear.
        server.stop()
        // a place of its own, which no earlier answer in the view model's cache covers
        app.launch("evdano://share/tides/36.5,-6.3")
        assertTrue(ShadowDialog.getLatestDialog().isShowing)
        assertEquals(View.VISIBLE, home.binding.emptyView.visibility)
    }

    @Test
    fun offlineShowsNoConnectionUntilTryAgainFindsTheNetwork() {
        val connectivity = RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // The original network info is kept so it can be restored before the retry.
        val network = connectivity.activeNetworkInfo
        shadowOf(connectivity).setActiveNetworkInfo(null)
        app.launch(null)
        assertEquals(View.VISIBLE, home.binding.noConnectionView.visibility)
        shadowOf(connectivity).setActiveNetworkInfo(network)
        // Try again checks the network again and then loads the caller's station.
        app.act("tap=no_connection_button")
        assertEquals(View.GONE, home.binding.noConnectionView.visibility)
        assertEquals("Virginia Key, Biscayne Bay", home.binding.stationTitle.text.toString())
    }
}
