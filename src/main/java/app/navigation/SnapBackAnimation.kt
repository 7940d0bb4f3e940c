/*
 * Animates an offset toward a target held in a shared ref, suspending until the animation ends.
 */
package app.navigation

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.tween
import kotlin.jvm.internal.Ref.FloatRef

/**
 * Animates [offsetAnimatable] to the value held by [targetRef] with a
 * 300 ms tween.
 */
internal class SnapBackAnimation(
    private val offsetAnimatable: Animatable<Float, AnimationVector1D>,
    private val targetRef: FloatRef,
) {
    suspend fun snapBack() {
        // The target is read when snapBack is called, so later writes to the ref do not change an
        // animation already running.
        val target = targetRef.element
        offsetAnimatable.animateTo(target, tween(durationMillis = 300, easing = FastOutSlowInEasing))
    }
}
