/*
 * Converts dp values to pixels, and sets the status bar color. A transparent color puts the decor
 * view in a stable, layout-fullscreen mode, and any other color uses the light-status-bar flag.
 */
package com.renvevik.util

import android.content.res.Resources
import android.graphics.Color
import android.util.TypedValue
import android.view.View
import android.view.Window
import android.view.WindowManager
import androidx.annotation.ColorInt

object UiUtil {

    /**
     * Uses the system display metrics, so on a density of 2.0, 16.dpToPixels gives 32f.
     */
    val Number.dpToPixels: Float
        get() {
            return TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                this.toFloat(),
                Resources.getSystem().getDisplayMetrics()
            )
        }

    private val systemVisibleFlags = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR

    private const val systemHiddenFlags =
        View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN

    /**
     * The same, with the window as an argument (UiUtil.setStatusBarColorExt(window, color)).
     */
    @JvmName("setStatusBarColorOf")
    fun setStatusBarColorExt(window: Window, @ColorInt color: Int) = window.setStatusBarColorExt(color)

    /**
     * Change the android status bar color.
     */
    fun Window.setStatusBarColorExt(@ColorInt color: Int) {
        // An unchanged color returns early, so the system UI flags are not rewritten either.
        if (color == statusBarColor)
            return

        // The bar-background flag must be set and translucent status cleared, or statusBarColor
        // has no visible effect.
        addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        // Transparent lets content lay out under the bar; other colors replace those flags with
        // light-status-bar only.
        decorView.systemUiVisibility = if (color == Color.TRANSPARENT) systemHiddenFlags else systemVisibleFlags
        statusBarColor = color
    }
}
