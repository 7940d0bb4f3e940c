package app.transport

import android.util.Log
import app.billing.LogEntry
import com.google.android.datatransport.Event
import com.google.android.datatransport.Transport

/**
 * Sends the billing library's log entries through the data transport. [failed] is set when the
 * transport could not be created; then entries are dropped.
 */
class Dispatcher {
    @JvmField
    var transport: Transport<LogEntry>? = null

    @JvmField
    var failed: Boolean = false

    fun log(entry: LogEntry) {
        if (failed) {
            Log.w("BillingLogger", "Skipping logging since initialization failed.")
            return
        }
        try {
            transport?.send(Event.ofTelemetry(entry))
        } catch (e: Throwable) {
            Log.w("BillingLogger", "logging failed.", e)
        }
    }
}
