/*
 * Drives the home screen's navigation drawer through the app runner's text commands. Each test
 * starts with launch(null), a launch without a link, and opens the drawer by tapping toolbar_menu.
 * It then taps rows by their index among views with the id text and checks which fragment or
 * dialog comes up.
 */
package com.evdano

import android.view.View
import com.evdano.activities.HomeActivity
import com.evdano.fragments.FAQFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class DrawerTest : AppTest() {

    /**
     * A getter, so each use reads whatever activity is in front at that moment.
     */
    private val home get() = app.front() as HomeActivity

    @Test
    fun drawerListsTheScreensAndTheVersion() {
        app.launch(null)
        app.act("tap=toolbar_menu")
        assertTrue(app.texts().containsAll(listOf("Go Pro", "Home", "Favourites", "Settings", "FAQ", "Privacy policy", "2.1.1 (211)")))
    }

    @Test
    fun aRowOpensItsScreenAndBackReturnsHome() {
        app.launch(null)
        app.act("tap=toolbar_menu")
        // The sixth view with id text is the row that opens the FAQ, as the assertion below
        // checks.
        app.act("tap=text#5")
        assertTrue(home.supportFragmentManager.findFragmentById(R.id.parent_container) is FAQFragment)
        // Opening a screen hides the home content; back pops that screen and shows the home
        // content again.
        assertEquals(View.GONE, home.binding.homeContent.visibility)
        app.act("back")
        assertEquals(View.VISIBLE, home.binding.homeContent.visibility)
    }

    @Test
    fun privacyRowShowsThePolicyToReadOnly() {
        app.launch(null)
        app.act("tap=toolbar_menu")
        app.act("tap=text#7")
        assertTrue(app.texts().contains(home.getString(R.string.gdpr_view_only_title)))
        // The read-only policy dialog leaves out the accept checkbox, so its label must not be
        // among the shown texts.
        assertFalse(app.texts().contains(home.getString(R.string.accept_conditions_checkbox)))
        assertTrue(ShadowDialog.getLatestDialog().isShowing)
    }
}
