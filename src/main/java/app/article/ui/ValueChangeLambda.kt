/*
 * Three one-argument callbacks over one transition: branch 0 reports whether a value differs from
 * the target state, and the others wrap the transition in a dispose result tagged 0 or 1.
 */
package app.article.ui

import androidx.compose.animation.core.Transition
import animationcore.TransitionDisposeResult
import kotlin.jvm.internal.Lambda

class ValueChangeLambda(
    @JvmField val transition: Transition,
    @JvmField val branch: Int
) : Lambda<Any?>(1), Function1<Any?, Any?> {
    override operator fun invoke(p1: Any?): Any? {
        return when (branch) {
            0 -> p1 != transition.targetStateHolder.value
            1 -> TransitionDisposeResult(transition, 0)
            else -> TransitionDisposeResult(transition, 1)
        }
    }
}
