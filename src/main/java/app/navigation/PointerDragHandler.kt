/*
 * Starts drag tracking over an area whose size is packed into a Long, wiring start, end, cancel
 * and move handlers. The start and end handlers and the move listener share one FloatRef for the
 * progress value.
 */
package app.navigation

import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.input.pointer.PointerInputScope
import app.common.CancelDragLambda
import gestures.trackDrag
import kotlin.jvm.internal.Ref.FloatRef

class PointerDragHandler(
    val minSize: Long,
    val size: Long,
    val onDragStart: Function1<Any, Unit>,
    val onDrag: Function1<Any, Unit>,
    val onDragEnd: (Float) -> Unit,
    val onCancel: Function1<Any, Unit>
) : PointerInputEventHandler {

    override suspend fun PointerInputScope.invoke() {
        val totalWidth = this@PointerDragHandler.size
        // Nothing is tracked when minSize is not positive or when the width in the upper 32 bits
        // is 0.
        if (minSize > 0 && (totalWidth shr 32).toInt() != 0) {
            val progressHolder = FloatRef()

            trackDrag(
                this,
                DragStartHandler(totalWidth, onDragStart, onDrag, onDragEnd, progressHolder),
                DragEndHandler(minSize, onCancel, onDrag, onDragStart, progressHolder),
                CancelDragLambda(19, onDrag, onDragStart),
                ProgressAnimationListener(totalWidth, progressHolder, onDragEnd)
            )
        }
    }
}
