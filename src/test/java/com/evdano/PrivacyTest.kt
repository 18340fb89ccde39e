/*
 * Runs with a set client address, so the stub server's answer makes the start show the privacy
 * dialog. Accepting needs the checkbox ticked first, and declining finishes the activity.
 */
package com.evdano

import com.evdano.preferences.GlobalPrefs
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

/** A caller in the EU is asked to accept the privacy policy at start. */
@RunWith(RobolectricTestRunner::class)
class PrivacyTest : AppTest() {

    /**
     * The base class's setup passes this to StubServer.start.
     */
    override val clientAddress = "193.136.0.10"

    @Test
    fun acceptingMarksTheCheckDone() {
        app.launch(null)
        assertTrue(ShadowDialog.getLatestDialog().isShowing)
        app.act("tap=privacy_policy_accept")
        // Accepting without the checkbox ticked does nothing, so the check stays unmarked.
        assertFalse(koin<GlobalPrefs>().isGDPRChecked())
        app.act("tap=accept_conditions_checkbox")
        app.act("tap=privacy_policy_accept")
        assertTrue(koin<GlobalPrefs>().isGDPRChecked())
        assertFalse(ShadowDialog.getLatestDialog().isShowing)
    }

    @Test
    fun decliningClosesTheApp() {
        app.launch(null)
        app.act("tap=privacy_policy_decline_container")
        assertTrue(app.front().isFinishing)
    }
}
