package eventhandling

import payloads.EventPayload

/** Handles one event. */
fun interface EventHandler {
    fun handle(payload: EventPayload)
}
