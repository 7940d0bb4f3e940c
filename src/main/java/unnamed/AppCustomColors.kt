/*
 * Keeps the raw palette as light and dark pairs for each role, from which Colors.kt builds both
 * themes.
 */
package unnamed

import androidx.compose.ui.graphics.Color

object AppCustomColors {
        val mainBlueColorLight = Color(0xFF2064FF)
        val mainBlueColorDark = Color(0xFFA3CEFF)

        val mainBgColorLight = Color(0xFFEBF2F5)
        val mainBgColorDark = Color(0xFF222222)

        val alertTextColorLight = Color(0xFF2D2D2D)
        val alertTextColorDark = Color(0xFFFFFFFF)

        /**
         * Same values as the main blue pair.
         */
        val blueButtonBgColorLight = Color(0xFF2064FF)
        val blueButtonBgColorDark = Color(0xFFA3CEFF)

        /**
         * Same values as the alert text pair in each mode.
         */
        val blueButtonTextColorLight = Color(0xFF2D2D2D)
        val blueButtonTextColorDark = Color(0xFFFFFFFF)
}
