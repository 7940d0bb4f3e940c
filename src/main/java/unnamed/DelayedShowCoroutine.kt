/*
 * Waits half a second, then animates a colour Animatable to the target over one second, suspending
 * until the animation ends or the coroutine is cancelled.
 */
package unnamed

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector4D
import androidx.compose.animation.core.tween
import androidx.compose.ui.graphics.Color
import kotlinx.coroutines.delay

suspend fun delayedShowCoroutine(
    animatable: Animatable<Color, AnimationVector4D>,
    targetValue: Color
) {
    delay(500)
    animatable.animateTo(
        targetValue,
        tween(durationMillis = 1000)
    )
}
