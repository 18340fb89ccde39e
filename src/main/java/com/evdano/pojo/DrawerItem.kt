package com.evdano.pojo

/**
 * One row of the navigation drawer. [type] picks the row layout (0 title, 1 primary, 2 separator
 * header, 3 version, 4 pro header, 5 free header); [key] is the screen a primary row opens.
 */
data class DrawerItem(
    val type: Int,
    val title: String? = null,
    val key: String? = null,
    val icon: Int = 0
)
