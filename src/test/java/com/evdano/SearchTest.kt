/*
 * Tests the toolbar search. Typed text queries the stub server and lists matching places grouped
 * by country, and picking one loads its station on the home without leaving a back-stack entry.
 * The text is kept in Prefs across recreation but cleared by the clear button or a restart. The
 * last test calls ProxyService.searchLocation directly to pin down the stub server's matching
 * rules.
 */
package com.evdano

import android.view.View
import android.view.inputmethod.EditorInfo
import com.evdano.activities.HomeActivity
import com.evdano.network.ProxyService
import com.evdano.preferences.Prefs
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SearchTest : AppTest() {

    private val home get() = app.front() as HomeActivity
    /**
     * The toolbar's search field, reached through the binding of the activity in front.
     */
    private val searchField get() = home.binding.parentToolbar.toolbarSearch

    @Test
    fun typedNameShowsTheMatchingPlacesAndAPickOpensItsStation() {
        app.launch(null)
        app.act("type=toolbar_search:lisb")
        assertTrue(app.texts().containsAll(listOf("Portugal", "Lisbon", "Lisboa")))
        app.act("tap=place#0")
        assertEquals("Lisboa (Cais do Sodre)", home.binding.stationTitle.text.toString())
        // The results screen is removed rather than stacked, so nothing remains on the back stack.
        assertEquals(0, home.supportFragmentManager.backStackEntryCount)
    }

    @Test
    fun noMatchShowsTheEmptyViewAndTheKeyboardActionSearchesAtOnce() {
        app.launch(null)
        searchField.setText("atlantis")
        // The keyboard's search action starts the query without waiting for typing to pause.
        searchField.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        // the main looper's clock stands still here, so the pause in typing never ends
        await { app.texts().contains(home.getString(R.string.no_results)) }
        val screen = home.supportFragmentManager.findFragmentById(R.id.parent_container)!!.requireView()
        assertTrue(screen.findViewById<View>(R.id.empty_view).isShown)
    }

    @Test
    fun searchTextIsKeptUntilClearedOrTheAppIsLaunchedAgain() {
        app.launch(null)
        app.act("type=toolbar_search:porto")
        assertEquals("porto", koin<Prefs>().getSearchBarText())
        // recreate() keeps the same app run, so the text stored in Prefs is put back in the field.
        home.recreate()
        app.settle()
        assertEquals("porto", searchField.text.toString())
        app.act("tap=img_clear_search")
        assertEquals("", koin<Prefs>().getSearchBarText())
        app.act("type=toolbar_search:porto")
        // A restart is a new launch and begins with empty search text.
        app.act("restart")
        assertEquals("", searchField.text.toString())
    }

    @Test
    fun serverMatchesNamesAsideCaseAndAccentsGroupedByCountry() = runBlocking {
        // runBlocking runs the suspend call on the test thread; matching ignores case, with
        // countries and the places within each in alphabetical order, as the list asserts.
        val groups = ProxyService.searchLocation("PORT")!!.body()!!
        assertEquals(
            listOf(
                "Australia" to listOf("Port Macquarie", "Portland"), "Brazil" to listOf("Porto Seguro"),
                "Portugal" to listOf("Portimão", "Porto"), "South Africa" to listOf("Port Elizabeth"),
                "United Kingdom" to listOf("Portsmouth"), "United States" to listOf("Portland")
            ),
            groups.map { group -> group.country!!.name to group.places.map { it.placeName } }
        )
        // cadiz finds Cádiz, so accents are ignored when matching.
        assertEquals(listOf("Cádiz"), ProxyService.searchLocation("cadiz")!!.body()!!.flatMap { g -> g.places.map { it.placeName } })
        assertEquals(0, ProxyService.searchLocation("xyz")!!.body()!!.size)
        // A blank query is refused with code 400, whereas a query with no match gets an empty
        // list.
        assertEquals(400, ProxyService.searchLocation(" ")!!.code())
    }
}
