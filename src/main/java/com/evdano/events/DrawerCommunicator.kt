package com.evdano.events

interface DrawerCommunicator {
    /**
     * [key] is the tapped row's DrawerItem.key, one of the Constants.*_SCREEN values.
     */
    fun onDrawerItemClick(key: String?)
}
