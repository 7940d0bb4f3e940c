/*
 * Maps enter and exit states to fade and scale settings. Branches 0 and 2 choose the fade or scale
 * spec for a transition segment, while branch 1 and the last give the alpha or scale value for a
 * state. Entering reads the enter transition's data, leaving reads the exit transition's, and
 * Visible is always 1.
 */
package app.article.ui

import androidx.compose.animation.EnterExitTransitionKt
import animationcore.Segment
import kotlin.jvm.internal.Lambda

class TransitionSpecLambda(
    @JvmField val enterTransition: EnterTransition,
    @JvmField val exitTransition: ExitTransition,
    @JvmField val branch: Int
) : Lambda<Any?>(1), Function1<Any?, Any?> {
    override operator fun invoke(p1: Any?): Any? {
        return when (branch) {
            0 -> {
                val segment = p1 as Segment
                val preEnter = EnterExitState.PreEnter
                val visible = EnterExitState.Visible
                // A segment from PreEnter to Visible uses the enter fade spec, and one from
                // Visible to PostExit uses the exit fade spec. Any other segment, or a missing
                // fade, falls back to DefaultAlphaAndScaleSpring.
                if (segment.isTransitioningTo(preEnter, visible)) {
                    enterTransition.data.fade?.animationSpec ?: EnterExitTransitionKt.DefaultAlphaAndScaleSpring
                } else if (segment.isTransitioningTo(visible, EnterExitState.PostExit)) {
                    exitTransition.data.fade?.animationSpec ?: EnterExitTransitionKt.DefaultAlphaAndScaleSpring
                } else {
                    EnterExitTransitionKt.DefaultAlphaAndScaleSpring
                }
            }
            1 -> when (p1 as EnterExitState) {
                // A missing fade yields 1, so no fade shows. Example: an enter fade with alpha 0
                // starts at 0 and animates to 1 at Visible.
                EnterExitState.PreEnter -> enterTransition.data.fade?.alpha ?: 1.0f
                EnterExitState.Visible -> 1.0f
                EnterExitState.PostExit -> exitTransition.data.fade?.alpha ?: 1.0f
            }
            2 -> {
                val segment = p1 as Segment
                val preEnter = EnterExitState.PreEnter
                val visible = EnterExitState.Visible
                if (segment.isTransitioningTo(preEnter, visible)) {
                    enterTransition.data.scale?.animationSpec ?: EnterExitTransitionKt.DefaultAlphaAndScaleSpring
                } else if (segment.isTransitioningTo(visible, EnterExitState.PostExit)) {
                    exitTransition.data.scale?.animationSpec ?: EnterExitTransitionKt.DefaultAlphaAndScaleSpring
                } else {
                    EnterExitTransitionKt.DefaultAlphaAndScaleSpring
                }
            }
            else -> when (p1 as EnterExitState) {
                // Scale follows the same rule: a missing scale gives 1, and a scale of 0.8 starts
                // or ends at 80 percent.
                EnterExitState.PreEnter -> enterTransition.data.scale?.scale ?: 1.0f
                EnterExitState.Visible -> 1.0f
                EnterExitState.PostExit -> exitTransition.data.scale?.scale ?: 1.0f
            }
        }
    }
}
