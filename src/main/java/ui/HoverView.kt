package ui

import android.view.MotionEvent

/** A view that holds back a hover-exit event ([hoverEvent]) while [pendingHover], then sends it. */
interface HoverView {
    var pendingHover: Boolean
    val hoverEvent: MotionEvent?

    fun sendEvent(event: MotionEvent)
}
