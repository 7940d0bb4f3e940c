/*
 * Supplies a path builder that matches the signature of Compose's GenericShape builder, taking a
 * Path, the shape size and the layout direction. All three mode branches issue identical lineTo
 * calls, and layoutDirection is ignored, so the shape is the same in left-to-right and
 * right-to-left layouts.
 */
package unnamed

import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.unit.LayoutDirection

// Draws a downward-pointing triangle spanning the full width.
class GenericShapeDrawer(
    val mode: Int,
) : (Path, Size, LayoutDirection) -> Unit {
    override fun invoke(shape: Path, size: Size, layoutDirection: LayoutDirection): Unit =
        when (mode) {
            0 -> {
                // On a fresh path the first lineTo starts from the top-left origin, so for a 100
                // by 40 size the points run from (0,0) to (50,40) to (100,0) and back to (0,0).
                shape.lineTo(size.width / 2, size.height)
                shape.lineTo(size.width, 0.0f)
                shape.lineTo(0.0f, 0.0f)
            }

            1 -> {
                shape.lineTo(size.width / 2, size.height)
                shape.lineTo(size.width, 0.0f)
                shape.lineTo(0.0f, 0.0f)
            }

            else -> {
                shape.lineTo(size.width / 2, size.height)
                shape.lineTo(size.width, 0.0f)
                shape.lineTo(0.0f, 0.0f)
            }
        }
}
