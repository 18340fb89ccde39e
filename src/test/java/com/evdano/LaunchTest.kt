/*
 * Checks how a launch handles links and counts launches. A link of the form share/type/id, with a
 * web or app scheme, reaches HomeActivity with the type and id as intent extras. A link without
 * the id gets no type extra, and every launch here adds one to launch_count in calificar_prefs.
 */
package com.evdano

import android.content.Context
import com.evdano.activities.HomeActivity
import com.evdano.util.Constants
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class LaunchTest : AppTest() {

    /**
     * Reads the same shared-preferences file the app writes; the value is 0 if it was never
     * written.
     */
    private fun launchCount() = RuntimeEnvironment.getApplication()
        .getSharedPreferences("calificar_prefs", Context.MODE_PRIVATE).getInt("launch_count", 0)

    private fun assertLinkOpensHome(link: String, type: String, id: String) {
        app.launch(link)
        val home = app.front() as HomeActivity
        assertEquals(type, home.intent.getStringExtra(Constants.ARGS_STATION_TYPE))
        assertEquals(id, home.intent.getStringExtra(Constants.ARGS_STATION_ID))
    }

    @Test
    fun plainLaunchOpensHomeAndCountsTheLaunch() {
        app.launch(null)
        assertTrue(app.front() is HomeActivity)
        assertEquals(1, launchCount())
    }

    @Test
    fun webLinkOpensHomeWithTypeAndId() = assertLinkOpensHome("https://marees.example/share/tide/42", "tide", "42")

    @Test
    fun appLinkOpensHomeWithTypeAndId() = assertLinkOpensHome("evdano://share/wind/7", "wind", "7")

    @Test
    fun shorterLinkTakesThePlainLaunch() {
        // Without an id segment the link is treated as a plain launch: there is no type extra and
        // the launch is counted.
        app.launch("https://marees.example/share/tide")
        assertNull((app.front() as HomeActivity).intent.getStringExtra(Constants.ARGS_STATION_TYPE))
        assertEquals(1, launchCount())
    }
}
