/*
 * Shows a list of setting choices as radio-button rows in a MaterialDialog and writes the chosen
 * one into UserSettings. onBindViewHolder checks the row whose index equals the constructor's
 * position, and both the row and its radio button call select with the row index. select maps
 * listItemType to one string array of values and reads the entry at that index. It stores that
 * entry through the matching UserSettings member and then dismisses the dialog.
 */
package com.evdano.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.afollestad.materialdialogs.MaterialDialog
import com.evdano.R
import com.evdano.databinding.ItemSettingsListRadiobuttonBinding
import com.evdano.preferences.UserSettings
import com.evdano.util.Dialogs.SettingsListItems
import org.koin.java.KoinJavaComponent

/**
 * The choices of a setting's list dialog, the current one checked. A tap stores the value that
 * stands at the same position in the setting's value array, then closes the dialog.
 */
class SettingsListDialogAdapter(
    private val context: Context,
    private val dialog: MaterialDialog,
    private val items: List<String>,
    private val position: Int,
    private val listItemType: SettingsListItems
) : RecyclerView.Adapter<SettingsListDialogAdapter.ItemViewHolder>() {

    /**
     * UserSettings comes lazily from Koin. It is resolved the first time select touches it, not
     * when the adapter is built.
     */
    private val userSettings: UserSettings by KoinJavaComponent.inject(UserSettings::class.java)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ItemViewHolder(ItemSettingsListRadiobuttonBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        holder.binding.text.text = items[position]
        // this.position is the current choice passed to the constructor; the bare position is the
        // row being bound. Example: with a constructor position of 2, only the third row is
        // checked.
        holder.binding.checked.isChecked = position == this.position
        // Both views get the same listener, so a tap on the text or on the radio button itself
        // stores the same index.
        holder.binding.itemRoot.setOnClickListener { select(position) }
        holder.binding.checked.setOnClickListener { select(position) }
    }

    override fun getItemCount() = items.size

    private fun select(index: Int) {
        // The items shown must line up with each value array: the item at index 1 stores entry 1
        // of the chosen array. An index past that array's end throws
        // ArrayIndexOutOfBoundsException.
        val values = { arrayId: Int -> context.resources.getStringArray(arrayId)[index] }
        when (listItemType) {
            SettingsListItems.LANGUAGE_ITEMS -> userSettings.putLanguage(values(R.array.language_codes_iso))
            SettingsListItems.DATE_FORMAT_ITEMS -> userSettings.dateFormat = values(R.array.date_formats)
            SettingsListItems.LENGTH_ITEMS -> userSettings.lengthMetric = values(R.array.length_metric_values)
            SettingsListItems.TEMPERATURE_ITEMS -> userSettings.temperature = values(R.array.temperature_values)
            SettingsListItems.SPEED_UNIT_ITEMS -> userSettings.speedUnit = values(R.array.speed_unit_values)
            // Both wind item types write the same windSpeedUnit setting, taken from one array.
            SettingsListItems.WIND_SPEED_UNIT_ITEMS, SettingsListItems.WIND_UNIT_ITEMS -> userSettings.windSpeedUnit = values(R.array.wind_speed_unit_values)
            SettingsListItems.TIME_FORMAT_ITEMS -> userSettings.timeFormat = values(R.array.time_formats)
            SettingsListItems.STARTUP_ITEMS -> userSettings.startupStation = values(R.array.startup_station_values)
            SettingsListItems.HOME_VIEW_ITEMS -> userSettings.setHomeView(values(R.array.home_view_values))
            // The font size entry is stored as an Int, so an entry that is not numeric throws
            // NumberFormatException.
            SettingsListItems.FONT_SIZE_ITEMS -> userSettings.fontSize = values(R.array.font_size_values).toInt()
        }
        dialog.dismiss()
    }

    class ItemViewHolder(val binding: ItemSettingsListRadiobuttonBinding) : RecyclerView.ViewHolder(binding.root)
}
