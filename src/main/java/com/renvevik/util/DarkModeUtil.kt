/*
 * Sets AppCompat's app-wide default night mode and reports whether the dark theme applies.
 */
package com.renvevik.util

import android.content.Context
import android.content.res.Configuration
import androidx.appcompat.app.AppCompatDelegate

object DarkModeUtil {

    fun followSystemDarkMode() {
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM)
    }

    fun enableDarkMode() {
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES)
    }

    fun disableDarkMode() {
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)
    }

    /**
     * Kotlin's infix "and" binds tighter than "==", and "&&" tighter than "||". The result is true
     * when the mode is MODE_NIGHT_YES, or when it follows the system and the configuration's night
     * bits say yes; MODE_NIGHT_NO or any other mode gives false.
     */
    fun Context.isDarkModeEnabled(): Boolean = resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK == Configuration.UI_MODE_NIGHT_YES
            && AppCompatDelegate.getDefaultNightMode() == AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM
            || AppCompatDelegate.getDefaultNightMode() == AppCompatDelegate.MODE_NIGHT_YES

    /** The same check called with the context as an argument. */
    @JvmName("isDarkModeEnabledFor")
    fun isDarkModeEnabled(context: Context): Boolean = context.isDarkModeEnabled()

}
