package com.evdano.events

/**
 * The subscription plans' prices and trials are loaded.
 */
class EventBillingReady
