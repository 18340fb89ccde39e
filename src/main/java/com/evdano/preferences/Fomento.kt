package com.evdano.preferences

import android.app.Activity
import android.app.Application
import android.content.Context
import android.os.Bundle
import android.view.ViewGroup
import com.evdano.R
import com.evdano.util.AdFrequencyManager
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.InterstitialAd

/**
 * The app's ads, none for a pro user: banners and MRECs in the frames that the screens keep for
 * them; an interstitial between screens and an app-open ad on return to the app only as
 * [AdFrequencyManager]'s rules allow, and only once one has loaded.
 */
class Fomento(private val context: Context, private val prefs: Prefs) : Application.ActivityLifecycleCallbacks {

    private var interstitial: InterstitialAd? = null
    private var appOpen: InterstitialAd? = null
    private var startedActivities = 0
    private var wasInBackground = false

    init {
        (context.applicationContext as Application).registerActivityLifecycleCallbacks(this)
    }

    fun loadBanner(container: ViewGroup, adUnit: Int = R.string.admob_banner, size: AdSize = AdSize.BANNER) {
        if (prefs.isProUser) return
        val ad = AdView(container.context).apply {
            adUnitId = context.getString(adUnit)
            adSize = size
        }
        container.addView(ad)
        ad.loadAd(AdRequest.Builder().build())
    }

    fun loadMrec(container: ViewGroup) = loadBanner(container, R.string.admob_mrec, AdSize.MEDIUM_RECTANGLE)

    fun showInterstitialForNavigation(activity: Activity) {
        if (prefs.isProUser || !AdFrequencyManager.canTriggerFromCurrentView() || !AdFrequencyManager.canShowInterstitial()) return
        interstitial = interstitial.showOrLoad { AdFrequencyManager.onInterstitialShown() }
    }

    private fun showAppOpen() {
        if (prefs.isProUser || !AdFrequencyManager.canShowAppOpen()) return
        appOpen = appOpen.showOrLoad { AdFrequencyManager.onAppOpenShown() }
    }

    /**
     * Shows the ad if it has loaded (null is then kept, for a new one next time), else loads it.
     */
    private fun InterstitialAd?.showOrLoad(onShown: () -> Unit): InterstitialAd? {
        val ad = this ?: InterstitialAd(context).apply { adUnitId = context.getString(R.string.admob_interstitial) }
        if (ad.isLoaded) {
            ad.show()
            onShown()
            return null
        }
        if (!ad.isLoading) ad.loadAd(AdRequest.Builder().build())
        return ad
    }

    /** The app comes back when its first activity starts after all of them had stopped. */
    override fun onActivityStarted(activity: Activity) {
        if (startedActivities++ == 0 && wasInBackground) showAppOpen()
    }

    override fun onActivityStopped(activity: Activity) {
        if (--startedActivities == 0) wasInBackground = true
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}
    override fun onActivityResumed(activity: Activity) {}
    override fun onActivityPaused(activity: Activity) {}
    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
    override fun onActivityDestroyed(activity: Activity) {}
}
