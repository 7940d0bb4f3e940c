// Stand-in for landscapist's rememberDrawablePainter (landscapist is not served by Maven Central):
// a Painter that draws an Android Drawable, remembered per drawable.
package com.skydoves.landscapist

import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.graphics.painter.BitmapPainter
import androidx.compose.ui.graphics.painter.ColorPainter
import androidx.compose.ui.graphics.painter.Painter
import androidx.core.graphics.drawable.toBitmap

/** Paints [drawable]: nothing for null, its colour for a ColorDrawable, else its pixels at intrinsic size. */
@Composable
fun rememberDrawablePainter(drawable: Drawable?): Painter = remember(drawable) {
    when {
        drawable == null -> ColorPainter(Color.Transparent)
        drawable is ColorDrawable -> ColorPainter(Color(drawable.color))
        drawable.intrinsicWidth <= 0 || drawable.intrinsicHeight <= 0 -> ColorPainter(Color.Transparent)
        else -> BitmapPainter(drawable.toBitmap().asImageBitmap())
    }
}
