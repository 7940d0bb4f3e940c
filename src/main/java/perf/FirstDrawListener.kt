package perf

import android.view.View
import android.view.ViewTreeObserver

/** Watches [view] for its first draw; the shared [drawState] records it. */
class FirstDrawListener(
    @JvmField val view: View,
    @JvmField val drawState: DrawState = DrawState()
) : ViewTreeObserver.OnDrawListener {
    override fun onDraw() {
        drawState.drawn = true
    }
}

/** Whether the first frame was drawn, and the callbacks waiting for it. */
class DrawState {
    @JvmField var drawn: Boolean = false
    @JvmField val pendingCallbacks: MutableList<Runnable> = ArrayList()
}
