/*
 * Draws a white line one density-independent pixel thick along the bottom edge of the draw area,
 * spanning its full width.
 */
package com.renvevik.ui

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.unit.dp

private val DesignedTextUnderline: DrawScope.() -> Unit = {
    drawLine(
        color = Color.White,
        start = Offset(0f, size.height),
        end = Offset(size.width, size.height),
        strokeWidth = 1.dp.toPx(),
    )
}
