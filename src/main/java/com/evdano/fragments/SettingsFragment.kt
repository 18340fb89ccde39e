/*
 * Shows a fixed list of SettingsItem rows through SettingsAdapter, which reports taps back through
 * onSettingClick with the row's key. Most keys open a dialog through showAndRefresh, so that row
 * is redrawn when the dialog is dismissed. Language and font size recreate the activity only when
 * their value changed, and the theme always recreates it. The startup-station dialog also enables
 * or disables the favourite-station row. The adapter field is set in onCreateView and used by
 * every click path.
 */
package com.evdano.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.callbacks.onDismiss
import com.evdano.R
import com.evdano.adapters.SettingsAdapter
import com.evdano.db.DatabaseHelper
import com.evdano.databinding.FragmentSettingsBinding
import com.evdano.pojo.SettingsItem
import com.evdano.preferences.MapPrefs
import com.evdano.preferences.UserSettings
import com.evdano.preferences.UserSettings.Companion.FAVORITES
import com.evdano.preferences.UserSettings.Companion.KEY_CURRENT_CACHE_MAX_STALE
import com.evdano.preferences.UserSettings.Companion.KEY_DARK_MODE
import com.evdano.preferences.UserSettings.Companion.KEY_DATE_FORMAT
import com.evdano.preferences.UserSettings.Companion.KEY_FAVORITE_STATION
import com.evdano.preferences.UserSettings.Companion.KEY_FONT_SIZE
import com.evdano.preferences.UserSettings.Companion.KEY_HOME_VIEW
import com.evdano.preferences.UserSettings.Companion.KEY_LANGUAGE
import com.evdano.preferences.UserSettings.Companion.KEY_LENGTH_METRIC
import com.evdano.preferences.UserSettings.Companion.KEY_METRIC_SYSTEM
import com.evdano.preferences.UserSettings.Companion.KEY_SPEED_UNIT
import com.evdano.preferences.UserSettings.Companion.KEY_STARTUP_STATION
import com.evdano.preferences.UserSettings.Companion.KEY_TEMPERATURE_UNIT
import com.evdano.preferences.UserSettings.Companion.KEY_TIME_FORMAT
import com.evdano.preferences.UserSettings.Companion.KEY_USE_OLD_DATE_PICKER
import com.evdano.preferences.UserSettings.Companion.KEY_WIND_SPEED_UNIT
import com.evdano.util.AdsConsentManager
import com.evdano.util.Dialogs
import com.evdano.util.Helper
import com.evdano.util.LocaleManager
import org.koin.android.ext.android.inject

/**
 * The settings: a row per setting; a tap opens its dialog, and the row shows the stored value
 * once the dialog closes.
 */
class SettingsFragment : Fragment(), SettingsAdapter.SettingsCommunicator {

