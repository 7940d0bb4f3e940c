package unnamed

import android.content.Context
import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.Color
import com.jalrevel.obradex.R
import com.renvevik.activities.NewMainActivity
import com.renvevik.util.Utils

/** Colours of the sheets and accented controls of a screen. */
class SurfaceColors(val accent: Color, val bottomSheet: Color, val onboardingSheet: Color)

/** The colours the decompiled screens read from [ThemeProvider.colors], for the light or the dark theme. */
class ProvidedColors(val isDark: Boolean) {
    private val mainText = if (isDark) AppCustomColors.alertTextColorDark else AppCustomColors.alertTextColorLight
    private val mainBlue = if (isDark) AppCustomColors.mainBlueColorDark else AppCustomColors.mainBlueColorLight
    private val surface = if (isDark) Color(0xFF121212) else Color.White

    val background = surface
    val titleText = mainText
    val primaryText = mainText
    val secondaryText = if (isDark) Color(0xFFB0B0B0) else Color(0xFF6B6B6B)
    val tabLabel = mainText
    val imageBorder = surface
    val blue = mainBlue
    val textColors = ThemeColor(mainText)
    val surfaceColors = SurfaceColors(
        accent = mainBlue,
        bottomSheet = if (isDark) Color(0xFF1E1E1E) else Color.White,
        onboardingSheet = if (isDark) AppCustomColors.mainBgColorDark else AppCustomColors.mainBgColorLight
    )
}

/** Drawable ids the decompiled screens read from [ThemeProvider.icons]. */
class ProvidedIcons(val isDark: Boolean) {
    val closeIcon = if (isDark) R.drawable.ic_close_white else R.drawable.ic_close
    val newBadgeIcon = R.drawable.circle_small
}

/**
 * Theme lookups of the decompiled screens: the colours and icons for the light or the dark theme
 * (dark when [forceDark] asks for it, else the main activity's dark-mode state, else the system
 * check). [key] names the element asking; the forms taking a Composer serve decompiled composable
 * bodies, the lookup itself composes nothing.
 */
object ThemeProvider {
    private val light = ProvidedColors(false)
    private val dark = ProvidedColors(true)

    private fun isDark(context: Context, forceDark: Boolean): Boolean =
        forceDark || if (context is NewMainActivity) context.isDarkMode.value else Utils.needToActivateDarkMode(context)

    fun colors(context: Context, forceDark: Boolean = false, key: Any? = null): ProvidedColors =
        if (isDark(context, forceDark)) dark else light

    fun colors(context: Context, forceDark: Boolean, key: Any?, composer: Composer, changed: Int): ProvidedColors =
        colors(context, forceDark, key)

    fun getColors(context: Context, forceDark: Boolean = false, key: Any? = null): ProvidedColors =
        colors(context, forceDark, key)

    fun icons(context: Context, forceDark: Boolean, key: Any?, composer: Composer, changed: Int): ProvidedIcons =
        ProvidedIcons(isDark(context, forceDark))
}
