package callbacks

import android.util.Log
import com.google.firebase.events.Event
import com.google.firebase.events.EventHandler

/**
 * Handler that PreferenceCache.initialize subscribes for data-collection-default changes when no
 * auto-init setting is stored: the next isAutoInitEnabled call reads the app's default again, so
 * the change is only logged here. kind is the call site's branch number.
 */
class CallbackHolder(@JvmField val kind: Int) : EventHandler<Any?> {
    override fun handle(event: Event<Any?>) {
        Log.d("PreferenceCache", "data collection default changed: " + event.payload)
    }
}
