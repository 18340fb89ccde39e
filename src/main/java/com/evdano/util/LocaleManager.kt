package com.evdano.util

import android.content.Context
import android.content.res.Configuration
import android.content.res.Resources
import androidx.core.os.ConfigurationCompat
import com.evdano.preferences.UserSettings
import java.util.Locale
import org.koin.java.KoinJavaComponent

/**
 * The app language (UserSettings.language, one of R.array.language_codes_iso) as a Locale, and
 * its application to contexts. getLocale() and setLocale() need Koin started, so not from
 * App.attachBaseContext.
 */
object LocaleManager {

    fun getLocale(): Locale =
        Locale(KoinJavaComponent.get<UserSettings>(UserSettings::class.java).language)

    /**
     * The first locale of [res]'s configuration; for the application's resources, before
     * [setLocale] ran, that is the device's.
     */
    fun getLocale(res: Resources): Locale =
        ConfigurationCompat.getLocales(res.configuration)[0] ?: Locale.getDefault()

    /**
     * Applies the app language: makes it the default locale and the application resources'
     * locale (which UserSettings and Helper read) and returns [context] in that language. Meant
     * for Activity.attachBaseContext, so a recreated activity shows a changed language.
     */
    fun setLocale(context: Context): Context {
        val locale = getLocale()
        Locale.setDefault(locale)
        val appResources = context.applicationContext.resources
        @Suppress("DEPRECATION")
        appResources.updateConfiguration(withLocale(appResources.configuration, locale), appResources.displayMetrics)
        return context.createConfigurationContext(withLocale(context.resources.configuration, locale))
    }

    private fun withLocale(configuration: Configuration, locale: Locale): Configuration =
        Configuration(configuration).apply { setLocale(locale) }
}
