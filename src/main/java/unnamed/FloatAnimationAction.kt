/*
 * Runs a one-shot count-up animation. It returns at once if animation is off or the value was
 * already shown. Otherwise it snaps to 0, waits 400 ms, animates to target over 1600 ms with
 * fast-out-slow-in easing, then invokes the callback held in function0State.
 */
package unnamed

import kotlinx.coroutines.delay
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import motion.Easings
import androidx.compose.animation.core.tween
import androidx.compose.runtime.MutableState

suspend fun FloatAnimationAction(
    shouldAnimate: Boolean,
    alreadyShown: Boolean,
    animatable: Animatable<Float, AnimationVector1D>,
    target: Int,
    function0State: MutableState<() -> Unit>
) {
    if (!shouldAnimate || alreadyShown) return

    animatable.snapTo(0f)
    delay(400L)
    val targetValue = target.toFloat()
    val animationSpec = tween(durationMillis = 1600, easing = androidx.compose.animation.core.FastOutSlowInEasing)
    animatable.animateTo(targetValue, animationSpec)
    val pattern = EmojiSuffixPattern
    // The callback runs only after animateTo returns. If the coroutine is cancelled during the
    // delay or the animation, the callback never runs.
    function0State.value.invoke()
}
