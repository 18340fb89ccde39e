/*
 * Builds MaterialDialog instances for the settings screens and for information popups. Most
 * settings getters find the index of the stored value in a resource values array, then pass a
 * names array plus that index to getSettingsListDialog. That method fills a custom list layout and
 * hands the rows to SettingsListDialogAdapter, tagged with a SettingsListItems entry. The get…
 * methods return the dialog without showing it, so the caller must call show(). The show… methods
 * display their popup themselves and fill its views.
 */
package com.evdano.util

import android.content.Context
import android.text.Html
import android.widget.Button
import android.widget.ImageView
import android.widget.NumberPicker
import android.widget.TextView

import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.RecyclerView

import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.customview.customView
import com.afollestad.materialdialogs.list.listItemsSingleChoice
import com.evdano.R
import com.evdano.adapters.AdditionalInfoAdapter
import com.evdano.adapters.SettingsAdapter
import com.evdano.adapters.SettingsListDialogAdapter
import com.evdano.events.EventOnSubscribeClick
import com.evdano.network.pojo.geoData.Location
import com.evdano.preferences.UserSettings

import java.text.DecimalFormat

object Dialogs {

    /**
     * Handed to SettingsListDialogAdapter with the rows to identify which setting the list belongs
     * to.
     */
    enum class SettingsListItems {
        LANGUAGE_ITEMS, DATE_FORMAT_ITEMS, LENGTH_ITEMS, TEMPERATURE_ITEMS, SPEED_UNIT_ITEMS,
        WIND_SPEED_UNIT_ITEMS, TIME_FORMAT_ITEMS, STARTUP_ITEMS, HOME_VIEW_ITEMS, FONT_SIZE_ITEMS,
        WIND_UNIT_ITEMS
    }

    /**
     * The index is found in language_codes_iso but used to mark a row of language_name, so both
     * arrays must list languages in the same order. For example, codes ["en", "de"] with language
     * "de" give index 1. The loop does not stop at a match, so with duplicate codes the last match
     * wins. With no match, -1 is passed on.
     */
    fun getLanguageDialog(context: Context, language: String): MaterialDialog {
        var selectedItem = -1
        context.resources.getStringArray(R.array.language_codes_iso).forEachIndexed { i, lang ->
            if (lang == language) {
                selectedItem = i
            }
        }
        val items: List<String> =
            context.resources.getStringArray(R.array.language_name).toMutableList()

        return getSettingsListDialog(
            context,
            items,
            selectedItem,
            SettingsListItems.LANGUAGE_ITEMS,
            R.string.language
        )
    }

    /**
     * Returns the dialog unshown. The null text argument makes the button use the ok string
     * resource, and tapping it calls Helper's openAppSettings on the given context.
     */
    fun showLocationPermission(context: Context) =
        MaterialDialog(context).apply {
            cornerRadius(8.0f)
            message(R.string.location_permission_description)
            title(R.string.open_settings)
            positiveButton(R.string.ok, null) {
                with(Helper) { context.openAppSettings() }
            }
        }

    /**
     * Shared base for the settings lists. Its layout must contain popup_title, recycler_view and
     * close_icon, which getSettingsListDialog looks up.
     */
    private fun getCustomDialogWithList(context: Context): MaterialDialog {
        val dialog = MaterialDialog(context)
        dialog.customView(R.layout.dialog_custom_list, noVerticalPadding = true)
        return dialog
    }

    /**
     * Same lookup pattern as the language dialog. length_metric_values and length_metric_names
     * must be parallel, and an unknown value yields -1.
     */
    fun getLengthDialog(context: Context, lengthMetric: String): MaterialDialog {
        var selectedItem = -1
        val values =
            context.resources.getStringArray(R.array.length_metric_values)

        values.forEachIndexed { index, s ->
            if (s == lengthMetric) {
                selectedItem = index
            }
        }

        val items: List<String> =
            context.resources.getStringArray(R.array.length_metric_names).toList()
        return getSettingsListDialog(
            context,
            items,
            selectedItem,
            SettingsListItems.LENGTH_ITEMS,
            R.string.length_and_height
        )
    }

