package app.browser

import android.os.Handler
import android.os.IBinder
import android.os.Looper

/**
 * The media browser service's shared state: the handler its work runs on and the connected
 * browsers, by the binder of their messenger.
 */
open class PreviewSingletons(
    @JvmField val handler: Handler = Handler(Looper.getMainLooper())
) {
    @JvmField
    val connections: HashMap<IBinder, Any> = HashMap()
}

/** A connected browser's callbacks: the messenger the service answers through. */
open class DeviceProvider(@JvmField val messenger: Any?)
