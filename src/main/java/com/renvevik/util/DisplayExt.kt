package com.renvevik.util

import android.content.Context
import android.util.DisplayMetrics

/** Pixels to dp on the context's display (px / (densityDpi / 160)). */
fun convertPixelsToDp(px: Int, context: Context): Float =
    px / (context.resources.displayMetrics.densityDpi.toFloat() / DisplayMetrics.DENSITY_DEFAULT)

/** The display's width in pixels. */
fun getScreenWidth(context: Context): Int = context.resources.displayMetrics.widthPixels

/** The status bar's height in pixels, 0 where the platform has no such dimension. */
fun getStatusBarHeight(context: Context): Int {
    val resourceId = context.resources.getIdentifier("status_bar_height", "dimen", "android")
    return if (resourceId > 0) context.resources.getDimensionPixelSize(resourceId) else 0
}
