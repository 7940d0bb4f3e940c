/*
 * Packs a deferred action and its inputs into one callable object; the constructor chosen sets the
 * kind, and invoke casts the four stored fields back to the types that kind needs. The first
 * constructor always gives kind 0, while the second takes the kind from its last argument, so 1 or
 * any other value selects the fragment or dispatcher path.
 */
package app.animation

import actions.ActionDispatcher
import actions.ActionTarget
import android.util.Log
import android.view.ViewGroup
import java.io.Serializable
import kotlin.jvm.internal.Ref
import options.ActionOptions

/**
 * Deferred action selected by [kind]: 0 stores new values in a [ComposeState],
 * 1 starts a transition on a fragment container, any other value forwards to an
 * [ActionDispatcher].
 */
class TransitionActionLambda : () -> Unit {
    private val kind: Int

    private val transition: Any?
    private val startValue: Any?
    private val targetValue: Any?
    private val transitionConfig: Any?

    constructor(
        currIndex: Number,
        filteredItems: ComposeState,
        prevFilter: Number,
        selected: AnimationConfig,
    ) {
        kind = 0
        // For kind 0 the field names do not match their use: transition holds the new initial
        // value and startValue the new target.
        this.transition = currIndex
        this.targetValue = filteredItems
        this.startValue = prevFilter
        this.transitionConfig = selected
    }

    constructor(
        callback: Any?,
        currentItem1: Any?,
        currentItem2: Any?,
        index: Serializable?,
        resumed: Int,
    ) {
        kind = resumed
        this.transition = callback
        this.startValue = currentItem1
        this.targetValue = currentItem2
        this.transitionConfig = index
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        when (kind) {
            0 -> {
                val filteredItems = targetValue as ComposeState
                val previousFilter = transition as Number
                val outerFilter = startValue as Number
                // A new job is built and the host flagged only when either endpoint differs, so
                // repeated calls with the same pair leave a running animation alone; for example,
                // stored 0 to 1 and called with 0 and 2 restarts toward 2.
                if (previousFilter != filteredItems.initialValue || outerFilter != filteredItems.targetValue) {
                    filteredItems.initialValue = previousFilter
                    filteredItems.targetValue = outerFilter
                    val spec = transitionConfig as AnimationConfig
                    filteredItems.job = TransitionJob(spec, filteredItems.converter, previousFilter, outerFilter, null)
                    filteredItems.host.updatePending.value = true
                    filteredItems.finished = false
                    filteredItems.pending = true
                }
            }

            1 -> {
                val fragment = this.transition as androidx.fragment.app.n
                val transitionImpl = fragment.f
                val container = startValue as ViewGroup
                val target = targetValue
                val started = transitionImpl.i(container, target)
                // The result is stored in q before the null check, so q holds null when the
                // exception is thrown.
                fragment.q = started
                if (started == null) {
                    val message =
                        "Unable to start transition $target for container $container."
                    throw IllegalStateException(message.toString())
                }
                val transitionOperation = androidx.fragment.app.m_2(fragment, target, container)
                (transitionConfig as Ref.ObjectRef<Any?>).element = transitionOperation
                if (androidx.fragment.app.e0_2.O(2)) {
                    Log.v(
                        "FragmentManager",
                        "Started executing operations from ${fragment.d} to ${fragment.e}"
                    )
                }
            }

            else -> (transition as ActionDispatcher).dispatch(
                startValue as () -> Unit,
                targetValue as ActionTarget,
                transitionConfig as ActionOptions
            )
        }
    }
}