    /**
     * The caller supplies the rows and the selected position directly, so no resource lookup takes
     * place.
     */
    fun getHomeViewDialog(
        context: Context,
        items: List<String>,
        position: Int
    ): MaterialDialog {
        return getSettingsListDialog(
            context,
            items,
            position,
            SettingsListItems.HOME_VIEW_ITEMS,
            R.string.select_home_view
        )
    }

    /**
     * position is passed to the adapter unchanged, including -1 when the stored value was not
     * found. Whatever the adapter does with a row choice, the close icon here only dismisses the
     * dialog.
     */
    private fun getSettingsListDialog(
        context: Context,
        items: List<String>,
        position: Int,
        listItemType: SettingsListItems,
        titleResource: Int
    ): MaterialDialog {
        val dialog = getCustomDialogWithList(context)
        val title: TextView = dialog.findViewById(R.id.popup_title)
        title.text = context.getString(titleResource)
        val rvSettingsList: RecyclerView = dialog.findViewById(R.id.recycler_view)
        rvSettingsList.itemAnimator = DefaultItemAnimator()
        rvSettingsList.adapter =
            SettingsListDialogAdapter(context, dialog, items, position, listItemType)
        val closeIcon: ImageView = dialog.findViewById(R.id.close_icon)
        closeIcon.setOnClickListener { dialog.dismiss() }
        dialog.cornerRadius(24.0f)
        return dialog
    }

    /**
     * temperature_values and temperature_names must be in matching order, because the index found
     * in the first selects a row of the second.
     */
    fun getTemperatureDialog(context: Context, temperature: String): MaterialDialog {
        var selectedItem = -1
        val values = context.resources.getStringArray(R.array.temperature_values)

        values.forEachIndexed { index, s ->
            if (s == temperature) {
                selectedItem = index
            }
        }

        val items: List<String> =
            context.resources.getStringArray(R.array.temperature_names).toList()

        return getSettingsListDialog(
            context,
            items,
            selectedItem,
            SettingsListItems.TEMPERATURE_ITEMS,
            R.string.temperature
        )
    }

    /**
     * Same parallel-array rule for speed_unit_values and speed_unit_names.
     */
    fun getSpeedUnitDialog(context: Context, speedUnit: String): MaterialDialog {
        var selectedItem = -1
        val values =
            context.resources.getStringArray(R.array.speed_unit_values)

        values.forEachIndexed { index, s ->
            if (s == speedUnit) {
                selectedItem = index
            }
        }

        val items: List<String> =
            context.resources.getStringArray(R.array.speed_unit_names).toList()

        return getSettingsListDialog(
            context,
            items,
            selectedItem,
            SettingsListItems.SPEED_UNIT_ITEMS,
            R.string.speed
        )
    }

    /**
     * Same parallel-array rule for wind_speed_unit_values and wind_speed_unit_names.
     */
    fun getWindSpeedUnitDialog(context: Context, windSpeedUnit: String): MaterialDialog {
        var selectedItem = -1
        val values =
            context.resources.getStringArray(R.array.wind_speed_unit_values)

        values.forEachIndexed { index, s ->
            if (s == windSpeedUnit) {
                selectedItem = index
            }
        }

        val items: List<String> =
            context.resources.getStringArray(R.array.wind_speed_unit_names).toList()

        return getSettingsListDialog(
            context,
            items,
            selectedItem,
            SettingsListItems.WIND_SPEED_UNIT_ITEMS,
            R.string.wind_speed_unit
        )
    }

    /**
     * Row labels are built from the same date_formats array that is searched, so labels and
     * indexes cannot drift apart.
     */
    fun getDateFormatDialog(context: Context, dateFormat: String): MaterialDialog {
        var selectedItem = -1
        val items: MutableList<String> = ArrayList()
        // The current time is read once, so every row previews the same instant in its own
        // pattern.
        val dateTime = System.currentTimeMillis()
        val values =
            context.resources.getStringArray(R.array.date_formats)

        values.forEachIndexed { index, s ->
            items.add(DateUtils.getDateString(s, dateTime))
            if (s == dateFormat) {
                selectedItem = index
            }
        }
        return getSettingsListDialog(
            context,
            items,
            selectedItem,
            SettingsListItems.DATE_FORMAT_ITEMS,
            R.string.date
        )
    }

