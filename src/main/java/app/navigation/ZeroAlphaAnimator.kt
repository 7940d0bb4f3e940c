/*
 * Coroutine body that animates the given Animatable to 0 with the default spec, suspending until
 * the animation ends or is cancelled.
 */
package app.navigation

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import kotlinx.coroutines.CoroutineScope

class ZeroAlphaAnimator(@JvmField val animatable: Animatable<Float, AnimationVector1D>) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        animatable.animateTo(0.0f)
    }
}
