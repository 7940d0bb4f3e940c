/*
 * Holds one theme's app-specific colors together with the Material color set built from the same
 * palette.
 */
package unnamed

import androidx.compose.material.Colors
import androidx.compose.ui.graphics.Color

data class AppColors (
    val mainBlueColor: Color,
    val mainBgColor: Color,

    val alertTextColor: Color,

    val blueButtonTextColor: Color,
    val blueButtonBgColor: Color,

    val materialColors: Colors
)
