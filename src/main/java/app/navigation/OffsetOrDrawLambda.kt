/*
 * Acts as either an offset or a draw callback driven by one animated progress value. Mode 0 moves
 * content down by the rounded progress in pixels, and any other mode draws only a right-hand slice
 * covering the progress fraction of the width.
 */
package app.navigation

import draw.LayoutDrawing
import motion.AnimatedValue
import shared.Helpers
import unit.PackedOffset
import kotlin.math.roundToInt

class OffsetOrDrawLambda(
    val progress: AnimatedValue,
    val mode: Int
) : Function1<Any, Any> {
    override fun invoke(arg: Any): Any {
        return when (mode) {
            0 -> {
                val yPx = (progress.value() as Number).toFloat().roundToInt()
                // x stays 0, y goes into the low 32 bits
                PackedOffset(0L shl 32 or (yPx.toLong() and 0xffffffffL))
            }
            else -> {
                val arg = arg as LayoutDrawing
                val width = Float.fromBits((arg.drawParams.size() shr 32).toInt())
                val xShift = width * (progress.value() as Number).toFloat()
                // Example: width 400 and progress 0.25 give a shift of 100 and left 300, so only
                // 300 to 400 is drawn.
                val left = Float.fromBits((arg.drawParams.size() shr 32).toInt()) - xShift
                val height = Float.fromBits((arg.size() and 4294967295L).toInt())
                val drawContent = arg.drawContext()
                val originalLayer = drawContent.z()
                // The canvas is saved before clipping and restored in finally, so the clip does
                // not carry over even if drawing throws.
                drawContent.u().save()
                try {
                    // Clip to the still visible right part, then draw the content inside it
                    (drawContent.a_3 as com.lansano.otpublishers.headless.cmp.ui.mobile.fragments.M_2)
                        .e(left, 0f, width, height, 1)
                    arg.drawContent()
                } finally {
                    Helpers.restoreDrawing(drawContent, originalLayer)
                }
                Unit
            }
        }
    }
}