    private val userSettings: UserSettings by inject()
    private val mapPrefs: MapPrefs by inject()
    /**
     * Set in onCreateView; every click handler and dialog callback refreshes rows through it.
     */
    private lateinit var adapter: SettingsAdapter

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = FragmentSettingsBinding.inflate(inflater, container, false)
        // The adapter is given this fragment as communicator, the recycler and the settings it
        // reads values from.
        adapter = SettingsAdapter(this, binding.settingsRecyclerview, userSettings)
        binding.settingsRecyclerview.adapter = adapter
        // The list order is the screen order. The favourite-station row is enabled only while the
        // startup station is FAVORITES.
        adapter.list = listOf(
            SettingsItem(0, getString(R.string.general)),
            SettingsItem(1, getString(R.string.language), KEY_LANGUAGE),
            SettingsItem(1, getString(R.string.date), KEY_DATE_FORMAT),
            SettingsItem(1, getString(R.string.time), KEY_TIME_FORMAT),
            SettingsItem(1, getString(R.string.length_and_height), KEY_LENGTH_METRIC),
            SettingsItem(1, getString(R.string.temperature), KEY_TEMPERATURE_UNIT),
            SettingsItem(1, getString(R.string.speed), KEY_SPEED_UNIT),
            SettingsItem(1, getString(R.string.wind_speed_unit), KEY_WIND_SPEED_UNIT),
            SettingsItem(1, getString(R.string.startup_station_dialog_title), KEY_STARTUP_STATION),
            SettingsItem(1, getString(R.string.favorite_station), KEY_FAVORITE_STATION, isEnabled = userSettings.startupStation == FAVORITES),
            SettingsItem(1, getString(R.string.access_cache_station), KEY_CURRENT_CACHE_MAX_STALE),
            SettingsItem(1, getString(R.string.home_view), KEY_HOME_VIEW),
            SettingsItem(1, getString(R.string.font_size), KEY_FONT_SIZE),
            SettingsItem(2, getString(R.string.metric_system), KEY_METRIC_SYSTEM, getString(R.string.metric_system_description)),
            SettingsItem(2, getString(R.string.theme), KEY_DARK_MODE, getString(R.string.theme_description)),
            SettingsItem(2, getString(R.string.use_old_date_picker), KEY_USE_OLD_DATE_PICKER, getString(R.string.use_old_date_picker_description)),
            SettingsItem(1, getString(R.string.manage_consent), MANAGE_CONSENT, getString(R.string.manage_consent_description))
        )
        // The saved favourite's name, or empty when its id matches no stored station.
        adapter.favoriteStationName = DatabaseHelper.getStation(userSettings.favoriteStationId)?.placeName.orEmpty()
        return binding.root
    }

    override fun onSettingClick(settingKey: String) {
        val context = requireContext()
        when (settingKey) {
            KEY_LANGUAGE -> {
                // The language is captured before the dialog opens, so that on dismiss the locale
                // is applied and the activity recreated only if it changed.
                val language = userSettings.language
                Dialogs.getLanguageDialog(context, language).onDismiss {
                    if (userSettings.language != language) {
                        LocaleManager.setLocale(context)
                        requireActivity().recreate()
                    }
                }.show()
            }
            // Each dialog gets the current stored value to preselect.
            KEY_DATE_FORMAT -> showAndRefresh(Dialogs.getDateFormatDialog(context, userSettings.dateFormat), settingKey)
            KEY_TIME_FORMAT -> showAndRefresh(Dialogs.getTimeFormatDialog(context, userSettings.timeFormat), settingKey)
            KEY_LENGTH_METRIC -> showAndRefresh(Dialogs.getLengthDialog(context, userSettings.lengthMetric), settingKey)
            KEY_TEMPERATURE_UNIT -> showAndRefresh(Dialogs.getTemperatureDialog(context, userSettings.temperature), settingKey)
            KEY_SPEED_UNIT -> showAndRefresh(Dialogs.getSpeedUnitDialog(context, userSettings.speedUnit), settingKey)
            KEY_WIND_SPEED_UNIT -> showAndRefresh(Dialogs.getWindSpeedUnitDialog(context, userSettings.windSpeedUnit), settingKey)
            // On dismiss, this row is refreshed and the favourite-station row is enabled or
            // disabled to match the new startup value.
            KEY_STARTUP_STATION -> Dialogs.getStartupStationDialog(context, userSettings.startupStation).onDismiss {
                adapter.notifySettingChanged(settingKey)
                adapter.notifySettingChanged(KEY_FAVORITE_STATION, userSettings.startupStation == FAVORITES)
            }.show()
            KEY_FAVORITE_STATION -> pickFavouriteStation()
            // This dialog takes the adapter and a callback that stores the chosen hours; it is not
            // routed through showAndRefresh.
            KEY_CURRENT_CACHE_MAX_STALE -> Dialogs.getCacheHoursStationDialog(context, adapter, userSettings.currentCacheMaxStale) {
                userSettings.currentCacheMaxStale = it
            }.show()
            // The preselected index is the stored home view's position in the values array, read
            // in parallel with the options array; it is -1 when the stored value is not listed.
            KEY_HOME_VIEW -> showAndRefresh(
                Dialogs.getHomeViewDialog(
                    context,
                    resources.getStringArray(R.array.home_view_options).toList(),
                    resources.getStringArray(R.array.home_view_values).indexOf(userSettings.getHomeView())
                ), settingKey
            )
            KEY_FONT_SIZE -> {
                val fontSize = userSettings.fontSize
                // The row is refreshed on every dismiss, but the activity is recreated only when
                // the size changed.
                Dialogs.getFontSizeDialog(context, fontSize).onDismiss {
                    adapter.notifySettingChanged(settingKey)
                    if (userSettings.fontSize != fontSize) requireActivity().recreate()
                }.show()
            }
            // The setting is flipped directly with no dialog, and no row refresh is requested
            // here.
            KEY_METRIC_SYSTEM -> userSettings.invertMetricSystem()
            KEY_DARK_MODE -> {
                // The setting is flipped, then the activity is recreated so the new theme takes
                // effect.
                userSettings.invertDarkMode()
                requireActivity().recreate()
            }
            // The value is toggled in place without a dialog.
            KEY_USE_OLD_DATE_PICKER -> userSettings.useOldDatePicker = !userSettings.useOldDatePicker
            // The consent form is shown on the hosting activity.
            MANAGE_CONSENT -> AdsConsentManager.showConsentForm(requireActivity())
        }
    }

    /**
     * The station that a start with the startup setting "favorites" opens, among the saved ones.
     */
    private fun pickFavouriteStation() {
        val stations = DatabaseHelper.getStations()
        // With no saved stations, a message is shown and no dialog opens.
        if (stations.isEmpty()) return Helper.showMessage(context, getString(R.string.startup_favorites_empty))
        // The preselected index is the current favourite's position, or -1 when it is not among
        // the saved stations.
        Dialogs.getListDialog(
            requireContext(), getString(R.string.favorite_station), stations.map { it.placeName.orEmpty() },
            stations.indexOfFirst { it.id == userSettings.favoriteStationId }
        ) { position ->
            val station = stations[position]
            // Both the id and the coordinates are stored, then the row's name is updated and
            // refreshed.
            userSettings.favoriteStationId = station.id
            mapPrefs.setFavLatLng(station.latitude, station.longitude)
            adapter.favoriteStationName = station.placeName.orEmpty()
            adapter.notifySettingChanged(KEY_FAVORITE_STATION)
        }.show()
    }

    /**
     * The dismiss callback is attached before showing, so the row is refreshed however the dialog
     * closes.
     */
    private fun showAndRefresh(dialog: MaterialDialog, settingKey: String) {
        dialog.onDismiss { adapter.notifySettingChanged(settingKey) }.show()
    }

    companion object {
        /**
         * A row key that only routes the tap in onSettingClick; it is not one of the UserSettings
         * keys.
         */
        const val MANAGE_CONSENT = "manage_consent"
    }
}
