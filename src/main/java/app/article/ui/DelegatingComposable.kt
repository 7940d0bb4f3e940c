/*
 * Forwards a stored set of arguments to one of four composable calls chosen by branch: a crossfade
 * on a target value, a crossfade driven by a transition, an update of a transition animation, or a
 * direct call of a composable lambda. Each constructor fills the same six slots, and invoke reads
 * them back from the same slots, so a slot's name does not always describe what it holds. Every
 * call gets flags derived from the stored changed value, and invoke returns Unit.
 */
package app.article.ui

import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.animation.core.Transition
import animationcore.TransitionAnimationState
import animationcore.Transitions
import androidx.compose.animation.core.TweenSpec
import androidx.compose.runtime.internal.ComposableLambda
import crossfade.Crossfades
import java.io.Serializable
import kotlin.jvm.internal.Lambda
import androidx.compose.runtime.Composer as ComposerImpl
import runtime.RuntimeHelpers
import androidx.compose.ui.Modifier
import androidx.compose.ui.Modifier.Companion as ModifierCompanion

// Several composable calls share this class; [branch] picks the one to run.
class DelegatingComposable : Lambda<Any?>, Function2<Any?, Any?, Any?> {
    @JvmField val branch: Int
    @JvmField val modifier: Any?
    @JvmField val spec: Any?
    @JvmField val target: Any?
    @JvmField val extra: Any?
    @JvmField val content: Any?
    @JvmField val changed: Int

    /**
     * Always builds branch 2. The transition goes in modifier, the animation state in spec, the
     * initial and target values in target and extra, and the animation spec in content.
     */
    constructor(
        transition: Transition,
        animationState: TransitionAnimationState,
        initialValue: Any?,
        targetValue: Any?,
        animationSpec: FiniteAnimationSpec,
        changed: Int
    ) : super(2) {
        branch = 2
        modifier = transition
        spec = animationState
        target = initialValue
        extra = targetValue
        content = animationSpec
        this.changed = changed
    }

    /**
     * Used for branches 0 and 1, which read the slots as named. extra must be a String for branch
     * 0 and a CrossfadeContentKey for branch 1.
     */
    constructor(
        target: Any?,
        modifier: Modifier,
        spec: TweenSpec,
        extra: Serializable?,
        content: ComposableLambda,
        changed: Int,
        branch: Int
    ) : super(2) {
        this.branch = branch
        this.target = target
        this.modifier = modifier
        this.spec = spec
        this.extra = extra
        this.content = content
        this.changed = changed
    }

    /**
     * Always builds branch 3, where content is called with target, modifier, spec and extra as its
     * four arguments.
     */
    constructor(
        content: ComposableLambda,
        target: Any?,
        modifier: Any?,
        spec: Any?,
        extra: Any?,
        changed: Int
    ) : super(2) {
        branch = 3
        this.content = content
        this.target = target
        this.modifier = modifier
        this.spec = spec
        this.extra = extra
        this.changed = changed
    }

    override operator fun invoke(p1: Any?, p2: Any?): Any? {
        when (branch) {
            0 -> {
                val composer = p1 as ComposerImpl
                val flags = RuntimeHelpers.updateChangedFlags(changed or 1)
                // Branch 0 accepts any Modifier, including the ModifierCompanion instance itself.
                Crossfades.crossfade(
                    target, modifier as Modifier, spec as TweenSpec, extra as String,
                    content as ComposableLambda, composer, flags
                )
            }
            1 -> {
                val composer = p1 as ComposerImpl
                val flags = RuntimeHelpers.updateChangedFlags(changed or 1)
                // Branch 1 crossfades on an existing transition instead of on a plain target
                // value.
                Crossfades.transitionCrossfade(
                    target as Transition, modifier as Modifier, spec as TweenSpec, extra as CrossfadeContentKey,
                    content as ComposableLambda, composer, flags
                )
            }
            2 -> {
                val composer = p1 as ComposerImpl
                val flags = RuntimeHelpers.updateChangedFlags(changed or 1)
                // Branch 2 updates the animation state toward the stored initial and target
                // values, using the stored spec.
                Transitions.updateAnimation(
                    modifier as Transition, spec as TransitionAnimationState, target, extra,
                    content as FiniteAnimationSpec, composer, flags
                )
            }
            else -> {
                val composer = p1 as ComposerImpl
                // Here bit 1 is added after updateChangedFlags, whereas branches 0 to 2 add it
                // before.
                val flags = RuntimeHelpers.updateChangedFlags(changed) or 1
                (content as ComposableLambda).call(target, modifier, spec, extra, composer, flags)
            }
        }
        // p2 is never read, and every branch returns Unit.
        return Unit
    }
}
