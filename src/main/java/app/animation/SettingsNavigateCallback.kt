package app.animation

import android.graphics.Matrix
import androidx.compose.ui.Alignment
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.drawIntoCanvas
import androidx.compose.ui.graphics.nativeCanvas
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.times
import androidx.compose.ui.unit.IntSize
import androidx.compose.runtime.MutableState
import com.airbnb.lottie.LottieComposition
import com.airbnb.lottie.LottieDrawable
import kotlin.math.roundToInt

/**
 * Draws one frame of a Lottie animation into a Compose canvas: the composition is scaled by
 * [contentScale] and placed by [alignment] in the canvas, then [drawable] draws it at [progress]
 * through [matrix]. [image] is the remembered slot the caller keeps for the frame; [kind] tells
 * R8's merged lambdas apart.
 */
class SettingsNavigateCallback(
    private val composition: LottieComposition,
    private val contentScale: ContentScale,
    private val alignment: Alignment,
    private val matrix: Matrix,
    private val drawable: LottieDrawable,
    private val progress: Float,
    private val image: MutableState<Any?>,
    private val kind: Int,
) : (DrawScope) -> Unit {
    override fun invoke(scope: DrawScope) {
        scope.drawIntoCanvas { canvas ->
            val bounds = composition.bounds
            val compositionSize = Size(bounds.width().toFloat(), bounds.height().toFloat())
            val canvasSize = IntSize(scope.size.width.roundToInt(), scope.size.height.roundToInt())
            val scale = contentScale.computeScaleFactor(compositionSize, scope.size)
            val offset = alignment.align(
                IntSize((compositionSize * scale).width.roundToInt(), (compositionSize * scale).height.roundToInt()),
                canvasSize,
                scope.layoutDirection,
            )
            matrix.reset()
            matrix.preTranslate(offset.x.toFloat(), offset.y.toFloat())
            matrix.preScale(scale.scaleX, scale.scaleY)
            drawable.setComposition(composition)
            drawable.progress = progress
            drawable.draw(canvas.nativeCanvas, matrix)
        }
    }
}
