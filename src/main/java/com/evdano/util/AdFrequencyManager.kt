package com.evdano.util

import timber.log.Timber

/**
 * Manages ad frequency and timing rules with strict UX-focused limits.
 *
 * - 60-min cooldown for App Open ads
 * - Global interstitial frequency control (2 min minimum interval)
 * - Session-based frequency limit (max 2 interstitials per session)
 * - Cross-ad-type throttle (interstitial must wait after AppOpen)
 * - Weather-only view restriction using the actual tab index
 */
object AdFrequencyManager {

    // --- App Open constants ---
    private const val APP_OPEN_COOLDOWN_MS = 3600000L

    // --- Interstitial constants ---
    private const val MIN_TIME_BETWEEN_INTERSTITIALS_MS = 120000L // 2 minutes
    private const val MAX_INTERSTITIALS_PER_SESSION = 2
    private const val INTERSTITIAL_AFTER_APP_OPEN_MS = 120000L // 2 min after app open
    private const val MIN_TAB_SWITCHES_BETWEEN_INTERSTITIALS = 3 // 3+ tab switches between ads

    private const val NO_APP_OPEN_MIN_TIME_AFTER_START_MS = 45000L // 45s grace if no app open
    private const val NO_APP_OPEN_MIN_TAB_SWITCHES = 2 // or 2 tab switches if no app open

    /**
     * Zero means nothing has been shown this session. The checks below treat zero as "never
     * shown", not as a time.
     */
    private var lastAppOpenShownTime = 0L
    private var appOpenShownAtStart = false
    private var lastInterstitialShownTime = 0L
    internal var interstitialsShownInSession = 0
        private set
    private var tabSwitchesSinceLastInterstitial = 0

    private var sessionStartTime = 0L
    internal var totalTabSwitches = 0
        private set

    // Track current view using the real tab index
    internal var currentTabIndex = 0
        private set

    // Overridable time source
    internal var clock: () -> Long = { System.currentTimeMillis() }


    /**
     * Every counter and timestamp is cleared here, so the App Open cooldown and the interstitial
     * cap never carry from one session into the next.
     */
    fun onSessionStart() {
        sessionStartTime = clock()
        // Reset all counters on new session
        lastAppOpenShownTime = 0L
        appOpenShownAtStart = false
        lastInterstitialShownTime = 0L
        interstitialsShownInSession = 0
        tabSwitchesSinceLastInterstitial = 0
        totalTabSwitches = 0
        currentTabIndex = 0
        Timber.d("AdFrequencyManager: Session started")
    }

    fun canShowAppOpen(): Boolean {
        // The first App Open of a session is always allowed. After that, an App Open shown at
        // 3,540,000 ms of elapsed time is still blocked, because the cooldown is 3,600,000 ms.
        if (lastAppOpenShownTime == 0L) return true
        val elapsed = clock() - lastAppOpenShownTime
        val result = elapsed >= APP_OPEN_COOLDOWN_MS
        Timber.d("AdFrequencyManager: canShowAppOpen=$result (elapsed=${elapsed / 1000}s, cooldown=${APP_OPEN_COOLDOWN_MS / 1000}s)")
        return result
    }

    /**
     * Records App Open ad shown. Also records it for interstitial timing coordination.
     */
    fun onAppOpenShown() {
        lastAppOpenShownTime = clock()
        // Once set, this stays true until onSessionStart. Any App Open in the session sets it, not
        // only one shown at launch.
        if (!appOpenShownAtStart) {
            appOpenShownAtStart = true
        }
        Timber.d("AdFrequencyManager: AppOpen shown, appOpenShownAtStart=$appOpenShownAtStart")
    }

