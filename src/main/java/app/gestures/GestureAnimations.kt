package app.gestures

import app.animation.AnimationSpecs
import kotlin.coroutines.Continuation

/** Told of each animated value. */
fun interface ProgressCallback {
    fun onProgress(value: Float)
}

/** How an animation ended: the last value and whether it reached the target. */
class AnimationResult(@JvmField val value: Float, @JvmField val finished: Boolean)

/** Runs a fling or scroll animation on a scroll target. */
interface AnimationRunner {
    fun animate(
        scrollTarget: app.scroll.ScrollTarget,
        startValue: Float,
        endValue: Float,
        callback: ProgressCallback,
        continuation: Continuation<Any?>,
    ): Any?

    /** Loads the runner's first configuration value, suspending until it is there. */
    fun load(continuation: kotlin.coroutines.Continuation<Any?>): Any?
}

/** Scroll animations. */
object GestureAnimations {
    /**
     * Scrolls [scrollTarget] by the spec's span, reporting the value; the animation completes at
     * once (no frame clock drives it here).
     */
    @JvmStatic
    fun animate(
        scrollTarget: app.scroll.ScrollTarget,
        startValue: Float,
        spec: AnimationSpecs.FloatRange,
        menu: app.animation.MenuWrapper,
        callback: ProgressCallback,
        continuation: Continuation<Any?>
    ): Any {
        scrollTarget.scrollBy(spec.targetValue - spec.initialValue)
        callback.onProgress(spec.targetValue)
        return AnimationResult(spec.targetValue, true)
    }
}
