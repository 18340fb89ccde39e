/*
 * Shows a settings screen in a RecyclerView, with each row's layout chosen by its item's type:
 * title rows, standard rows that show the setting's current value from UserSettings, and rows with
 * a switch. Items come in through the list property, which submits them to the ListAdapter, so
 * DiffUtil matches rows by their constant key. Taps on standard and switch rows only report the
 * item's constant to the SettingsCommunicator; the adapter changes no setting itself. After a
 * setting changes, callers use notifySettingChanged to update the enabled flag if needed and
 * redraw that row.
 */
package com.evdano.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import com.evdano.R
import com.evdano.databinding.ItemSettingsStandardBinding
import com.evdano.databinding.ItemSettingsSwitchBinding
import com.evdano.databinding.ItemSettingsTitleBinding
import com.evdano.pojo.SettingsItem
import com.evdano.preferences.UserSettings
import com.evdano.util.DateUtils

import timber.log.Timber

class SettingsAdapter(private val mSettingsCommunicator: SettingsCommunicator,
                      private val mRecyclerView: RecyclerView,
                      private val userSettings: UserSettings) :
        ListAdapter<SettingsItem, SettingsAdapter.ParentViewHolder>(callback) {

    /**
     * Shown as the value of the KEY_FAVORITE_STATION row while that row is enabled; assigning it
     * does not rebind, so a notifySettingChanged call for that key is needed before the row shows
     * it.
     */
    var favoriteStationName: String = ""
    /**
     * Reads the ListAdapter's currentList; the setter hands the value to submitList, which diffs
     * off the main thread, so reading right after an assignment can still return the previous
     * list.
     */
    var list: List<SettingsItem>
        get() = currentList
        set(value) {
            Timber.d("List loaded items: " + value.size)
            submitList(value)
        }

    init {
        list = emptyList()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ParentViewHolder {
        // Types 0, 1 and 2 give title, standard and switch rows; any other type throws.
        return when (viewType) {
            0 -> TitleViewHolder(ItemSettingsTitleBinding.inflate(LayoutInflater.from(parent.context), parent, false))
            1 -> StandardViewHolder(ItemSettingsStandardBinding.inflate(LayoutInflater.from(parent.context), parent, false))
            2 -> SwitchViewHolder(ItemSettingsSwitchBinding.inflate(LayoutInflater.from(parent.context), parent, false))
            else -> throw IllegalArgumentException("Item Type doesn\\'t match any of the available types")
        }
    }

    override fun onBindViewHolder(holder: ParentViewHolder, position: Int) {
        // The casts hold because onCreateViewHolder built each holder from the same type; title
        // rows fall to the base bindData.
        when (getItemViewType(position)) {
            1 -> (holder as StandardViewHolder).bindData(getItem(position))
            2 -> (holder as SwitchViewHolder).bindData(getItem(position))
            else -> holder.bindData(getItem(position))
        }
    }

    override fun getItemViewType(position: Int): Int {
        return list[position].type
    }

    /**
     * Linear scan returning the index of the first item whose constant equals key, or -1; for
     * items [title, font_size, language] the key "language" gives 2.
     */
    fun getSettingPosition(key: String): Int {
        var position = 0
        for (settings in list) {
            if (key == settings.constant) {
                return position
            }
            position++
        }
        return -1
    }

    /**
     * A null enable leaves the flag as it is. The flag is changed on the existing item object, so
     * a diff would see no change; the notifyItemChanged call is what redraws the row.
     */
    fun notifySettingChanged(settingKey: String, enable: Boolean? = null) {
        enable?.let { value ->
            list.find { it.constant == settingKey }?.let { it.isEnabled = value }
        }
        notifyItemChanged(getSettingPosition(settingKey))
    }

    inner class TitleViewHolder(binding: ItemSettingsTitleBinding): ParentViewHolder(binding.root, binding.settingsTitle)

    /**
     * mSettingsItem keeps the last bound item so the click handlers can read its constant.
     */
    abstract inner class ParentViewHolder(itemView: View, private val mTitle: TextView) : RecyclerView.ViewHolder(itemView) {
        var mSettingsItem: SettingsItem? = null

        open fun bindData(settingsItem: SettingsItem) {
            mSettingsItem = settingsItem
            mTitle.text = settingsItem.title
            if (settingsItem.isEnabled) {
                mTitle.alpha = 1.0f
            } else {
                mTitle.alpha = 0.3f
            }
        }
    }

    inner class StandardViewHolder(private val binding: ItemSettingsStandardBinding) : ParentViewHolder(binding.root, binding.settingsTitle) {
        init {
            binding.root.setOnClickListener { clickRoot() }
        }

        private fun clickRoot() {
            if (mSettingsItem != null && mSettingsItem?.constant != null) {
                mSettingsCommunicator.onSettingClick(mSettingsItem?.constant!!)
            }
        }

        override fun bindData(settingsItem: SettingsItem) {
            super.bindData(settingsItem)
            // Holders are recycled, so the value text is hidden first; otherwise a row with no
            // value would show the previous row's text.
            binding.settingsSelected.run {
                text = ""
                visibility = View.GONE
            }
            // The value depends on the constant: a disabled KEY_FAVORITE_STATION row shows the
            // disabled string, and current_cache_max_stale uses currentCacheMaxStale as an index
            // into the cached_hours array and puts that entry into access_cache_description. Any
            // other key shows the item's description.
            val value: String? = when (settingsItem.constant) {
                "font_size" -> userSettings.fontSizeName
                "length_metric" -> userSettings.lengthMetricName
                "language" -> userSettings.languageName
                "KEY_STARTUP_STATION" -> userSettings.startupStationTypeName
                "KEY_FAVORITE_STATION" -> if (!settingsItem.isEnabled) {
                    binding.root.context.getString(R.string.disabled)
                } else {
                    favoriteStationName
                }
                "current_cache_max_stale" -> binding.root.context.resources.getString(R.string.access_cache_description, binding.root.context.resources.getStringArray(R.array.cached_hours)[userSettings.currentCacheMaxStale])
                "temperature_unit" -> userSettings.temperatureName
                "time_format" -> userSettings.timeFormatName
                "speed_unit" -> userSettings.getSpeedUnitName()
                "date_format" ->  DateUtils.getDateString(userSettings.dateFormat, System.currentTimeMillis())
                "wind_speed_unit" -> userSettings.getWindSpeedUnitName()
                "home_view" -> userSettings.homeViewName
                else -> settingsItem.description
            }
            // A null or empty value leaves the text hidden.
            if (!value.isNullOrEmpty()) {
                binding.settingsSelected.run {
                    text = value
                    visibility = View.VISIBLE
                }
            }
            // A view that is not clickable does not run its click listener, so taps on a disabled
            // row are not reported.
            if (settingsItem.isEnabled) {
                binding.settingsSelected.alpha = 1.0f
                binding.root.isClickable = true
                binding.root.isFocusable = true
            } else {
                binding.settingsSelected.alpha = 0.3f
                binding.root.isClickable = false
                binding.root.isFocusable = false
            }
        }
    }

    inner class SwitchViewHolder(private val binding: ItemSettingsSwitchBinding) : ParentViewHolder(binding.root, binding.settingsTitle) {
        init {
            binding.root.setOnClickListener { clickRoot() }
        }

        private fun clickSwitch() {
            // Nothing is reported while the RecyclerView is computing its layout.
            if (!mRecyclerView.isComputingLayout && mSettingsItem != null && mSettingsItem?.constant != null) {
                mSettingsCommunicator.onSettingClick(mSettingsItem?.constant!!)
            }
        }

        private fun clickRoot() {
            // For dark_mode the switch is made unclickable after it changes, and row taps then do
            // nothing.
            if (binding.settingsSwitch.isClickable) {
                binding.settingsSwitch.isChecked = !binding.settingsSwitch.isChecked
                // The switch is not pressed here, so its listener leaves the report to this tap.
                clickSwitch()
            }
        }

        override fun bindData(settingsItem: SettingsItem) {
            super.bindData(settingsItem)
            binding.settingsSelected.text = settingsItem.description
            // The listener is removed before isChecked is set from UserSettings, so setting it
            // here reports no click; the listener is added back below.
            binding.settingsSwitch.setOnCheckedChangeListener(null)
            when (settingsItem.constant) {
                "use_old_date_picker" -> binding.settingsSwitch.isChecked = userSettings.useOldDatePicker
                "metric_system" -> binding.settingsSwitch.isChecked = userSettings.isMetricSystem
                "dark_mode" -> binding.settingsSwitch.isChecked = userSettings.isDarkMode
            }
            // The listener captures the item bound here, so each bind replaces it with one for the
            // new item.
            binding.settingsSwitch.setOnCheckedChangeListener { compoundButton, _ ->
                // Only react to user interaction, not to programmatic changes
                if (compoundButton.isPressed || compoundButton.isFocused) {
                    clickSwitch()
                }
                if (settingsItem.constant == "dark_mode") {
                    compoundButton.isClickable = false
                }
            }
        }
    }

    /**
     * Implemented by the host, which receives the key of the tapped setting.
     */
    interface SettingsCommunicator {
        fun onSettingClick(settingKey: String)
    }

    companion object {
        /**
         * Rows count as the same item when their constants match, and as unchanged when
         * SettingsItem's equals holds.
         */
        val callback: DiffUtil.ItemCallback<SettingsItem> = object : DiffUtil.ItemCallback<SettingsItem>() {
            override fun areItemsTheSame(oldItem: SettingsItem, newItem: SettingsItem): Boolean {
                return oldItem.constant == newItem.constant
            }

            override fun areContentsTheSame(oldItem: SettingsItem, newItem: SettingsItem): Boolean {
                return oldItem == newItem
            }
        }
    }
}
