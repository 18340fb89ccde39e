package com.evdano.events

import org.greenrobot.eventbus.EventBus

/**
 * The user asked to subscribe, so the subscription dialog must open.
 */
class EventOnSubscribeClick {

    companion object {
        fun post() {
            EventBus.getDefault().post(EventOnSubscribeClick())
        }
    }
}
