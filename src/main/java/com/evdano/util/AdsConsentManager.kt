/*
 * Gathers user consent through Google's User Messaging Platform and starts the Mobile Ads SDK once
 * consent allows ad requests. checkConsent runs the normal flow: it refreshes consent info, shows
 * the form when required, and tells the caller when the flow ends, whether it succeeded or failed.
 * showConsentForm lets the user reopen the form by clearing stored consent first. Both paths lead
 * to initializeMobileAdsSdk, whose companion-level flag limits MobileAds.initialize to one call
 * per process.
 */
package com.evdano.util

import android.app.Activity
import android.widget.Toast
import com.google.android.gms.ads.MobileAds
import com.google.android.ump.ConsentInformation
import com.google.android.ump.ConsentRequestParameters
import com.google.android.ump.UserMessagingPlatform
import java.util.concurrent.atomic.AtomicBoolean
import timber.log.Timber

class AdsConsentManager {
    companion object {
        /**
         * Set on each checkConsent call and read later by its success listener and by the check
         * after the request.
         */
        private var mConsentInformation: ConsentInformation? = null
        /**
         * Flipped atomically, so repeated or concurrent consent callbacks cannot initialize the
         * SDK twice.
         */
        private val isMobileAdsInitializeCalled = AtomicBoolean(false)

        private fun buildConsentParams(activity: Activity): ConsentRequestParameters {
            return ConsentRequestParameters.Builder()
                .setTagForUnderAgeOfConsent(false)
                .build()
        }

        /**
         * The optional callback runs once per call: after the form flow finishes, after a request
         * error, or at once when no consent info is available.
         */
        fun checkConsent(activity: Activity, onConsentComplete: (() -> Unit)? = null) {
            val params = buildConsentParams(activity)

            mConsentInformation = UserMessagingPlatform.getConsentInformation(activity)

            // Captured by the listeners, so whichever path ends the flow first is the only one to
            // invoke the callback.
            var callbackFired = false

            if (mConsentInformation == null) {
                Timber.w("CMP mConsentInformation is NULL - skipping consent and firing callback")
                if (!callbackFired) {
                    callbackFired = true
                    onConsentComplete?.invoke()
                }
                return
            }

            mConsentInformation?.requestConsentInfoUpdate(
                activity,
                params,
                {
                    // OnConsentInfoUpdateSuccessListener
                    UserMessagingPlatform.loadAndShowConsentFormIfRequired(activity) { loadAndShowError ->
                        if (loadAndShowError != null) {
                            Timber.d("CMP loadAndShowError: %s: %s", loadAndShowError.errorCode, loadAndShowError.message)
                        }
                        if (mConsentInformation?.canRequestAds() == true) {
                            initializeMobileAdsSdk(activity)
                        }
                        if (!callbackFired) {
                            callbackFired = true
                            onConsentComplete?.invoke()
                        }
                    }
                },
                { requestConsentError ->
                    // ConsentInfoUpdateFailureListener
                    Timber.d("CMP requestConsentError: %s: %s", requestConsentError.errorCode, requestConsentError.message)
                    // Fire callback on failure too
                    if (!callbackFired) {
                        callbackFired = true
                        onConsentComplete?.invoke()
                    }
                }
            )

            // The update request finishes asynchronously, so this reads consent stored from an
            // earlier session and can start the SDK before the refresh completes.
            if (mConsentInformation?.canRequestAds() == true) {
                initializeMobileAdsSdk(activity)
            }
        }

        private fun initializeMobileAdsSdk(activity: Activity) {
            // getAndSet returns the previous value, so the first caller sees false and continues,
            // and every later caller sees true and returns.
            if (isMobileAdsInitializeCalled.getAndSet(true)) {
                return
            }

            MobileAds.initialize(activity)
        }

        fun showConsentForm(activity: Activity) {
            val consentInformation = UserMessagingPlatform.getConsentInformation(activity)
            val params = buildConsentParams(activity)

            // Clears stored consent so the refreshed info treats the form as required again rather
            // than reusing the earlier choice.
            consentInformation.reset()

            consentInformation.requestConsentInfoUpdate(
                activity,
                params,
                {
                    // On success
                    UserMessagingPlatform.loadAndShowConsentFormIfRequired(activity) { loadAndShowError ->
                        if (loadAndShowError != null) {
                            Timber.d("CMP loadAndShow from settings: ${loadAndShowError.message}")
                            // Toasts must be shown on the main thread, so both error paths post to
                            // it.
                            activity.runOnUiThread {
                                Toast.makeText(activity, "Consent form is not available in your region.", Toast.LENGTH_SHORT).show()
                            }
                        }
                        if (consentInformation.canRequestAds()) {
                            initializeMobileAdsSdk(activity)
                        }
                    }
                },
                { error ->
                    // On failure
                    Timber.e("Error updating consent info: ${error.message}")
                    activity.runOnUiThread {
                        Toast.makeText(activity, "Unable to load consent form. Please try again later.", Toast.LENGTH_SHORT).show()
                    }
                }
            )
        }
    }
}
