/*
 * Drives AdFrequencyManager with a fake clock and checks its gates. A first interstitial needs
 * three tab switches and 45,000 units since session start. Interstitials must be 120,000 apart, at
 * most two per session, and starting a session resets the count. An app open blocks the next one
 * for 3,600,000 and any interstitial for 120,000. Only some tabs may trigger one, and an allowed
 * interstitial still shows nothing until one has loaded.
 */
package com.evdano

import com.evdano.preferences.Fomento
import com.evdano.util.AdFrequencyManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The rules on which Fomento's interstitials rest. */
@RunWith(RobolectricTestRunner::class)
class AdFrequencyTest : AppTest() {

    /**
     * Fake time read through the manager's clock; only differences from this start value matter.
     */
    private var now = 1_000_000L

    private fun startSession() {
        // Set on every session start so the manager reads this test's now.
        AdFrequencyManager.clock = { now }
        AdFrequencyManager.onSessionStart()
    }

    /**
     * Switches to tab index to, count times.
     */
    private fun switchTabs(count: Int, to: Int = 0) = repeat(count) { AdFrequencyManager.onTabSwitch(to) }

    @Test
    fun withoutAppOpenTheFirstInterstitialWaitsForTabsAndTime() {
        startSession()
        switchTabs(3)
        // At 44,000 after start the three switches are not enough; at 45,000 they are.
        now += 44_000
        assertFalse(AdFrequencyManager.canShowInterstitial())
        now += 1_000
        assertTrue(AdFrequencyManager.canShowInterstitial())
    }

    @Test
    fun interstitialsAreSpacedAndCappedPerSession() {
        startSession()
        now += 45_000
        switchTabs(3)
        AdFrequencyManager.onInterstitialShown()
        switchTabs(3)
        // 119,000 after the first interstitial is too soon, 120,000 is allowed.
        now += 119_000
        assertFalse(AdFrequencyManager.canShowInterstitial())
        now += 1_000
        assertTrue(AdFrequencyManager.canShowInterstitial())
        AdFrequencyManager.onInterstitialShown()
        // With two shown, neither time nor tab switches allow a third.
        now += 600_000
        switchTabs(3)
        assertFalse(AdFrequencyManager.canShowInterstitial())
        startSession()
        assertEquals(0, AdFrequencyManager.interstitialsShownInSession)
    }

    @Test
    fun appOpenThrottlesItselfAndTheNextInterstitial() {
        startSession()
        assertTrue(AdFrequencyManager.canShowAppOpen())
        AdFrequencyManager.onAppOpenShown()
        switchTabs(3)
        // 119,999 + 1 = 120,000 after the app open, when an interstitial is allowed again.
        now += 119_999
        assertFalse(AdFrequencyManager.canShowInterstitial())
        now += 1
        assertTrue(AdFrequencyManager.canShowInterstitial())
        // This brings the total to 3,599,999 since the app open, one short of the next one.
        now += 3_600_000 - 120_001
        assertFalse(AdFrequencyManager.canShowAppOpen())
        now += 1
        assertTrue(AdFrequencyManager.canShowAppOpen())
    }

    @Test
    fun onlyTheWeatherTabsTriggerAnInterstitial() {
        startSession()
        // Tab 3 may trigger an interstitial and tab 4 may not.
        switchTabs(1, to = 3)
        assertTrue(AdFrequencyManager.canTriggerFromCurrentView())
        switchTabs(1, to = 4)
        assertFalse(AdFrequencyManager.canTriggerFromCurrentView())
    }

    @Test
    fun anAllowedInterstitialShowsNothingUntilOneHasLoaded() {
        app.launch(null)
        startSession()
        now += 45_000
        switchTabs(3)
        assertTrue(AdFrequencyManager.canShowInterstitial())
        // Allowed by the manager, yet the count stays 0 because no interstitial has loaded.
        koin<Fomento>().showInterstitialForNavigation(app.front())
        assertEquals(0, AdFrequencyManager.interstitialsShownInSession)
    }
}
