/*
 * Waits 500 ms, then animates the collector's color to the target over a 1000 ms tween.
 */
package unnamed

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector
import androidx.compose.animation.core.tween
import kotlinx.coroutines.delay

suspend fun <V : AnimationVector> refreshLoop(
    collector: Animatable<androidx.compose.ui.graphics.Color, V>,
    interval: androidx.compose.ui.graphics.Color,
) {
    delay(500L)
    collector.animateTo(interval, tween(1000))
}
