/*
 * Coroutine body that moves the given Animatable to targetValue at once through snapTo, with no
 * animation in between.
 */
package app.navigation

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import kotlinx.coroutines.CoroutineScope

class AnimateToValueSuspend(
    @JvmField val target: Animatable<Float, AnimationVector1D>,
    @JvmField val targetValue: Float
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        target.snapTo(targetValue)
    }
}