    /**
     * startup_station_values and startup_station_names must be parallel for the marked row to be
     * correct.
     */
    fun getStartupStationDialog(context: Context, startupStation: String): MaterialDialog {
        var selectedItem = -1
        val values =
            context.resources.getStringArray(R.array.startup_station_values)

        values.forEachIndexed { index, s ->
            if (s == startupStation) {
                selectedItem = index
            }
        }

        val items: List<String> =
            context.resources.getStringArray(R.array.startup_station_names).toList()

        return getSettingsListDialog(
            context,
            items,
            selectedItem,
            SettingsListItems.STARTUP_ITEMS,
            R.string.startup_station_dialog_title
        )
    }

    /**
     * Uses a number picker instead of a list. The callback receives the picker's numeric value,
     * not the displayed label, and runs only on OK.
     */
    fun getCacheHoursStationDialog(
        context: Context,
        mAdapter: SettingsAdapter?,
        currentCacheMaxStale: Int,
        callback: (Int) -> Unit
    ): MaterialDialog {
        val dialog = MaterialDialog(context)
        dialog.customView(R.layout.dialog_number_picker, noVerticalPadding = true)
        val nbHours = dialog.findViewById<NumberPicker>(R.id.npHours)
        nbHours.minValue = UserSettings.DEFAULT_MIN_HOURS
        nbHours.maxValue = UserSettings.DEFAULT_MAX_HOURS
        // The value is set after the bounds, so it is checked against the intended range.
        nbHours.value = currentCacheMaxStale
        // Android's NumberPicker requires this array to hold at least maxValue − minValue + 1
        // labels, one per value starting at minValue.
        nbHours.displayedValues = context.resources.getStringArray(R.array.cached_hours)
        val okButton: Button = dialog.findViewById(R.id.ok_button)
        okButton.setOnClickListener {
            callback(nbHours.value)
            dialog.dismiss()
            // Runs after the callback, so the adapter is refreshed once the new value has been
            // handed over. It is skipped when no adapter was given.
            mAdapter?.notifySettingChanged("current_cache_max_stale")
        }
        val cancelButton: Button = dialog.findViewById(R.id.cancel_button)
        // Cancel and the close icon only dismiss the dialog and never invoke the callback.
        cancelButton.setOnClickListener { dialog.dismiss() }
        val closeIcon = dialog.findViewById<ImageView>(R.id.close_icon)
        closeIcon.setOnClickListener { dialog.dismiss() }
        dialog.cornerRadius(24.0f)
        return dialog
    }

    /**
     * time_formats and time_formats_name must list formats in the same order.
     */
    fun getTimeFormatDialog(context: Context, timeFormat: String): MaterialDialog {
        var selectedItem = -1

        val values = context.resources.getStringArray(R.array.time_formats)

        values.forEachIndexed { index, s ->
            if (s == timeFormat) {
                selectedItem = index
            }
        }

        val items: List<String> =
            context.resources.getStringArray(R.array.time_formats_name).toList()
        return getSettingsListDialog(
            context,
            items,
            selectedItem,
            SettingsListItems.TIME_FORMAT_ITEMS,
            R.string.time
        )
    }

    /**
     * Uses the library's built-in single-choice list rather than the custom layout. Only the
     * chosen index reaches onSelected. With the library defaults and a positive button present,
     * the choice is delivered when OK is pressed.
     */
    fun getListDialog(
        context: Context,
        title: String,
        items: List<String>,
        selectedPosition: Int,
        onSelected: (Int) -> Unit
    ): MaterialDialog {
        return MaterialDialog(context)
            .title(text = title)
            .listItemsSingleChoice(items = items, initialSelection = selectedPosition) { dialog, index, text ->
                onSelected(index)
            }
            .positiveButton(R.string.ok)
    }

    /**
     * The stored size is an Int, so each value string is parsed before comparing. A non-numeric
     * entry in font_size_values would make toInt throw NumberFormatException.
     */
    fun getFontSizeDialog(context: Context, fontSize: Int): MaterialDialog {

        var selectedItem = -1
        val values = context.resources.getStringArray(R.array.font_size_values)
        values.forEachIndexed { index, s ->
            if (s.toInt() == fontSize) {
                selectedItem = index
            }
        }

        val items: List<String> =
            context.resources.getStringArray(R.array.font_size_names).toList()
        return getSettingsListDialog(
            context,
            items,
            selectedItem,
            SettingsListItems.FONT_SIZE_ITEMS,
            R.string.font_size
        )
    }

