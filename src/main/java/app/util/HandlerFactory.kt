package app.util

import android.os.Handler
import android.os.Looper

/** Creates the handlers the network-receiver role of PreferenceCache posts to. */
fun interface HandlerFactory {
    fun createHandler(looper: Looper, callback: Handler.Callback?): AudioHandler
}
