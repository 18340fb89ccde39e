package com.evdano.events

import org.greenrobot.eventbus.EventBus

/**
 * Asks the home screen to load the station for these coordinates (latitude, longitude).
 */
class EventOpenStationFromLatLng(val latLng: Pair<String?, String?>) {

    companion object {
        fun post(latLng: Pair<String?, String?>) {
            EventBus.getDefault().post(EventOpenStationFromLatLng(latLng))
        }
    }
}
