package com.evdano.events

import org.greenrobot.eventbus.EventBus

/**
 * The pro status changed, so the screens must be rebuilt.
 */
class EventRestartApplication {

    companion object {
        fun post() {
            EventBus.getDefault().post(EventRestartApplication())
        }
    }
}
