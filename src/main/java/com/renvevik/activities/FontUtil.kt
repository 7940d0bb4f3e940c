package com.renvevik.activities

import android.content.Context
import android.graphics.Typeface
import androidx.annotation.FontRes
import androidx.core.content.res.ResourcesCompat

object FontUtil {
    /**
     * The typeface of a font resource (res/font). Null when the font cannot be loaded, which
     * leaves a view's current typeface in place.
     */
    @JvmStatic
    fun getTypeface(context: Context, @FontRes fontRes: Int): Typeface? {
        return try {
            ResourcesCompat.getFont(context, fontRes)
        } catch (e: Exception) {
            null
        }
    }
}
