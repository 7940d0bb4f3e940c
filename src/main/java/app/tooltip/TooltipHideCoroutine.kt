/*
 * Collapses the tooltip of an ActivityRegistry view, then after one second detaches that view from
 * the activity's decor view and marks it not showing.
 */
package app.tooltip

import android.animation.ValueAnimator
import android.app.Activity
import android.view.ViewGroup
import android.view.animation.AccelerateDecelerateInterpolator
import kotlinx.coroutines.delay

suspend fun ActivityRegistry.hide() {
    val tooltip = tooltipView
    if (tooltip.hideAnimator != null) {
        tooltip.hideAnimator?.cancel()
    }
    // Listeners go first because cancel() fires onAnimationEnd, which would otherwise start the
    // old chain again.
    tooltip.showAnimator?.removeAllListeners()
    tooltip.showAnimator?.cancel()
    val hideAnimator = ValueAnimator.ofFloat(1f, 0f)
    hideAnimator.duration = 500
    hideAnimator.interpolator = AccelerateDecelerateInterpolator()
    hideAnimator.addUpdateListener(TooltipUpdateListener(tooltip, 2))
    hideAnimator.addListener(TooltipAnimatorListener(tooltip, 0))
    tooltip.hideAnimator = hideAnimator
    // This is the second step: its end listener sets the tooltip GONE, and its 500 ms after step
    // one's 500 ms match the delay below.
    val showAnimator = ValueAnimator.ofFloat(1f, 0f)
    showAnimator.duration = 500
    showAnimator.interpolator = ViewLogger(0)
    showAnimator.addUpdateListener(TooltipUpdateListener(tooltip, 3))
    showAnimator.addListener(TooltipAnimatorListener(tooltip, 1))
    tooltip.showAnimator = showAnimator
    if (tooltip.hideAnimator != null) {
        tooltip.hideAnimator?.start()
    }
    delay(1000)
    ((context as Activity).window.decorView as ViewGroup).removeView(this@hide)
    setShowing(false)
}
