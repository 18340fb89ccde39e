/*
 * Checks that the settings lists store what the user picks. The first two tests go through
 * SettingsFragment's RecyclerView inside the launched home activity; the third builds a
 * SettingsListDialogAdapter by itself, with no activity, for each list type. In every case the
 * value stored in UserSettings is compared with the string-array resource entry at the chosen
 * position.
 */
package com.evdano

import android.view.ContextThemeWrapper
import android.widget.FrameLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.afollestad.materialdialogs.MaterialDialog
import com.evdano.activities.HomeActivity
import com.evdano.adapters.SettingsAdapter
import com.evdano.adapters.SettingsListDialogAdapter
import com.evdano.fragments.SettingsFragment
import com.evdano.preferences.UserSettings
import com.evdano.util.Dialogs.SettingsListItems
import com.evdano.views.NavigationManager
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class SettingsTest : AppTest() {

    @Test
    fun choosingFeetStoresItAndShowsItInTheRow() {
        app.launch(null)
        val home = app.front() as HomeActivity
        val userSettings = koin<UserSettings>()
        // Starts from the first length value, so the pick at index 1 is a real change.
        userSettings.lengthMetric = home.resources.getStringArray(R.array.length_metric_values)[0]
        NavigationManager.openFragment(SettingsFragment())
        app.settle()
        val list = home.findViewById<RecyclerView>(R.id.settings_recyclerview)
        val position = (list.adapter as SettingsAdapter).getSettingPosition(UserSettings.KEY_LENGTH_METRIC)
        // A lambda, so each call looks up the row's view holder anew after the pick instead of
        // keeping an old view.
        val row = { list.findViewHolderForAdapterPosition(position)!!.itemView }

        row().performClick()
        app.settle()
        // Picks the second entry of the dialog list.
        app.act("tap=item_root#1")

        // The values and the names arrays are matched by index: entry 1 of each belongs to the
        // same choice.
        assertEquals(home.resources.getStringArray(R.array.length_metric_values)[1], userSettings.lengthMetric)
        assertEquals(home.resources.getStringArray(R.array.length_metric_names)[1], row().findViewById<TextView>(R.id.settings_selected).text.toString())
    }

    @Test
    fun aTapOnASwitchRowBesideTheSwitchTurnsItsSetting() {
        app.launch(null)
        val userSettings = koin<UserSettings>()
        // The value before the click, so the test expects its opposite after it.
        val metric = userSettings.isMetricSystem
        NavigationManager.openFragment(SettingsFragment())
        app.settle()
        val list = app.front().findViewById<RecyclerView>(R.id.settings_recyclerview)
        val position = (list.adapter as SettingsAdapter).getSettingPosition(UserSettings.KEY_METRIC_SYSTEM)
        list.scrollToPosition(position)
        app.settle()
        // The click goes to the whole row rather than to its switch.
        list.findViewHolderForAdapterPosition(position)!!.itemView.performClick()
        assertEquals(!metric, userSettings.isMetricSystem)
    }

    @Test
    fun eachListStoresTheValueAtTheChosenPosition() {
        // A themed context, so the adapter's views can be inflated outside an activity.
        val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.Theme_App_Light)
        val userSettings = koin<UserSettings>()
        // Maps each list type to the array its entries come from and a getter for the setting it
        // writes; WIND_SPEED_UNIT_ITEMS and WIND_UNIT_ITEMS are both checked against the wind
        // speed unit array and windSpeedUnit.
        val stored = mapOf<SettingsListItems, Pair<Int, () -> String>>(
            SettingsListItems.LANGUAGE_ITEMS to (R.array.language_codes_iso to { userSettings.language }),
            SettingsListItems.DATE_FORMAT_ITEMS to (R.array.date_formats to { userSettings.dateFormat }),
            SettingsListItems.LENGTH_ITEMS to (R.array.length_metric_values to { userSettings.lengthMetric }),
            SettingsListItems.TEMPERATURE_ITEMS to (R.array.temperature_values to { userSettings.temperature }),
            SettingsListItems.SPEED_UNIT_ITEMS to (R.array.speed_unit_values to { userSettings.speedUnit }),
            SettingsListItems.WIND_SPEED_UNIT_ITEMS to (R.array.wind_speed_unit_values to { userSettings.windSpeedUnit }),
            SettingsListItems.WIND_UNIT_ITEMS to (R.array.wind_speed_unit_values to { userSettings.windSpeedUnit }),
            SettingsListItems.TIME_FORMAT_ITEMS to (R.array.time_formats to { userSettings.timeFormat }),
            SettingsListItems.STARTUP_ITEMS to (R.array.startup_station_values to { userSettings.startupStation }),
            SettingsListItems.HOME_VIEW_ITEMS to (R.array.home_view_values to { userSettings.getHomeView() }),
            SettingsListItems.FONT_SIZE_ITEMS to (R.array.font_size_values to { userSettings.fontSize.toString() })
        )
        // The map's keys are distinct, so equal sizes mean every SettingsListItems constant has an
        // entry; a new constant fails here until it is added.
        assertEquals(SettingsListItems.values().size, stored.size)
        for ((type, value) in stored) {
            val values = context.resources.getStringArray(value.first)
            // Counted down, so each check follows a write at the next higher position; a click
            // that stored nothing would leave that earlier value and fail, unless the two array
            // values are equal.
            for (position in values.indices.reversed()) {
                // A new adapter for every position, given the whole array and a fresh
                // MaterialDialog.
                val adapter = SettingsListDialogAdapter(context, MaterialDialog(context), values.toList(), -1, type)
                val holder = adapter.onCreateViewHolder(FrameLayout(context), 0)
                adapter.onBindViewHolder(holder, position)
                // Binding the holder to the position and then clicking its root acts as a tap on
                // that entry.
                holder.binding.itemRoot.performClick()
                // The message names the list type and position of a failing case.
                assertEquals("$type $position", values[position], value.second())
            }
        }
    }
}
