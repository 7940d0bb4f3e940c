package app.events

import app.analytics.EventReceiver

/** Receives the analytics events of every other origin. */
interface EventSubscriber : EventReceiver
