package listeners

import payloads.EventPayload

/** Told of events a dispatcher posts to its handler's thread. */
fun interface EventListener {
    fun onEvent(event: EventPayload)
}
