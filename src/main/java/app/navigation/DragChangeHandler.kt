/*
 * Handles each drag event of the drag-to-dismiss player. It raises draggingState and consumes the
 * change, so pointer handlers that check consumption skip it. It then launches
 * offsetAnimationAction in scope with the drag amount and both bounds.
 */
package app.navigation

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset
import kotlin.jvm.internal.Ref.FloatRef
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Drag callback for drag-to-dismiss: sets the dragging flag, consumes the
 * input change, launches the offset update and keeps the last drag amount
 * in the given refs.
 */
internal class DragChangeHandler(
    private val scope: CoroutineScope,
    private val offsetXRef: FloatRef,
    private val offsetYRef: FloatRef,
    private val draggingState: MutableState<Boolean>,
    private val startOffsetX: Animatable<Float, AnimationVector1D>,
    private val startBounds: Bounds,
    private val startOffsetY: Animatable<Float, AnimationVector1D>,
    private val parentBounds: Bounds,
) : (androidx.compose.ui.input.pointer.PointerInputChange, Offset) -> Unit {

    override fun invoke(change: androidx.compose.ui.input.pointer.PointerInputChange, offset: Offset) {
        draggingState.value = true
        change.consume()
        // The offset update runs asynchronously, so invoke returns before it is applied.
        scope.launch {
            val xStart = startOffsetX
            val yStart = startOffsetY
            offsetAnimationAction(
                xStart,
                offset,
                startBounds,
                yStart,
                parentBounds,
            )
        }
        // The refs keep only the latest drag amount, overwritten on every event rather than
        // summed.
        offsetXRef.element = offset.x
        offsetYRef.element = offset.y
    }
}
