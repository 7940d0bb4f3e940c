/*
 * Draws the bitmap drawable's paint as an anti-aliased rounded rectangle filling the bounds, with
 * a fixed cornerRadius or, when circular, a radius of half the shorter side.
 */
package app.drawable

import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.BitmapShader
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Shader
import android.graphics.drawable.BitmapDrawable

/** A bitmap drawn with rounded corners (a circle when [circular]). */
class CircularBitmapDrawable(res: Resources, bitmap: Bitmap) : BitmapDrawable(res, bitmap) {
    @JvmField var circular: Boolean = false
    @JvmField var boundsDirty: Boolean = true
    @JvmField var cornerRadius: Int = 0
    @JvmField val shader: BitmapShader = BitmapShader(bitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP)
    @JvmField val bitmapWidth: Int = bitmap.width
    @JvmField val bitmapHeight: Int = bitmap.height

    override fun draw(canvas: Canvas) {
        val paint: Paint = paint
        paint.isAntiAlias = true
        val b = bounds
        // For 100 by 60 bounds, a circular drawable gets radius 30, so the short ends become
        // semicircles; otherwise cornerRadius pixels is used as given.
        val radius = if (circular) minOf(b.width(), b.height()) / 2f else cornerRadius.toFloat()
        canvas.drawRoundRect(b.left.toFloat(), b.top.toFloat(), b.right.toFloat(), b.bottom.toFloat(), radius, radius, paint)
    }
}
