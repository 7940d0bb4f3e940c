/*
 * Holds whether the default font is used and its size, initially 18f.
 */
package com.renvevik.viewmodel

data class FontSizeSettingsState(
    val isDefaultFont: Boolean = true,
    val fontSizeValue: Float = 18f
)
