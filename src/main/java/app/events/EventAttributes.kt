package app.events

import app.gatekeeper.EventParams

/** The attributes posted with an analytics event. */
class EventAttributes(@JvmField val params: EventParams)
