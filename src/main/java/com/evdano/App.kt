/*
 * Sets up the process once at start: logging, Firebase from resource values, a Koin graph of
 * preferences, billing and the home view model, and the favourites database. The database opens on
 * an IO coroutine, so onCreate returns before boxStore is set. databaseReady turns true only after
 * that assignment, and code that reads boxStore waits on isDatabaseReady first. The companion
 * keeps the instance for code that has no Context.
 */
package com.evdano

import android.app.Application
import com.evdano.db.MyObjectBox
import com.evdano.preferences.Calificar
import com.evdano.preferences.Fomento
import com.evdano.preferences.GlobalPrefs
import com.evdano.preferences.MapPrefs
import com.evdano.preferences.Prefs
import com.evdano.preferences.UserSettings
import com.evdano.util.BillingManager
import com.evdano.viewmodels.HomeActivityViewModel
import com.google.android.gms.ads.MobileAds
import com.google.firebase.FirebaseApp
import com.google.firebase.FirebaseOptions
import com.google.firebase.crashlytics.FirebaseCrashlytics
import io.objectbox.BoxStore
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module
import timber.log.Timber

class App : Application() {

    /**
     * False until the IO coroutine in onCreate has built boxStore; nothing sets it back to false.
     */
    private val databaseReady = MutableStateFlow(false)

    /**
     * The favourites store, opened off the main thread at start.
     */
    lateinit var boxStore: BoxStore
        private set

    val versionInformation: String
        get() {
            val info = packageManager.getPackageInfo(packageName, 0)
            // Name and code together: versionName 2.4 with code 57 gives "2.4 (57)".
            return "${info.versionName} (${info.longVersionCode})"
        }

    override fun onCreate() {
        super.onCreate()
        // Set first in onCreate, so App.get() returns this instance from here on.
        instance = this
        Timber.plant(Timber.DebugTree())
        FirebaseApp.initializeApp(
            this, FirebaseOptions.Builder()
                .setApplicationId(getString(R.string.google_app_id))
                .setApiKey(getString(R.string.google_api_key))
                .setProjectId(getString(R.string.project_id))
                .build()
        )
        startKoin {
            androidContext(this@App)
            modules(module {
                single { UserSettings(get()) }
                single { Prefs(get()) }
                single { MapPrefs(get()) }
                single { GlobalPrefs(get()) }
                single { Calificar(get()) }
                // The createdAtStart singles are built inside startKoin itself; the others are
                // built on their first get or inject.
                single(createdAtStart = true) { Fomento(get(), get()) }
                // The subscription check starts as soon as BillingManager is built, which happens
                // during startKoin.
                single(createdAtStart = true) { BillingManager(get(), get()).apply { checkSubscription() } }
                viewModel { HomeActivityViewModel(get(), get(), get(), get()) }
            })
        }
        CoroutineScope(Dispatchers.IO).launch {
            boxStore = MyObjectBox.builder().androidContext(this@App).build()
            databaseReady.value = true
        }
    }

    fun isDatabaseReady(): StateFlow<Boolean> = databaseReady

    fun initializeAdMob() {
        MobileAds.initialize(this)
    }

    fun recordException(e: Exception) {
        FirebaseCrashlytics.getInstance().recordException(e)
    }

    companion object {
        private lateinit var instance: App

        fun get(): App = instance
    }
}
