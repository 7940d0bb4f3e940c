package com.renvevik.util

import android.view.Window
import androidx.core.view.WindowCompat

/**
 * Window helpers for the launch screen.
 */
object WindowUtil {

    /**
     * Lets the content draw behind the status and navigation bars; the screens pad themselves by
     * the system-bar insets.
     */
    @JvmStatic
    fun applyEdgeToEdge(window: Window) {
        WindowCompat.setDecorFitsSystemWindows(window, false)
    }
}
