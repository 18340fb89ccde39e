/*
 * Checks that choices made on the settings screen reach the home screen and the network layer.
 * settingsRow opens SettingsFragment and returns the row view for a setting key, and each test
 * changes a setting through it or through koin<UserSettings>() before reading the home views.
 * goOffline leaves no active network and stops the mock server, so later loads can only be
 * answered from OkHttp's disk cache. The last two tests use currentCacheMaxStale to decide whether
 * such a cached answer is still served.
 */
package com.evdano

import android.content.Context
import android.net.ConnectivityManager
import android.view.View
import android.widget.CompoundButton
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.evdano.activities.HomeActivity
import com.evdano.adapters.SettingsAdapter
import com.evdano.fragments.SettingsFragment
import com.evdano.network.ProxyService
import com.evdano.network.pojo.geoData.GeoDataRequest
import com.evdano.preferences.Prefs
import com.evdano.preferences.UserSettings
import com.evdano.views.NavigationManager
import java.io.File
import java.io.IOException
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class SettingsFollowTest : AppTest() {

    /**
     * A getter, so every use reads whichever activity is in front at that moment, also after
     * act("restart").
     */
    private val home get() = app.front() as HomeActivity
    /**
     * The second half of the pair held in mDatePosition; the !! fails the test if no date has been
     * set yet.
     */
    private val position get() = home.viewModel.mDatePosition.value!!.second

    private fun settingsRow(key: String): View {
        NavigationManager.openFragment(SettingsFragment())
        app.settle()
        val list = home.findViewById<RecyclerView>(R.id.settings_recyclerview)
        // getSettingPosition maps the key to its index among the adapter's rows.
        val index = (list.adapter as SettingsAdapter).getSettingPosition(key)
        // The list is scrolled and settled first because findViewHolderForAdapterPosition gives
        // null for a row that is not laid out.
        list.scrollToPosition(index)
        app.settle()
        return list.findViewHolderForAdapterPosition(index)!!.itemView
    }

    private fun goOffline() {
        // Robolectric's shadow reports no active network, so the app's connectivity checks see the
        // device as offline.
        val connectivity = RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        shadowOf(connectivity).setActiveNetworkInfo(null)
        // With the server stopped, a request that the cache cannot answer fails instead of getting
        // a reply.
        server.stop()
    }

    @Test
    fun oldDatePickerPicksTheDayAndKeepsAFreeUsersLaterDaysLocked() {
        app.launch(null)
        val switch = settingsRow(UserSettings.KEY_USE_OLD_DATE_PICKER).findViewById<CompoundButton>(R.id.settings_switch)
        // The switch is marked pressed before the click, as a finger on it would leave it.
        switch.isPressed = true
        switch.performClick()
        app.act("back")
        assertEquals(View.GONE, home.binding.dateRoot.visibility)
        assertEquals(View.VISIBLE, home.binding.dateRootLegacy.visibility)

        app.act("tap=dates_spinner")
        app.act("tap=date_day#1")
        // Tapping day 1 in the legacy spinner stores position 1.
        assertEquals(Pair(true, 1), home.viewModel.mDatePosition.value)
        app.act("tap=dates_spinner")
        app.act("tap=date_day#4")
        // A free user's tap on day 4 leaves position and spinner at 1 and opens the go-premium
        // popup.
        assertEquals(1, position)
        assertEquals(1, home.binding.datesSpinner.selectedItemPosition)
        assertEquals(home.getString(R.string.go_premium), ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.popup_title).text.toString())

        app.act("tap=popup_close")
        // Once isProUser is true, the same tap on day 4 is taken: the final position is 4.
        koin<Prefs>().isProUser = true
        app.act("tap=dates_spinner")
        app.act("tap=date_day#2")
        app.act("tap=dates_spinner")
        app.act("tap=date_day#4")
        assertEquals(4, position)
    }

    @Test
    fun fontSizeSettingSizesTheHomesTexts() {
        app.launch(null)
        // The title size at the default setting, the baseline for both comparisons.
        val normal = home.binding.stationTitle.textSize
        settingsRow(UserSettings.KEY_FONT_SIZE).performClick()
        app.settle()
        // In the font-size list, item 1 gives a larger title than the default and item 2 a smaller
        // one.
        app.act("tap=item_root#1")
        app.act("back")
        assertTrue(home.binding.stationTitle.textSize > normal)
        settingsRow(UserSettings.KEY_FONT_SIZE).performClick()
        app.settle()
        app.act("tap=item_root#2")
        app.act("back")
        assertTrue(home.binding.stationTitle.textSize < normal)
    }

    @Test
    fun offlineTheStationComesFromTheCacheUnlessItKeepsNone() {
        app.launch(null)
        goOffline()
        // After a restart while offline, the station title comes from the cached answer and the
        // no-connection view stays hidden.
        app.act("restart")
        assertEquals("Virginia Key, Biscayne Bay", home.binding.stationTitle.text.toString())
        assertEquals(View.GONE, home.binding.noConnectionView.visibility)

        // A max stale of 0 lets no cached answer serve, so the restart shows the no-connection
        // view.
        koin<UserSettings>().currentCacheMaxStale = 0
        app.act("restart")
        assertEquals(View.VISIBLE, home.binding.noConnectionView.visibility)
    }

    @Test
    fun offlineASavedAnswerServesOnlyWithinTheSettingsHours() {
        val userSettings = koin<UserSettings>()
        // Calls the network layer directly, without the UI; any missing body, station or name
        // fails through the !!.
        val fetch = { runBlocking { ProxyService.getGeoData(GeoDataRequest("38.7", "-9.14"), "2.1.1", "free")!!.body()!!.station!!.name } }
        // This first call is made online and leaves its answer in the cache.
        assertEquals("Lisboa (Cais do Sodre)", fetch())
        goOffline()
        userSettings.currentCacheMaxStale = 0
        assertThrows(IOException::class.java) { fetch() }

        // the saved answer turns two hours old
        val twoHours = 2 * 3600 * 1000L
        // OkHttp stores each response's headers in the cache entry file ending in ".0"; moving its
        // sent and received times back two hours makes the cache treat the answer as two hours
        // old.
        File(RuntimeEnvironment.getApplication().cacheDir, "http").listFiles { f -> f.name.endsWith(".0") }!!.forEach { f ->
            f.writeText(f.readText().replace(Regex("(OkHttp-(Sent|Received)-Millis: )(\\d+)")) { m ->
                m.groupValues[1] + (m.groupValues[3].toLong() - twoHours)
            })
        }
        // A two-hour-old answer is served when up to 3 hours are allowed, and refused with an
        // IOException at 1.
        userSettings.currentCacheMaxStale = 3
        assertEquals("Lisboa (Cais do Sodre)", fetch())
        userSettings.currentCacheMaxStale = 1
        assertThrows(IOException::class.java) { fetch() }
    }
}
