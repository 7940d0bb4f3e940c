/*
 * Moves both animated offsets by the given Offset without animation. For each axis, x first and
 * then y, the delta is added to the current value, clamped into its range and snapped there.
 * Example: x at 90, delta 20 and range 0..100 gives snapTo(100).
 */
package app.navigation

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.ui.geometry.Offset
import kotlinx.coroutines.CoroutineScope

class OffsetAnimationAction(
    val xAnimation: Animatable<Float, AnimationVector1D>,
    val scrollState: Offset,
    val maxX: ClosedFloatingPointRange<Float>,
    val yAnimation: Animatable<Float, AnimationVector1D>,
    val maxY: ClosedFloatingPointRange<Float>
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val floatValue = xAnimation.value
        val coerceIn2 = (scrollState.x + floatValue).coerceIn(maxX)
        xAnimation.snapTo(coerceIn2)

        val floatValue2 = yAnimation.value
        val coerceIn3 = (scrollState.y + floatValue2).coerceIn(maxY)
        yAnimation.snapTo(coerceIn3)
    }
}
