/*
 * Animates a Float Animatable to the nearest value inside a fixed range, packaged as a suspend
 * function object that takes a CoroutineScope and does not use it.
 */
package app.navigation

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.spring
import kotlinx.coroutines.CoroutineScope

// Springs the animatable back into its allowed bounds.
class ScrollPositionAnimator(
    val animatable: Animatable<Float, AnimationVector1D>,
    val bounds: ClosedFloatingPointRange<Float>
) : suspend (CoroutineScope) -> Unit {
    /**
     * coerceIn picks the target: with bounds 0f..100f, a value of 130f animates to 100f and -5f to
     * 0f, while 40f targets itself and so does not move. spring(0.5f, 200f) sets dampingRatio 0.5
     * and stiffness 200, so it overshoots before settling. animateTo suspends until the animation
     * ends and cancels any animation already running on the same Animatable.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        animatable.animateTo(animatable.value.coerceIn(bounds), spring(0.5f, 200f))
    }
}
