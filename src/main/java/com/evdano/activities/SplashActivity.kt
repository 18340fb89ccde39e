/*
 * Keeps the system splash on screen until the app's database-ready flag is true, then routes the
 * launch. A link with scheme evdano, or with a host containing marees.example and a path under
 * /share/, opens HomeActivity with a station type and id taken from the path. Any other launch, or
 * a link with too few segments, runs the standard start.
 */
package com.evdano.activities

import android.content.Intent
import android.os.Bundle
import androidx.activity.enableEdgeToEdge
import androidx.appcompat.app.AppCompatActivity
import androidx.core.splashscreen.SplashScreen.Companion.installSplashScreen
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.evdano.App
import com.evdano.R
import com.evdano.preferences.Calificar
import com.evdano.preferences.Prefs
import com.evdano.preferences.UserSettings
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject
import timber.log.Timber

class SplashActivity : AppCompatActivity() {

    private val userSettings: UserSettings by inject()
    private val prefs: Prefs by inject()
    private val calificar: Calificar by inject()

    override fun onCreate(savedInstanceState: Bundle?) {
        // The splash screen is installed before super.onCreate.
        val splashScreen = installSplashScreen()
        super.onCreate(savedInstanceState)

        // Mantener el splash abierto mientras la base de datos no esté lista
        splashScreen.setKeepOnScreenCondition {
            !App.get().isDatabaseReady().value
        }

        // Collection runs only while the activity is at least STARTED and starts again each time
        // it returns to that state.
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                App.get().isDatabaseReady().collectLatest { isReady ->
                    if (isReady) {
                        proceedToNextActivity()
                    }
                }
            }
        }
    }

    private fun proceedToNextActivity() {

        val data = intent.data
        if (data != null) {
            val isEvdanoScheme = data.scheme == "evdano"
            val isEvdanoHost = data.host?.contains("marees.example") == true && data.path?.startsWith("/share/") == true

            if (isEvdanoScheme || isEvdanoHost) {
                handleDeepLink(intent)
                return
            }
        }

        startStandardFlow()
    }

    private fun startStandardFlow() {
        // Only the standard start picks the dark or light splash theme from the user setting.
        setTheme(if (userSettings.isDarkMode) R.style.SplashThemeDark else R.style.SplashThemeLight)
        enableEdgeToEdge()
        App.get().initializeAdMob()
        HomeActivity.start(this)
        finish()
        prefs.setSearchBarText("")
        calificar.increaseLaunchCount()
    }

    private fun handleDeepLink(intent: Intent) {
        val uri = intent.data ?: return
        // In evdano://share/tide/42 "share" is the host, so it is put in front of the path.
        val segments = if (uri.scheme == "evdano") listOfNotNull(uri.host) + uri.pathSegments else uri.pathSegments
        if (segments.size >= 3) {
            val stationType = segments[1]
            val stationId = segments[2]
            Timber.d("APP LINK: type=$stationType, id=$stationId")
            prefs.setOpenedWithDeepLinking(true)
            val newIntent = Intent(this, HomeActivity::class.java).apply {
                putExtra("ARGS_STATION_TYPE", stationType)
                putExtra("ARGS_STATION_ID", stationId)
                // CLEAR_TOP with SINGLE_TOP removes activities above an existing HomeActivity and
                // can hand it this intent instead of creating a new one.
                addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP or Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            startActivity(newIntent)
            finish()
        } else {
            startStandardFlow()
        }
    }
}
