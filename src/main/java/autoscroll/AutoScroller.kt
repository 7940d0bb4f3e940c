package autoscroll

import android.view.View
import android.widget.ListView

/** Scrolls a list while a drag holds near its edge; [scroller] ramps the speed. */
open class AutoScroller(@JvmField val target: View, @JvmField val listView: ListView) {
    @JvmField var animating: Boolean = false
    @JvmField var needsReset: Boolean = false
    @JvmField var needsCancel: Boolean = false
    @JvmField val scroller: ScrollAnimator = ScrollAnimator()

    /** Whether the list can still scroll in the current direction. */
    open fun shouldAnimate(): Boolean {
        val speed = scroller.speed
        return speed != 0f && listView.canScrollList(if (speed > 0) 1 else -1)
    }
}

/** The ramp of an auto-scroll: times in ms, the current speed and the ramp value. */
class ScrollAnimator {
    @JvmField var startTime: Long = Long.MIN_VALUE
    @JvmField var stopTime: Long = -1L
    @JvmField var lastTime: Long = 0L
    @JvmField var stopValue: Float = 0f
    @JvmField var rampUpDuration: Int = 500
    @JvmField var rampDownDuration: Int = 500
    @JvmField var speed: Float = 0f

    /** The ramp at [time]: 0 to 1 over the ramp-up, back toward 0 after stopTime. */
    fun getValueAt(time: Long): Float {
        if (time < startTime) return 0f
        if (stopTime < 0 || time < stopTime) {
            return ((time - startTime).toFloat() / rampUpDuration).coerceIn(0f, 1f) * 0.5f
        }
        val down = ((time - stopTime).toFloat() / rampDownDuration).coerceIn(0f, 1f)
        return (1f - stopValue) + stopValue * down
    }
}
