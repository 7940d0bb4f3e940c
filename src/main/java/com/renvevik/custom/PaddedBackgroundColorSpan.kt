/*
 * Fills a solid box behind one line of text, as tall as the line and wider than the measured text
 * by padding on each side.
 */
package com.renvevik.custom

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.text.style.LineBackgroundSpan
import androidx.annotation.ColorInt
import kotlin.math.roundToInt

/** A span which applies a padded background color to a **single** line.  */
class PaddedBackgroundColorSpan(
    @param:ColorInt val backgroundColor: Int,
    val padding: Int,
) : LineBackgroundSpan {
    override fun drawBackground(
        canvas: Canvas,
        paint: Paint,
        left: Int,
        right: Int,
        top: Int,
        baseline: Int,
        bottom: Int,
        text: CharSequence,
        start: Int,
        end: Int,
        lineNumber: Int,
    ) {
        // The box width comes from the text, not from right: with left 10, a measured width of 100
        // and padding 8, the box spans x 2 to 118.
        val textWidth = paint.measureText(text, start, end).roundToInt()
        val paintColor = paint.color

        val rect = Rect()
        rect[left - padding, top, left + textWidth + padding] = bottom
        paint.color = backgroundColor
        canvas.drawRect(rect, paint)

        // Puts back the caller's color, because the same Paint goes on to draw the text.
        paint.color = paintColor
    }
}
