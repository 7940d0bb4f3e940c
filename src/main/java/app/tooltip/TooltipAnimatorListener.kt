/*
 * Runs the next step of the tooltip animation when an animator starts or ends, and picks the step
 * by kind. The target is cast to TooltipView for kinds 0 to 3 and to HtmlPresenter for any other
 * kind, so a mismatched target throws ClassCastException. The end callbacks chain the animators:
 * kind 2 starts the tooltip's hideAnimator, kind 0 starts its showAnimator, kind 1 takes the view
 * out of layout and kind 3 fades the texts in.
 */
package app.tooltip

import android.animation.Animator
import android.view.View
import android.view.animation.AlphaAnimation
import presentation.HtmlPresenter

class TooltipAnimatorListener(
    val target: Any,
    val kind: Int
) : Animator.AnimatorListener {

    override fun onAnimationCancel(animator: Animator) {}

    override fun onAnimationEnd(animator: Animator) {
        when (kind) {
            0 -> {
                val tooltip = target as TooltipView
                // Zeroing revealScale leaves no reveal circle drawn while the next animator runs.
                tooltip.revealScale = 0f
                tooltip.showAnimator?.start()
            }
            1 -> {
                val tooltip = target as TooltipView
                tooltip.setVisibility(View.GONE)
            }
            2 -> {
                val tooltip = target as TooltipView
                tooltip.hideAnimator?.start()
            }
            3 -> {
                val tooltip = target as TooltipView
                tooltip.titleView.visibility = View.VISIBLE
                tooltip.contentView.visibility = View.VISIBLE
                val alphaAnimation = AlphaAnimation(0f, 1f)
                alphaAnimation.duration = 500
                tooltip.titleView.animation = alphaAnimation
                tooltip.contentView.animation = alphaAnimation
            }
            else -> {
                val presenter = target as HtmlPresenter
                presenter.dismiss()
            }
        }
    }

    override fun onAnimationRepeat(animator: Animator) {}

    override fun onAnimationStart(animator: Animator) {
        when (kind) {
            0 -> {
                val tooltip = target as TooltipView
                tooltip.contentView.visibility = View.GONE
                tooltip.titleView.visibility = View.GONE
            }
        }
    }
}
