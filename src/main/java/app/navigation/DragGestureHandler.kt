/*
 * Installs drag detection on the pointer input. detectDragGestures receives IndexedLambda(9) for
 * drag start, DragEndHandler for release, IndexedCallback(24) for cancel and DragHandler for each
 * move. The move handler is given the clamp ranges with both animatables, while the end handler
 * gets xRange, yRange, dragThreshold, dragScale and the pager target, so bounds during a drag and
 * the decision on release are configured separately.
 */
package app.navigation

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.foundation.gestures.detectDragGestures
import androidx.compose.runtime.MutableState
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.input.pointer.PointerInputScope

import app.SwipeTarget
import app.common.IndexedCallback
import app.common.IndexedLambda

import kotlinx.coroutines.CoroutineScope

class DragGestureHandler(
	val xRange: ClosedFloatingPointRange<Float>,
	val dragThreshold: Float,
	val yRange: ClosedFloatingPointRange<Float>,
	val dragScale: Float,
	val startX: Animatable<Float, AnimationVector1D>,
	val startY: Animatable<Float, AnimationVector1D>,
	val scope: CoroutineScope,
	val pagerState: SwipeTarget,
	val stateHolder: MutableState<Boolean>,
	val clampX: ClosedFloatingPointRange<Float>,
	val clampY: ClosedFloatingPointRange<Float>
) : PointerInputEventHandler {

    override suspend fun PointerInputScope.invoke() {
        // Drag totals shared by the end and move handlers
        val arg1 = kotlin.jvm.internal.F_2()
        val arg2 = kotlin.jvm.internal.F_2()
        // Both holders are created once per run of this block, not per gesture, so values left by
        // one drag remain visible to the next unless the handlers reset them.
        detectDragGestures(
            IndexedLambda(9),
            DragEndHandler(
                xRange,
                dragThreshold,
                yRange,
                dragScale,
                startX,
                startY,
                arg1,
                arg2,
                scope,
                pagerState,
                stateHolder
            ),
            IndexedCallback(24),
            DragHandler(scope, arg1, arg2, stateHolder, startX, clampX, startY, clampY)
        )
    }
}
