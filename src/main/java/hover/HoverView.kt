package hover

import android.content.Context
import android.view.MotionEvent
import android.view.View

/** A view that replays the last hover event to keep hover feedback alive. */
open class HoverView(context: Context) : View(context) {
    @JvmField var lastHoverEvent: MotionEvent? = null
    @JvmField var lastEventTime: Long = 0L

    /** Dispatches a copy of [event] with [action] at [eventTime]. */
    open fun sendSimulatedEvent(event: MotionEvent, action: Int, eventTime: Long, fromHover: Boolean) {
        val copy = MotionEvent.obtain(event)
        copy.action = action
        copy.setLocation(event.x, event.y)
        dispatchGenericMotionEvent(copy)
        copy.recycle()
    }
}
