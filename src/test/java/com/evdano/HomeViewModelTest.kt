/*
 * Tests HomeActivityViewModel directly, built from the preferences Koin provides, with no
 * activity. start() stores a startup setting and the last-viewed and favourite places, blanks the
 * user's place, and runs the IP lookup against the stub server. It then returns the starting place
 * the view model chose. The geo-data tests call makeGeoDataCall and wait on its LiveData for the
 * answer, the error text or the error resource.
 */
package com.evdano

import com.evdano.preferences.GlobalPrefs
import com.evdano.preferences.MapPrefs
import com.evdano.preferences.Prefs
import com.evdano.preferences.UserSettings
import com.evdano.viewmodels.HomeActivityViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class HomeViewModelTest : AppTest() {

    /**
     * The place the NEAREST setting yields in these tests, whether or not the IP lookup answers.
     */
    private val miami = Pair<String?, String?>("25.7617", "-80.1918")
    private val lisbon = Pair<String?, String?>("38.7", "-9.14")
    private val brest = Pair<String?, String?>("48.38", "-4.49")

    private fun viewModel() = HomeActivityViewModel(koin<MapPrefs>(), koin<UserSettings>(), koin<GlobalPrefs>(), koin<Prefs>())

    /** The starting place for a startup setting and what is stored, the IP lookup done. */
    private fun start(setting: String, lastViewed: Pair<String?, String?>? = null, favourite: Pair<String?, String?>? = null, ipAnswers: Boolean = true): Pair<String?, String?> {
        koin<UserSettings>().startupStation = setting
        val mapPrefs = koin<MapPrefs>()
        mapPrefs.setLastViewedLatLng(lastViewed ?: Pair(null, null))
        mapPrefs.setFavLatLng(favourite?.first, favourite?.second)
        // Blanking the user's place lets the wait below notice the lookup's answer when the value
        // becomes non-empty.
        mapPrefs.setUserLatLng("", "")
        val viewModel = viewModel()
        viewModel.fetchUserLocationByIp()
        // When no answer is expected, the main looper is pumped for a fixed second instead of
        // awaiting a condition that would fail.
        if (ipAnswers) await { mapPrefs.getUserLatitude().isNotEmpty() } else pump(1000)
        return viewModel.mStartingLocation
    }

    @Test
    fun startupSettingPicksTheStartingPlace() {
        assertEquals(miami, start(UserSettings.NEAREST, lastViewed = lisbon))
        // NEAREST also overwrites the stored last-viewed place with the looked-up one.
        assertEquals(miami, koin<MapPrefs>().getLastViewedLatLng())
        assertEquals(lisbon, start(UserSettings.LAST, lastViewed = lisbon))
        // LAST with nothing stored falls back to the looked-up place.
        assertEquals(miami, start(UserSettings.LAST))
        assertEquals(brest, start(UserSettings.FAVORITES, lastViewed = lisbon, favourite = brest))
        // FAVORITES without a stored favourite falls back to the last-viewed place.
        assertEquals(lisbon, start(UserSettings.FAVORITES, lastViewed = lisbon))
    }

    @Test
    fun withoutTheIpLookupTheStartFallsBack() {
        server.stop()
        // With the lookup down, FAVORITES returns the last-viewed place ahead of the favourite and
        // the favourite only when nothing was viewed; NEAREST still gives miami.
        assertEquals(lisbon, start(UserSettings.FAVORITES, lastViewed = lisbon, favourite = brest, ipAnswers = false))
        assertEquals(brest, start(UserSettings.FAVORITES, favourite = brest, ipAnswers = false))
        assertEquals(miami, start(UserSettings.NEAREST, favourite = brest, ipAnswers = false))
    }

    @Test
    fun aPlaceLoadedWithinFiveMinutesComesFromTheCache() {
        val first = viewModel()
        // The second view model gets the same response while the server is stopped, so the answer
        // must come from a cache shared between instances.
        first.makeGeoDataCall("43.3", "-8.4")
        await { first.mResponse.value != null }
        server.stop()
        val second = viewModel()
        second.makeGeoDataCall("43.3", "-8.4")
        // No wait here: the cached answer is already set when makeGeoDataCall returns.
        assertEquals(first.mResponse.value, second.mResponse.value)
    }

    @Test
    fun theServersErrorBodyIsShown() {
        val viewModel = viewModel()
        // A non-numeric latitude makes the stub server answer with an error body, whose text
        // becomes mErrorMessage.
        viewModel.makeGeoDataCall("north", "-8.4")
        await { viewModel.mErrorMessage.value != null }
        assertEquals("missing or invalid lat", viewModel.mErrorMessage.value)
    }

    @Test
    fun anEmptyForecastKeepsThePreviousOne() {
        val viewModel = viewModel()
        viewModel.makeGeoDataCall("36.5", "-6.3")
        await { viewModel.mResponse.value != null }
        val previous = viewModel.mResponse.value
        // The stub server has no forecast for this place, so error_no_forecast is posted and
        // mResponse keeps the previous answer.
        viewModel.makeGeoDataCall("0.0", "-140.0")
        await { viewModel.mErrorResourceId.value != null }
        assertEquals(R.string.error_no_forecast, viewModel.mErrorResourceId.value)
        assertNotNull(previous)
        assertEquals(previous, viewModel.mResponse.value)
    }
}
