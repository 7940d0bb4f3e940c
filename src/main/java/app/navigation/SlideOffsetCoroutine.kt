/*
 * Settles a slide. If the target offset is not past the previous one, the offset animates back to
 * 0 over 300 ms. Otherwise visibility is cleared through setVisible, hiddenState is set false and
 * remove is awaited.
 */
package app.navigation

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.tween
import androidx.compose.runtime.MutableState

suspend fun slideOffsetCoroutine(
    targetOffset: Float,
    previousOffset: Float,
    remove: suspend () -> Unit,
    offsetAnimatable: Animatable<Float, *>,
    visibleState: MutableState<Boolean>,
    hiddenState: MutableState<Boolean>
) {
    if (targetOffset <= previousOffset) {
        offsetAnimatable.animateTo(0.0f, tween(300))
        return
    }
    MainScreenComposables.setVisible(visibleState, false)
    hiddenState.value = false
    remove()
}