    /**
     * Shows a popup right away that reports how far the chosen location is from the station, in
     * kilometres or miles depending on the flag.
     */
    fun showWarningDialog(
        context: Context, weatherStation: String?, location: Location,
        isSpeedUnitKilometer: Boolean
    ) {
        val value = if (isSpeedUnitKilometer) {
            Pair(location.distToStation.km.toFloat(), "km")
        } else {
            Pair(location.distToStation.mi.toFloat(), "mi")
        }
        // The "#.##" pattern keeps at most two decimals and drops trailing zeros: 3.456 becomes
        // "3.46" and 2.0 becomes "2".
        val distance = DecimalFormat("#.##").format(value.first) ?: context.getString(R.string.not_available)
        // A missing place name is replaced by the not_available text. weatherStation is passed
        // into the message as given.
        val placeName = location.placeName ?: context.getString(R.string.not_available)

        val content = context.getString(
            R.string.warning_message,
            weatherStation,
            placeName,
            distance,
            value.second
        )

        val dialog = MaterialDialog(context).apply {
            cancelOnTouchOutside(true)
            customView(
                R.layout.popup_warning,
                scrollable = true,
                noVerticalPadding = true
            )
            cornerRadius(24.0f)
        }

        // The dialog is shown before its views are looked up and filled.
        dialog.show()

        val popupContent = dialog.findViewById<TextView>(R.id.popup_content)
        popupContent.text = content
        val popupClose: ImageView = dialog.findViewById(R.id.popup_close)
        popupClose.setOnClickListener {
            dialog.dismiss()
        }

    }

    /**
     * The popup cannot be closed with Back or an outside tap. noAutoDismiss stops automatic
     * dismissal, so it closes only through the close icon or a tap on its text.
     */
    fun showFreeUserDialog(context: Context, title: String?, content: String?) {
        val dialog = MaterialDialog(context).apply {
            cancelable(false)
            noAutoDismiss()
            cancelOnTouchOutside(false)
            customView(
                R.layout.popup_addition_info,
                scrollable = true,
                noVerticalPadding = true
            )
            cornerRadius(24.0f)
        }

        dialog.show()
        val popupTitle = dialog.findViewById<TextView>(R.id.popup_title)
        popupTitle.text = title
        val popupContent: TextView = dialog.findViewById(R.id.popup_content)
        popupContent.text = content
        val popupClose: ImageView = dialog.findViewById(R.id.popup_close)
        popupClose.setOnClickListener {
            dialog.dismiss()
        }
        // the prompt's text leads to the plans
        popupContent.setOnClickListener {
            dialog.dismiss()
            // Dismisses first, then posts the subscribe event, so the popup is gone before any
            // listener reacts.
            EventOnSubscribeClick.post()
        }
    }

    /**
     * Unlike the free-user popup, this one closes on an outside tap. Its views are filled before
     * show() is called at the end.
     */
    fun showAdditionInfoView(
        context: Context,
        title: String?,
        content: String?,
        faqs: List<String>
    ) {
        val dialog = MaterialDialog(context).apply {
            cancelOnTouchOutside(true)
            customView(
                R.layout.popup_addition_info,
                noVerticalPadding = true
            )
            cornerRadius(24.0f)
        }

        val rvFaqLinks = dialog.findViewById<RecyclerView>(R.id.rv_faq_links)
        rvFaqLinks.itemAnimator = DefaultItemAnimator()
        // The adapter also receives the dialog, along with the FAQ entries shown as its rows.
        rvFaqLinks.adapter = AdditionalInfoAdapter(faqs, dialog)
        val popupTitle = dialog.findViewById<TextView>(R.id.popup_title)
        popupTitle.text = title
        @Suppress("DEPRECATION")
        val popupContent = dialog.findViewById<TextView>(R.id.popup_content)
        // Content is read as HTML, so markup in it is rendered rather than shown as text; no
        // content shows none.
        popupContent.text = Html.fromHtml(content.orEmpty())
        val popupClose: ImageView = dialog.findViewById(R.id.popup_close)
        popupClose.setOnClickListener {
            dialog.dismiss()
        }
        dialog.show()
    }
}
