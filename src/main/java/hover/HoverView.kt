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
        val props = Array(event.pointerCount) { i -> MotionEvent.PointerProperties().also { event.getPointerProperties(i, it) } }
        val coords = Array(event.pointerCount) { i -> MotionEvent.PointerCoords().also { event.getPointerCoords(i, it) } }
        val copy = MotionEvent.obtain(event.downTime, eventTime, action, event.pointerCount, props, coords,
            event.metaState, event.buttonState, event.xPrecision, event.yPrecision,
            event.deviceId, event.edgeFlags, event.source, event.flags)
        copy.action = action
        copy.setLocation(event.x, event.y)
        dispatchGenericMotionEvent(copy)
        copy.recycle()
    }
}
