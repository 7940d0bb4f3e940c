/*
 * Copies each animator frame's value into one of the tooltip's two scales, chosen by kind, and
 * invalidates the view so onDraw repaints with it. The animated value must be a Float or the cast
 * throws.
 */
package app.tooltip

import android.animation.ValueAnimator

// kind 0 and the default drive the close icon scale, kinds 1 and 2 drive the reveal circle
class TooltipUpdateListener(
    val tooltip: TooltipView,
    val kind: Int
) : ValueAnimator.AnimatorUpdateListener {

    override fun onAnimationUpdate(valueAnimator: ValueAnimator) {
        when (kind) {
            0 -> {
                tooltip.animationScale = valueAnimator.animatedValue as Float
                tooltip.invalidate()
            }
            // Kinds 1 and 2 act the same way; they differ only in which animator uses them.
            1 -> {
                tooltip.revealScale = valueAnimator.animatedValue as Float
                tooltip.invalidate()
            }
            2 -> {
                tooltip.revealScale = valueAnimator.animatedValue as Float
                tooltip.invalidate()
            }
            else -> {
                tooltip.animationScale = valueAnimator.animatedValue as Float
                tooltip.invalidate()
            }
        }
    }
}
