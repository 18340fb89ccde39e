/*
 * Covers favourite stations end to end: saving and removing them from the star, the favourites
 * screen, the quick list by the toolbar and the favourite-station startup setting. It also tests
 * the grouping, distance sorting and filtering helpers on their own. Stations are often put in
 * through DatabaseHelper directly, and the screens then read them from there. What the screens
 * store is read back through Koin from UserSettings and MapPrefs.
 */
package com.evdano

import android.Manifest
import android.view.View
import com.evdano.activities.HomeActivity
import com.evdano.adapters.FavouritesPopupAdapter
import com.evdano.db.DatabaseHelper
import com.evdano.fragments.FavouritesFragment
import com.evdano.network.pojo.geoData.Country
import com.evdano.network.pojo.geoData.Station
import com.evdano.pojo.StationItem
import com.evdano.preferences.MapPrefs
import com.evdano.preferences.UserSettings
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class FavouritesTest : AppTest() {

    private val home get() = app.front() as HomeActivity
    private val title get() = home.binding.stationTitle.text.toString()

    /**
     * Field values match what the star stores for the station that the link 38.7,-9.14 opens in
     * the first test.
     */
    private val lisbon = Station("Lisboa (Cais do Sodre)", "Lisbon", "Lisboa", Country("PT", "Portugal"), 38.705, -9.144)
    private val miami = Station("Virginia Key, Biscayne Bay", "Miami", "Florida", Country("US", "United States"), 25.7317, -80.1618)

    /** Starts the app at the caller's place (Miami), then saves Lisbon and Miami. */
    private fun launchWithTwoFavourites(): List<Long> {
        app.launch(null)
        // Returns the database ids in insert order: Lisbon's id first, Miami's second.
        return listOf(DatabaseHelper.insertStation(lisbon), DatabaseHelper.insertStation(miami))
    }

    @Test
    fun starSavesTheShownStationAndRemovesItAgain() {
        app.launch("evdano://share/tides/38.7,-9.14")
        app.act("tap=station_star_icon")
        // single() also proves that the star saved exactly one row.
        val saved = DatabaseHelper.getStations().single()
        // Coordinates are stored as strings and are the station's own 38.705/-9.144, not the
        // link's 38.7/-9.14.
        assertEquals(listOf("Lisbon", "Lisboa", "PT", "Portugal", "38.705", "-9.144"),
            listOf(saved.placeName, saved.regionName, saved.country.code, saved.country.name, saved.latitude, saved.longitude))
        assertTrue(home.viewModel.mIsFavourite.value!!)
        app.act("tap=station_star_icon")
        // A second tap on the star deletes the row and turns mIsFavourite back to false.
        assertTrue(DatabaseHelper.getStations().isEmpty())
        assertFalse(home.viewModel.mIsFavourite.value!!)
    }

    @Test
    fun favouritesScreenListsByCountryOrDistanceOpensAndRemoves() {
        app.launch(null)
        app.act("tap=toolbar_menu")
        app.act("tap=text#2")
        // With no rows the screen shows the empty message; the stations are inserted after going
        // back, so the reopened screen reads them.
        assertTrue(app.texts().contains(home.getString(R.string.no_favourites_message)))
        app.act("back")
        DatabaseHelper.insertStation(lisbon)
        DatabaseHelper.insertStation(miami)
        app.act("tap=toolbar_menu")
        app.act("tap=text#2")
        assertTrue(app.texts().containsAll(listOf("Portugal", "Lisbon", "United States", "Miami")))
        // Without the location permission the warning icon is shown and opens a dialog; the dialog
        // is dismissed so the later taps reach the screen.
        app.act("tap=permission_warning_icon")
        assertTrue(ShadowDialog.getLatestDialog().isShowing)
        ShadowDialog.getLatestDialog().dismiss()

        app.act("tap=spinner_sort")
        // The second entry of the sort spinner picks distance, and the choice is saved in
        // UserSettings.
        app.act("tap=text1#1")
        assertEquals(FavouritesFragment.SORT_BY_DISTANCE, koin<UserSettings>().favoritesSort)
        val texts = app.texts()
        // Sorted by distance, Miami comes first at 4km and Lisbon second at 6683km; the sublist
        // starts at Miami to skip any texts shown before the list.
        assertEquals(listOf("Miami", "Florida", "4km", "Lisbon", "Lisboa", "6683km"), texts.subList(texts.indexOf("Miami"), texts.size))
        // delete#0 removes the first row in the current order, which is Miami.
        app.act("tap=delete#0")
        assertEquals(listOf("Lisbon"), DatabaseHelper.getStations().map { it.placeName })
        assertFalse(app.texts().contains("Miami"))
        // Picking a row leaves the favourites screen and loads that station on the home.
        app.act("tap=place#0")
        assertEquals(View.VISIBLE, home.binding.homeContent.visibility)
        assertEquals("Lisboa (Cais do Sodre)", title)
    }

    @Test
    fun quickListFiltersByNameAndOpensThePick() {
        launchWithTwoFavourites()
        app.act("tap=favorites_spinner_icon")
        // The filter ignores case, so LIS matches Lisbon.
        app.act("type=et_search:LIS")
        assertTrue(app.texts().contains("Lisbon"))
        assertFalse(app.texts().contains("Miami"))
        app.act("type=et_search:nowhere")
        assertTrue(app.texts().contains(home.getString(R.string.no_results)))
        // Clearing the search field brings back the full list.
        app.act("tap=img_clear")
        assertTrue(app.texts().containsAll(listOf("Lisbon", "Miami")))
        app.act("tap=place#0")
        assertEquals("Lisboa (Cais do Sodre)", title)
    }

    @Test
    fun pickOnFavouritesOpenedTwiceShowsTheHome() {
        launchWithTwoFavourites()
        // Opening the favourites screen twice over must still let a pick return to the home
        // content.
        repeat(2) { app.act("tap=toolbar_menu"); app.act("tap=text#2") }
        app.act("tap=place#0")
        assertEquals(View.VISIBLE, home.binding.homeContent.visibility)
        assertEquals("Lisboa (Cais do Sodre)", title)
    }

    @Test
    fun favouriteStationSettingOpensThatStationAtTheNextStart() {
        val ids = launchWithTwoFavourites()
        // With FAVORITES as the startup setting, settings row 9 offers the favourites in a dialog;
        // md_title#0 picks the first, Lisbon, and the positive button confirms it.
        koin<UserSettings>().startupStation = UserSettings.FAVORITES
        app.act("tap=toolbar_menu")
        app.act("tap=text#3")
        app.act("tap=settings_title#9")
        app.act("tap=md_title#0")
        app.act("tap=md_button_positive")
        // The choice stores both the station id and its coordinates, and the restart then opens
        // Lisbon.
        assertEquals(ids[0], koin<UserSettings>().favoriteStationId)
        assertEquals(Pair("38.705", "-9.144"), koin<MapPrefs>().getFavLatLng())
        assertTrue(app.texts().contains("Lisbon"))
        app.act("restart")
        assertEquals("Lisboa (Cais do Sodre)", title)
    }

    @Test
    fun removingTheFavouriteStationLeavesTheStartToTheOtherRules() {
        val ids = launchWithTwoFavourites()
        val userSettings = koin<UserSettings>()
        userSettings.startupStation = UserSettings.FAVORITES
        userSettings.favoriteStationId = ids[0]
        koin<MapPrefs>().setFavLatLng("38.705", "-9.144")
        // Removing the chosen favourite resets favoriteStationId to -1 and clears the stored
        // coordinates, so the restart falls back to the caller's station.
        DatabaseHelper.removeStation(ids[0])
        assertEquals(-1L, userSettings.favoriteStationId)
        assertEquals(Pair(null, null), koin<MapPrefs>().getFavLatLng())
        app.act("restart")
        assertEquals("Virginia Key, Biscayne Bay", title)
    }

    @Test
    fun stationsGroupByCountryAndSortByDistance() {
        // These helpers run without launching the app; only a context is needed, for the flag
        // lookup.
        val context = RuntimeEnvironment.getApplication()
        val porto = StationItem(3, "Porto", "Porto", "41.1833", "-8.7", Country("PT", "Portugal"))
        val lisbon = StationItem(1, "Lisbon", "Lisboa", "38.705", "-9.144", Country("PT", "Portugal"))
        val atSea = StationItem(2, "Buoy", null, "30.0", "-40.0", Country("", "Atlantic"))
        val groups = FavouritesFragment.groupByCountry(context, listOf(porto, atSea, lisbon))
        // Porto comes first in the input, yet within Portugal the result lists Lisbon before
        // Porto.
        assertEquals(mapOf("Portugal" to listOf(lisbon, porto), "Atlantic" to listOf(atSea)), groups.mapKeys { it.key.name })
        // A country with an empty code gets flag_unknown; the code PT maps to flag_pt.
        assertEquals(mapOf("Portugal" to R.drawable.flag_pt, "Atlantic" to R.drawable.flag_unknown), groups.keys.associate { it.name to it.flagResId })

        // From 41.15,-8.61 Porto is nearest, Lisbon about 275 km away and the Atlantic buoy last;
        // the distances are Float metres.
        val sorted = FavouritesFragment.sortByDistance(listOf(lisbon, atSea, porto), "41.15", "-8.61")
        assertEquals(listOf(porto, lisbon, atSea), sorted.map { it.first })
        assertEquals(275_000f, sorted[1].second!!, 3_000f)
        // Empty reference coordinates keep the input order and give null distances.
        assertEquals(listOf(lisbon to null, porto to null), FavouritesFragment.sortByDistance(listOf(lisbon, porto), "", ""))
    }

    @Test
    fun quickListFilterMatchesPlaceOrRegionInAnyCase() {
        val stations = listOf(StationItem(1, "Lisbon", "Lisboa"), StationItem(2, "Cadiz", "Andalucia"), StationItem(3, "Tromso", null))
        val adapter = FavouritesPopupAdapter(stations) {}
        // Input is trimmed and matched against place or region in any case, so '  anda ' finds
        // Andalucia.
        adapter.filter("  anda ")
        assertEquals(listOf("Cadiz"), adapter.filtered.map { it.placeName })
        // 'o' matches Lisbon and Tromso; Tromso's null region does not stop the match on its place
        // name.
        adapter.filter("o")
        assertEquals(listOf("Lisbon", "Tromso"), adapter.filtered.map { it.placeName })
        adapter.filter("x")
        // itemCount is one more than the matches when some exist (3 stations give 4), and 2 when
        // none match.
        assertEquals(2, adapter.itemCount)
        adapter.filter("")
        assertEquals(4, adapter.itemCount)
    }

    @Test
    fun withTheLocationPermissionNoWarningShows() {
        // Granting coarse location before launch keeps the permission warning hidden.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION)
        app.launch(null)
        app.act("tap=toolbar_menu")
        app.act("tap=text#2")
        assertEquals(View.GONE, home.findViewById<View>(R.id.permission_warning_icon).visibility)
    }
}