    /**
     * This only checks the rules and records nothing. The first failing rule returns false, and
     * the caller must call onInterstitialShown after a real show.
     */
    fun canShowInterstitial(): Boolean {
        val now = clock()

        // Hard frequency control: Max interstitials per session
        if (interstitialsShownInSession >= MAX_INTERSTITIALS_PER_SESSION) {
            Timber.d("AdFrequencyManager: BLOCKED - session max reached ($interstitialsShownInSession/$MAX_INTERSTITIALS_PER_SESSION)")
            return false
        }

        // Cross-ad throttle: if AppOpen was shown recently, do NOT show interstitial within 2 min
        if (lastAppOpenShownTime > 0) {
            val elapsedSinceAppOpen = now - lastAppOpenShownTime
            // For example, after an App Open 90,000 ms earlier, 90,000 < 120,000 blocks the
            // interstitial until the full 2 minutes pass.
            if (elapsedSinceAppOpen < INTERSTITIAL_AFTER_APP_OPEN_MS) {
                Timber.d("AdFrequencyManager: BLOCKED - too soon after AppOpen (${elapsedSinceAppOpen / 1000}s < ${INTERSTITIAL_AFTER_APP_OPEN_MS / 1000}s)")
                return false
            }
        }

        // Time gap enforcement between interstitials (2 minutes)
        if (lastInterstitialShownTime > 0) {
            val elapsed = now - lastInterstitialShownTime
            if (elapsed < MIN_TIME_BETWEEN_INTERSTITIALS_MS) {
                Timber.d("AdFrequencyManager: BLOCKED - too soon after last interstitial (${elapsed / 1000}s < ${MIN_TIME_BETWEEN_INTERSTITIALS_MS / 1000}s)")
                return false
            }
        }

        // LOCK: Min tab switches between interstitials
        if (tabSwitchesSinceLastInterstitial < MIN_TAB_SWITCHES_BETWEEN_INTERSTITIALS) {
            Timber.d("AdFrequencyManager: BLOCKED - not enough tab switches ($tabSwitchesSinceLastInterstitial < $MIN_TAB_SWITCHES_BETWEEN_INTERSTITIALS)")
            return false
        }

        // If no App Open has been shown yet this session, require additional safeguards
        if (!appOpenShownAtStart && interstitialsShownInSession == 0) {
            if (totalTabSwitches < NO_APP_OPEN_MIN_TAB_SWITCHES) {
                Timber.d("AdFrequencyManager: BLOCKED - no AppOpen, need ${NO_APP_OPEN_MIN_TAB_SWITCHES} tab switches (have $totalTabSwitches)")
                return false
            }
            val elapsedSinceStart = now - sessionStartTime
            if (elapsedSinceStart < NO_APP_OPEN_MIN_TIME_AFTER_START_MS) {
                Timber.d("AdFrequencyManager: BLOCKED - no AppOpen, need 45s since start (only ${elapsedSinceStart / 1000}s)")
                return false
            }
        }

        Timber.d("AdFrequencyManager: canShowInterstitial=true")
        return true
    }

    /**
     * Checks if the user is on a weather view using the actual tab index.
     * Must be called AFTER onTabSwitch() has updated the index.
     */
    fun canTriggerFromCurrentView(): Boolean {
        val isWeather = isWeatherView(currentTabIndex)
        Timber.d("AdFrequencyManager: canTriggerFromCurrentView=$isWeather (currentTab=$currentTabIndex)")
        return isWeather
    }

    fun onInterstitialShown() {
        lastInterstitialShownTime = clock()
        interstitialsShownInSession++
        tabSwitchesSinceLastInterstitial = 0
        Timber.d("AdFrequencyManager: Interstitial shown (#$interstitialsShownInSession)")
    }

    /**
     * Updates the current tab index. Must be called on every tab switch.
     */
    fun onTabSwitch(toIndex: Int) {
        currentTabIndex = toIndex
        totalTabSwitches++
        tabSwitchesSinceLastInterstitial++
        Timber.d("AdFrequencyManager: Tab switch to $toIndex (total=$totalTabSwitches, sinceLastAd=$tabSwitchesSinceLastInterstitial)")
    }

    /**
     * Weather views are indices 0-3.
     */
    private fun isWeatherView(index: Int): Boolean {
        // The range is inclusive of 0 and 3. Every other index, including negative ones, counts as
        // a non-weather view.
        return index in 0..3
    }
}
