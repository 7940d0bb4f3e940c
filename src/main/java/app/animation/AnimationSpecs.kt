package app.animation

import androidx.compose.animation.core.Easing
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.TweenSpec
import androidx.compose.animation.core.tween

/**
 * Compose animation specs, callable as statics with the compiled default mask: a bit of [mask]
 * set means that argument takes its default.
 */
object AnimationSpecs {
    /** tween(durationMillis, delayMillis, easing); bits 2 and 4 give the default delay and easing. */
    @JvmStatic
    fun <T> tween(durationMillis: Int, delayMillis: Int, easing: Easing?, mask: Int): TweenSpec<T> =
        tween(
            durationMillis = durationMillis,
            delayMillis = if (mask and 2 != 0) 0 else delayMillis,
            easing = if (mask and 4 != 0 || easing == null) FastOutSlowInEasing else easing
        )

    /** The start and target of a float animation. */
    @JvmStatic
    fun create(initialValue: Float, targetValue: Float, mask: Int): FloatRange =
        FloatRange(initialValue, targetValue)

    class FloatRange(@JvmField val initialValue: Float, @JvmField val targetValue: Float)
}
