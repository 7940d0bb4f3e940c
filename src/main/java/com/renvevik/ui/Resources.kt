/*
 * Provides light and dark icon sets and selects one from the isDark flag.
 */
package com.renvevik.ui

import androidx.compose.runtime.Composable
import com.jalrevel.obradex.R

val LightAppResources = AppResources(
    R.drawable.warning_icon,
)

val DarkAppResources = AppResources(
    R.drawable.warning_icon_dark,
)

@Composable
fun appResources(isDark: Boolean): AppResources {
    // Returns a shared instance rather than a copy.
    return if (isDark) DarkAppResources else LightAppResources
}
