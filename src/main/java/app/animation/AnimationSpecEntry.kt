/*
 * Describes a tween by duration, delay and easing, compares by those three values, and builds a
 * TweenAnimation from them.
 */
package app.animation

import specs.TweenAnimation

/**
 * Spec with a fixed duration, a start delay and an easing curve.
 */
class AnimationSpecEntry(
    val duration: Int,
    val delay: Int = 0,
    val easing: EasingCurve = EasingDefaults.DEFAULT,
) : TransitionSpec {
    override fun equals(other: Any?): Boolean {
        if (other is AnimationSpecEntry) {
            if (other.duration == duration && other.delay == delay && other.easing == easing) {
                return true
            }
        }
        return false
    }

    override fun hashCode(): Int {
        val result = duration * 31
        // For duration 300, delay 0 and an easing hash of 7 this gives (9300 + 7) * 31 + 0 =
        // 288517.
        return (easing.hashCode() + result) * 31 + delay
    }

    override fun toAnimation(animState: TransitionHostState): VectorizedSpec =
        TweenAnimation(duration, delay, easing)
}
