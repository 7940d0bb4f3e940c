package app.animation

import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import app.article.ui.DispatchLambda
import effects.TransitionEffect

/**
 * Updates the transition renderer depending on the active state.
 *
 * @param transitionState The transition state deciding which update is made
 * @param transitionRenderer The renderer that is updated
 * @param startValue The starting value for animation
 * @param targetValue The target value for animation
 * @param transitionConfig The transition configuration
 */
@Composable
fun renderTransitionItem(
    transitionState: TransitionState,
    transitionRenderer: TransitionRenderer,
    startValue: Any?,
    targetValue: Any?,
    transitionConfig: TransitionConfig,
) {
    // An active transition gets both the start and the target value. Otherwise only the target and
    // config are passed.
    if (transitionState.isActive()) {
        transitionRenderer.updateValues(startValue, targetValue, transitionConfig)
    } else {
        transitionRenderer.updateTarget(targetValue, transitionConfig)
    }
}

/**
 * Remembers a deferred animation for the given transition.
 *
 * While the transition is active, the pending animation data is applied to its animation.
 *
 * @param transitionState The transition the animation belongs to
 * @param transitionHostState Passed to the new animation
 * @param name Label passed to the new animation
 * @return The DeferredAnimation instance
 */
@Composable
fun rememberDeferredAnimation(
    transitionState: TransitionState,
    transitionHostState: TransitionHostState,
    name: String = "DeferredAnimation",
): DeferredAnimation {
    val deferredAnimation =
        remember(transitionState) {
            DeferredAnimation(transitionState, transitionHostState, name)
        }
    // Rebuilt when either key changes, so the dispose action always refers to the current
    // animation and transition.
    val onDispose = remember(deferredAnimation, transitionState) {
        DispatchLambda(4, transitionState, deferredAnimation)
    }
    // Keyed on the animation, so the effect restarts only when a new animation is remembered.
    DisposableEffect(deferredAnimation, onDispose)
    if (transitionState.isActive()) {
        // A null value means nothing is pending, and the animation is returned unchanged.
        val pendingRequest = deferredAnimation.animState.value as DeferredAnimationData?
        if (pendingRequest != null) {
            val currentPair = pendingRequest.valueForState
            val targetItem = deferredAnimation.transition

            // Both values are read at the current segment's initial and target states, so the
            // update spans exactly that segment.
            val startVal = currentPair(targetItem.segment.initialState)
            val endVal = pendingRequest.valueForState(targetItem.segment.targetState)
            val transitionVal = pendingRequest.specForSegment(targetItem.segment) as TransitionConfig

            pendingRequest.animation.updateValues(startVal, endVal, transitionVal)
        }
    }
    return deferredAnimation
}

/**
 * Remembers a renderer for [transitionState] that starts from a fresh vector of
 * [targetValue] and is kept up to date with the given values.
 */
@Composable
fun rememberTransitionAnimation(
    transitionState: TransitionState,
    initialValue: Any?,
    targetValue: Any?,
    transitionConfig: TransitionConfig,
    transitionHostState: TransitionHostState,
): TransitionRenderer {
    val transitionRenderer =
        remember(transitionState) {
            // Built only once per transition. Later targetValue changes do not rebuild the vector
            // and reach the renderer through renderTransitionItem.
            val vector = transitionHostState.toVector(targetValue) as AnimationVector
            vector.reset()
            TransitionRenderer(transitionState, initialValue, vector, transitionHostState)
        }
    // Runs on every recomposition, so the remembered renderer always receives the latest values.
    renderTransitionItem(transitionState, transitionRenderer, initialValue, targetValue, transitionConfig)
    val onDispose = remember(transitionState, transitionRenderer) {
        DispatchLambda(5, transitionState, transitionRenderer)
    }
    DisposableEffect(transitionRenderer, onDispose)
    return transitionRenderer
}

/**
 * Remembers a transition driven by [state]. A seeking holder is synced through an effect
 * keyed on its two states; any other holder animates to its target value.
 */
@Composable
fun rememberStateTransition(
    state: MultiTypeHolder,
    label: String?,
): TransitionState {
    // Keyed on state, so a different holder produces a new transition.
    val transitionState = remember(state) { TransitionState(state, null, label) }
    if (state is SeekingStateHolder) {
        val current = state.currentState.value
        val target = state.targetState.value
        val syncEffect = remember(state) { StateSyncEffect(state, null) }
        // Relaunched whenever the current or target state changes, which resyncs the transition
        // with the holder.
        LaunchedEffect(current, target, syncEffect)
    } else {
        // Called on every recomposition, so the transition always heads for the holder's present
        // target value.
        transitionState.animateTo(state.targetValue())
    }
    val onDispose = remember(transitionState) { TransitionEffect(transitionState, 1) }
    DisposableEffect(transitionState, onDispose)
    return transitionState
}

/** Remembers a transition that animates to [targetState]. */
@Composable
fun rememberTargetTransition(
    targetState: Any?,
    label: String? = null,
): TransitionState {
    // remember has no key, so the holder keeps the first targetState. Later targets reach the
    // transition only through animateTo below.
    val transitionState = remember { TransitionState(TargetHolder(targetState), null, label) }
    transitionState.animateTo(targetState)
    val onDispose = remember { TransitionEffect(transitionState, 2) }
    DisposableEffect(transitionState, onDispose)
    return transitionState
}

/** Lazily created value, initialized without synchronization. */
@Suppress("unused")
val unsetValue: Any = lazy(LazyThreadSafetyMode.NONE, LazyValueInitializer.INSTANCE)
