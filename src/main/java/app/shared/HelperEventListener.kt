package app.shared

import java.util.concurrent.atomic.AtomicBoolean

/**
 * Subscribes a helper to the event bus: kind 0 (state changed) marks the helper's flag as
 * pending, kind 1 (update applied) clears it.
 */
class HelperEventListener(@JvmField val helper: SharedHelper, @JvmField val kind: Int) : events.EventListener {
    override fun onEvent(event: Any?) {
        val flag = helper.target as AtomicBoolean
        flag.set(kind == 0)
    }
}
