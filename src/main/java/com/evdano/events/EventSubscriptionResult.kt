package com.evdano.events

import org.greenrobot.eventbus.EventBus

/**
 * Outcome of a purchase flow: one of BillingManager.STATE_*.
 */
class EventSubscriptionResult(val result: Int) {

    companion object {
        fun post(result: Int) {
            EventBus.getDefault().post(EventSubscriptionResult(result))
        }
    }
}
