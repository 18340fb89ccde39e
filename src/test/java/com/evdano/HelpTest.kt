/*
 * Checks the help screen's send button. An empty message only shows a toast, while a typed one
 * starts a chooser whose wrapped intent is a SENDTO mail. Started intents are read from
 * app.started, newest last.
 */
package com.evdano

import android.content.Intent
import com.evdano.activities.HomeActivity
import com.evdano.fragments.HelpFragment
import com.evdano.views.NavigationManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class HelpTest : AppTest() {

    private fun openHelp() {
        app.launch(null)
        NavigationManager.openFragment(HelpFragment())
        app.settle()
    }

    @Test
    fun anEmptyMessageIsRefused() {
        openHelp()
        app.act("tap=send")
        assertEquals(app.front().getString(R.string.enter_message), ShadowToast.getTextOfLatestToast())
        // No chooser among the started intents shows that nothing was sent.
        assertTrue(app.started.none { it.action == Intent.ACTION_CHOOSER })
    }

    @Test
    fun aMessageIsMailedWithTheDeviceLog() {
        openHelp()
        app.act("type=message:Hello")
        app.act("tap=send")
        // The chooser carries the mail in EXTRA_INTENT; its body begins with the typed text and
        // includes an app version line.
        val mail = app.started.last().getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
        assertEquals(Intent.ACTION_SENDTO, mail.action)
        assertTrue(mail.getStringExtra(Intent.EXTRA_TEXT)!!.startsWith("Hello"))
        assertTrue(mail.getStringExtra(Intent.EXTRA_TEXT)!!.contains("App version: "))
    }
}
