/*
 * Covers the paid plan and what depends on it: the plan dialog opened from the drawer and from a
 * locked date, purchase processing that sets Prefs.isProUser, and ads shown only to free users. It
 * also covers the exit dialog and the rate-us popup driven by Calificar's launch count. Pro status
 * is switched either through BillingManager's private processPurchases, called by reflection, or
 * by setting Prefs directly and then restarting.
 */
package com.evdano

import android.view.View
import android.widget.FrameLayout
import androidx.cardview.widget.CardView
import com.android.billingclient.api.Purchase
import com.evdano.activities.HomeActivity
import com.evdano.preferences.Calificar
import com.evdano.preferences.Prefs
import com.evdano.util.BillingManager
import com.evdano.util.Constants
import com.google.android.gms.ads.AdView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** Subscription, ads, the exit dialog and the rate-us popup. */
@RunWith(RobolectricTestRunner::class)
class ProTest : AppTest() {

    private val home get() = app.front() as HomeActivity

    private fun shows(text: Int) = app.texts().contains(home.getString(text))

    private fun card(id: Int) = ShadowDialog.getLatestDialog().findViewById<CardView>(id)

    @Test
    fun goProOpensThePlansFromTheDrawerAndFromALockedDate() {
        app.launch(null)
        app.act("tap=toolbar_menu")
        app.act("tap=header_free_subscribe")
        assertTrue(shows(R.string.select_your_plan))
        // All three plans show not available as their price text, and the yearly card starts
        // selected.
        assertEquals(3, app.texts().count { it == home.getString(R.string.not_available) })
        assertTrue(card(R.id.card_yearly).isSelected)
        app.act("tap=card_monthly")
        assertTrue(card(R.id.card_monthly).isSelected && !card(R.id.card_yearly).isSelected)
        app.act("tap=btn_continue_with_selection")
        // Continuing while billing is not connected only shows this toast.
        assertEquals("Connecting to billing service, please try again in a moment.", ShadowToast.getTextOfLatestToast())
        app.act("tap=img_close")
        app.act("tap=premium_button_card")
        // The go-premium popup's content also opens the plan dialog.
        app.act("tap=popup_content")
        assertTrue(shows(R.string.select_your_plan))
    }

    @Test
    fun purchasesSetTheProStatusAndTheScreenFollows() {
        assertEquals(Constants.PREMIUM_QUARTERLY_TAG, BillingManager.SubscriptionPlan.QUARTERLY.tag)
        app.launch(null)
        // processPurchases is private, so it is made accessible and invoked with a Purchase built
        // from JSON and an empty signature.
        val process = BillingManager::class.java.getDeclaredMethod("processPurchases", List::class.java).apply { isAccessible = true }
        val bought = Purchase("""{"productIds":["evdano_premium"],"purchaseState":0,"acknowledged":true,"purchaseTime":7,"purchaseToken":"t"}""", "")
        process.invoke(koin<BillingManager>(), listOf(bought))
        app.settle()
        assertTrue(koin<Prefs>().isProUser)
        app.act("tap=toolbar_menu")
        // The drawer header now shows the pro welcome; only its first line is compared.
        assertTrue(app.texts().contains(home.getString(R.string.welcome_captain).substringBefore("\n")))
        // An empty purchase list clears the pro status again.
        process.invoke(koin<BillingManager>(), emptyList<Purchase>())
        assertFalse(koin<Prefs>().isProUser)
    }

    @Test
    fun adsAreForFreeUsersOnly() {
        app.launch(null)
        assertTrue(home.binding.banner.getChildAt(0) is AdView)
        assertTrue(home.findViewById<FrameLayout>(R.id.tide_mrec).getChildAt(0) is AdView)
        koin<Prefs>().isProUser = true
        // The restart rebuilds the home, which then adds no ad views for a pro user.
        app.act("restart")
        assertEquals(0, home.binding.banner.childCount)
        assertEquals(0, home.findViewById<FrameLayout>(R.id.tide_mrec).childCount)
        app.act("back")
        // For a pro user the exit dialog hides its subscribe text.
        assertEquals(View.GONE, ShadowDialog.getLatestDialog().findViewById<View>(R.id.subscribe_text).visibility)
    }

    @Test
    fun backFromTheHomeAsksBeforeClosing() {
        app.launch(null)
        app.act("back")
        assertTrue(shows(R.string.exit_the_app))
        // No keeps the app open; a later back reopens the dialog, whose subscribe text leads to
        // the plans.
        app.act("tap=btnNo")
        assertFalse(home.isFinishing)
        app.act("back")
        app.act("tap=subscribe_text")
        assertTrue(shows(R.string.select_your_plan))
        app.act("tap=img_close")
        app.act("back")
        app.act("tap=btnYes")
        assertTrue(home.isFinishing)
    }

    @Test
    fun rateUsShowsOnTheLaunchThatReachesTheThresholdAndRateOpensTheStore() {
        // Two launches short of the threshold: this launch shows nothing, and the next launch, on
        // restart, shows the popup.
        repeat(Calificar.LAUNCHES_UNTIL_PROMPT - 2) { koin<Calificar>().increaseLaunchCount() }
        app.launch(null)
        assertFalse(shows(R.string.love_this_app))
        app.act("restart")
        assertTrue(shows(R.string.love_this_app))
        app.act("tap=rate")
        // Rate opens the app's store page, and the popup does not come back on the following
        // start.
        assertEquals("https://play.google.com/store/apps/details?id=com.evdano", app.started.last().data.toString())
        app.act("restart")
        assertFalse(shows(R.string.love_this_app))
    }

    @Test
    fun denyStopsTheRateUsPopup() {
        // At the threshold the popup shows on this launch, and deny keeps it away on later
        // launches.
        repeat(Calificar.LAUNCHES_UNTIL_PROMPT) { koin<Calificar>().increaseLaunchCount() }
        app.launch(null)
        app.act("tap=deny")
        app.act("restart")
        assertFalse(shows(R.string.love_this_app))
    }
}
