package com.evdano.pojo

/**
 * One row of the settings list. [type] picks the row layout (0 title, 1 standard, 2 switch);
 * [constant] is the setting's key.
 */
data class SettingsItem(
    val type: Int,
    val title: CharSequence?,
    val constant: String? = null,
    val description: String? = null,
    var isEnabled: Boolean = true
)
