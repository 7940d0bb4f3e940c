package app.animation

import androidx.compose.runtime.ExperimentalComposeApi
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.monotonicFrameClock
import androidx.compose.runtime.snapshotFlow
import kotlin.coroutines.coroutineContext
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first
import ui.FramePolicy

/**
 * Frame loop: runs one [AnimationFrameStep] per frame. While the shared
 * value is 0 it waits on a snapshot flow before running the next frame.
 */
class AnimationLoopCoroutine(
    private val playingState: MutableState<*>,
    private val callback: TransitionHost,
) : suspend (CoroutineScope) -> Unit {
    @OptIn(ExperimentalComposeApi::class)
    override suspend fun invoke(scope: CoroutineScope) {
        // Shared with every frame step; starts at 1.
        val alpha = Ref.FloatRef()
        // If a frame step leaves this at 0, the loop waits on the snapshot flow below instead of
        // asking for another frame. Starting at 1 makes the first frame run without waiting.
        alpha.element = 1f

        while (true) {
            val step = AnimationFrameStep(playingState, callback, alpha, scope, 1)
            // A frame policy in the context is not supported here.
            if (coroutineContext[FramePolicy.KEY] != null) throw ClassCastException()
            // Suspends until the next frame, then runs the step with that frame's time in
            // nanoseconds.
            coroutineContext.monotonicFrameClock.withFrameNanos(step)
            if (alpha.element == 0f) {
                // Suspends until the flow emits a value the predicate accepts, so an idle loop
                // requests no frames. The loop has no exit of its own and ends only through
                // cancellation or an exception.
                snapshotFlow(ContextValueReader(scope, 0)).first(FlowPredicate(2, null))
            }
        }
    }
}
