/*
 * Animator update callback whose target type is chosen by kind: kind 0 only redraws an
 * ActivityRegistry each frame, kind 1 feeds the value to a ProgressRegionView, and any other kind
 * sets an icon's alpha.
 */
package app.tooltip

import android.animation.ValueAnimator
import icons.FadingIconDelegate
import views.ProgressRegionView

class ValueUpdateListener(
    val target: Any,
    val kind: Int
) : ValueAnimator.AnimatorUpdateListener {

    override fun onAnimationUpdate(valueAnimator: ValueAnimator) {
        when (kind) {
            0 -> {
                val f = valueAnimator.animatedValue as Float
                val popup = target as ActivityRegistry
                popup.invalidate()
            }
            1 -> {
                val regionView = target as ProgressRegionView
                // Only the view's region is invalidated, not the whole view.
                regionView.progress = valueAnimator.animatedValue as Float?
                regionView.invalidate(regionView.region)
            }
            else -> {
                val delegate = target as FadingIconDelegate
                delegate.iconView.alpha = valueAnimator.animatedValue as Float
            }
        }
    }
}
