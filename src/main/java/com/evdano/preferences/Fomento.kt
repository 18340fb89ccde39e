package com.evdano.preferences

import android.app.Activity
import android.content.Context
import com.evdano.R
import com.evdano.util.AdFrequencyManager
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.InterstitialAd

/**
 * The app's ads: none for a pro user; an interstitial between screens only as
 * [AdFrequencyManager]'s rules allow, and only once one has loaded.
 */
class Fomento(private val context: Context, private val prefs: Prefs) {

    private var interstitial: InterstitialAd? = null

    fun showInterstitialForNavigation(activity: Activity) {
        if (prefs.isProUser || !AdFrequencyManager.canTriggerFromCurrentView() || !AdFrequencyManager.canShowInterstitial()) return
        val ad = interstitial ?: InterstitialAd(context).apply { adUnitId = context.getString(R.string.admob_interstitial) }.also { interstitial = it }
        if (ad.isLoaded) {
            ad.show()
            AdFrequencyManager.onInterstitialShown()
            interstitial = null
        } else if (!ad.isLoading) {
            ad.loadAd(AdRequest.Builder().build())
        }
    }
}
