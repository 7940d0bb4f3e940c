package messaging.util

import android.os.Bundle

/** Receives every log line of MessageUtils while it is set as MessageUtils.logger. */
fun interface LogListener {
    /** [what] is the message code (190 for a log line); [data] holds it under LOG_MESSAGE_BUNDLE_KEY. */
    fun onLog(what: Int, data: Bundle, extra: Any?)
}
