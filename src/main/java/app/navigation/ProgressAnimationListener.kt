/*
 * Turns each drag move into a progress fraction, reports it and marks the change consumed.
 */
package app.navigation

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerInputChange
import kotlin.jvm.internal.Ref.FloatRef

class ProgressAnimationListener(
    val totalWidth: Long,
    val progressHolder: FloatRef,
    val onProgress: (Float) -> Unit
) : Function2<PointerInputChange, Offset, Unit> {
    override fun invoke(change: PointerInputChange, v: Offset) {
        val dragAmount = change.position
        val totalWidth = this.totalWidth
        // Horizontal pointer position divided by the packed integer width, kept within 0..1
        val progress = dragAmount.x / (totalWidth shr 32).toInt()
        // Example: x 150 over width 100 gives 1.5, stored as 1, and a negative x stores 0;
        // onProgress receives the clamped value.
        progressHolder.element = progress.coerceIn(0f, 1f)
        onProgress(progressHolder.element)
        change.consume()
    }
}
