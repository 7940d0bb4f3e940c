package com.renvevik.util

import android.content.Context

/** Display measures in the form the decompiled composables call them. */
object DisplayUtils {

    /** [px] pixels in density-independent pixels. */
    @JvmStatic
    fun toDp(px: Int, context: Context): Float = convertPixelsToDp(px, context)

    /** The status bar's height in pixels (0 when the system reports none). */
    @JvmStatic
    fun statusBarHeight(context: Context): Int = getStatusBarHeight(context)
}
