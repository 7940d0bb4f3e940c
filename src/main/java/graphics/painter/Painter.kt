/*
 * Draws content inside a requested size within a DrawScope while applying alpha, color filter and
 * layout direction. draw compares each setting with the cached value, lets a subclass absorb the
 * change through applyAlpha, applyColorFilter or applyLayoutDirection, and otherwise puts it on a
 * shared Paint and marks that an offscreen layer is needed. It then insets the transform to the
 * requested size, calls onDraw, and always undoes the inset.
 */
package graphics.painter

import app.callbacks.IndexedLambda
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.Paint

import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.unit.LayoutDirection
import com.lansano.otpublishers.headless.cmp.ui.mobile.fragments.ConsentFragment

/**
 * A `Painter` is an object that knows how to draw itself with
 * give bounds on a given DrawScope.
 */
abstract class Painter {

    var alpha: Float = 1.0f

    var colorFilter: ColorFilter? = null

    var layoutDirection: LayoutDirection = LayoutDirection.Ltr

    var paint: Paint? = null

    /**
     * Set when alpha or the color filter has to be applied through an offscreen layer rather than
     * by the subclass.
     */
    var useLayer = false

    init {
        IndexedLambda(this, 3)
    }

    fun draw(
        drawScope: DrawScope,
        size: Long,
        alpha: Float,
        colorFilter: ColorFilter?
    ) {
        // A false from applyAlpha means the subclass did not handle it; alpha 0.5 then creates the
        // paint and turns the layer on, while 1.0 turns it off.
        if (this.alpha != alpha) {
            if (!applyAlpha(alpha)) {
                if (alpha == 1.0f) {
                    paint?.setAlpha(alpha)
                    useLayer = false
                } else {
                    val p = paint ?: Paint().also { paint = it }
                    p.setAlpha(alpha)
                    useLayer = true
                }
            }
            this.alpha = alpha
        }
        if (this.colorFilter != colorFilter) {
            if (!applyColorFilter(colorFilter)) {
                if (colorFilter == null) {
                    paint?.setColorFilter(null)
                    useLayer = false
                } else {
                    val p = paint ?: Paint().also { paint = it }
                    p.setColorFilter(colorFilter)
                    useLayer = true
                }
            }
            this.colorFilter = colorFilter
        }
        val layoutDirection = drawScope.layoutDirection
        if (this.layoutDirection != layoutDirection) {
            applyLayoutDirection(layoutDirection)
            this.layoutDirection = layoutDirection
        }
        // Sizes are packed as two floats: width in the high 32 bits, height in the low 32 bits.
        val sizeWidth = Float.fromBits((size shr 32).toInt())
        val sizeHeight = Float.fromBits((size and 0xffffffffL).toInt())
        // Insetting the right and bottom by the leftover space shrinks drawing to the requested
        // size; a 100 by 80 scope with a 60 by 40 size gives insets of 40 and 40.
        val width = Float.fromBits((drawScope.size shr 32).toInt()) - sizeWidth
        val height = Float.fromBits((drawScope.size and 0xffffffffL).toInt()) - sizeHeight
        (drawScope.drawContext.transform as ConsentFragment).inset(0.0f, 0.0f, width, height)
        // Zero, negative or NaN alpha draws nothing, but the inset must still be undone so the
        // caller's transform is restored.
        if (!(alpha > 0.0f)) {
            (drawScope.drawContext.transform as ConsentFragment).inset(-0.0f, -0.0f, -width, -height)
            return
        }
        try {
            // A zero or negative width or height skips drawing, while the finally block still
            // removes the inset.
            if (sizeWidth > 0f && sizeHeight > 0f) {
                if (useLayer) {
                    // The layer covers the origin to the requested size, so only that region is
                    // composited with the paint's alpha and filter.
                    val bounds = Rect(
                        0L,
                        (sizeWidth.toRawBits().toLong() shl 32) or
                            (sizeHeight.toRawBits().toLong() and 0xffffffffL)
                    )
                    val canvas = drawScope.drawContext.canvas
                    val layerPaint = paint ?: Paint().also { paint = it }
                    try {
                        canvas.saveLayer(bounds, layerPaint)
                        onDraw(drawScope)
                    } finally {
                        canvas.restore()
                    }
                } else {
                    onDraw(drawScope)
                }
            }
        } finally {
            (drawScope.drawContext.transform as ConsentFragment).inset(-0.0f, -0.0f, -width, -height)
        }
    }

    abstract fun onDraw(drawScope: DrawScope)

    abstract fun getIntrinsicSize(): Long

    open fun applyAlpha(alpha: Float) = false

    open fun applyColorFilter(colorFilter: ColorFilter?) = false

    open fun applyLayoutDirection(layoutDirection: LayoutDirection) {}
}
