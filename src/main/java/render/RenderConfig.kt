package render

import androidx.compose.ui.graphics.ColorFilter

/** How a loaded image is painted: its alpha and an optional colour filter. */
class RenderConfig(
    @JvmField val alpha: Float = 1f,
    @JvmField val colorFilter: ColorFilter? = null,
)
