package painter

import android.graphics.drawable.BitmapDrawable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.graphics.painter.BitmapPainter
import androidx.compose.ui.graphics.painter.ColorPainter
import androidx.compose.ui.graphics.painter.Painter
import render.RenderConfig
import shared.ImageSource

/** Makes Compose painters for loaded images. */
object PainterFactory {
    /**
     * A painter of the source's bitmap; other drawables and a missing image paint nothing.
     * [scale], [style] and [circular] describe how the caller shows it.
     */
    @JvmStatic
    fun create(source: ImageSource?, config: RenderConfig?, scale: Float, style: PainterStyle, circular: Boolean): Painter {
        val drawable = source?.drawable
        if (drawable is BitmapDrawable && drawable.bitmap != null) {
            return BitmapPainter(drawable.bitmap.asImageBitmap())
        }
        return ColorPainter(Color.Transparent)
    }
}
