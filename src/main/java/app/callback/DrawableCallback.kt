/*
 * Connects a Drawable's redraw and animation callbacks either to another drawable or to Compose
 * state held by a DrawablePainter. The drawable calls these methods when its frames change.
 * Invalidation changes snapshot state, so whatever reads that state is told to redraw, and it also
 * picks up any change in intrinsic size. Scheduling is passed to main-thread handlers. The mode is
 * fixed at construction, and the type of target must match it, or the casts throw
 * ClassCastException.
 */
package app.callback

import android.graphics.drawable.Drawable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Size
import imageloading.MAIN_HANDLER as IMAGE_MAIN_HANDLER
import painter.DrawablePainter
import painter.MAIN_HANDLER

/**
 * [Drawable.Callback] shared by several owners. [mode] picks how [target] is handled.
 *
 * Mode 0 forwards every call to a [ForwardingDrawable]. Any other mode increments a counter state of a
 * [DrawablePainter], stores the drawable's intrinsic size (or [Size.Unspecified]) in its other state,
 * and schedules runnables on a main-thread handler.
 */
internal class DrawableCallback(
    val target: Any,
    val mode: Int,
) : Drawable.Callback {

    @Suppress("UNCHECKED_CAST")
    override fun invalidateDrawable(d: Drawable) {
        // Modes 1 and else use the painter's two states in opposite roles. In mode 1, valueState
        // is the counter and otherState holds the size; otherwise they swap.
        when (mode) {
            0 -> (target as ForwardingDrawable).invalidateSelf()
            1 -> {
                val painter = target as DrawablePainter
                // The counter is read as Number and converted with toInt, so 3 becomes 4. Bumping
                // it gives observers a new value even when the size has not changed.
                painter.valueState.value = (painter.valueState.value as Number).toInt() + 1
                val drawable = painter.drawable
                (painter.otherState as MutableState<Any?>).value =
                    if (drawable.intrinsicWidth >= 0 && drawable.intrinsicHeight >= 0) {
                        Size(drawable.intrinsicWidth.toFloat(), drawable.intrinsicHeight.toFloat())
                    } else {
                        Size.Unspecified
                    }
            }
            else -> {
                val painter = target as DrawablePainter
                // This throws if otherState is not a MutableIntState.
                val tick = painter.otherState as MutableIntState
                tick.intValue = tick.intValue + 1
                val drawable = painter.drawable
                painter.valueState.value =
                    if (drawable.intrinsicWidth >= 0 && drawable.intrinsicHeight >= 0) {
                        Size(drawable.intrinsicWidth.toFloat(), drawable.intrinsicHeight.toFloat())
                    } else {
                        Size.Unspecified
                    }
            }
        }
    }

    override fun scheduleDrawable(
        d: Drawable,
        what: Runnable,
        time: Long,
    ) {
        when (mode) {
            0 -> (target as ForwardingDrawable).scheduleSelf(what, time)
            // Drawable.Callback times use the uptime clock, which is also the clock
            // Handler.postAtTime expects, so time is passed through unchanged.
            1 -> MAIN_HANDLER.postAtTime(what, time)
            else -> IMAGE_MAIN_HANDLER.postAtTime(what, time)
        }
    }

    override fun unscheduleDrawable(
        d: Drawable,
        what: Runnable,
    ) {
        when (mode) {
            0 -> (target as ForwardingDrawable).unscheduleSelf(what)
            // This must be the same handler that scheduleDrawable used for this mode, or the
            // runnable still runs.
            1 -> MAIN_HANDLER.removeCallbacks(what)
            else -> IMAGE_MAIN_HANDLER.removeCallbacks(what)
        }
    }
}
