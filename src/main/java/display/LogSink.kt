package display

import payloads.InAppPayload

/** Shows in-app messages. */
fun interface LogSink {
    fun show(payload: InAppPayload)
}
