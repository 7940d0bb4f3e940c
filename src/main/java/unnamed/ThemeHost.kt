package unnamed

import android.content.Context
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.text.style.TextDirection
import androidx.compose.ui.unit.LayoutDirection
import com.renvevik.activities.NewMainActivity
import com.renvevik.util.Utils
import app.navigation.ScreenDimens
import theme.ScreenDimensSets
import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.jalrevel.obradex.R

/**
 * Read outside any provider, the scheme falls back to the light colours.
 */
val LocalAppColorScheme = staticCompositionLocalOf<AppColorScheme> { LightColorScheme }

val LocalScreenDimens = staticCompositionLocalOf<ScreenDimens> { ScreenDimensSets.regular }

val enabled = true

val layoutDirectionLtr = LayoutDirection.Ltr

val layoutDirectionRtl = LayoutDirection.Rtl

val textDirectionLtr = TextDirection.Ltr

@Composable
fun hostContent(
    context: Context,
    content: @Composable () -> Unit
): ColorPalette {
    // The main activity's own dark-mode state wins over the system check used for other contexts.
    val isDarkModeNative: Boolean =
        if (context is NewMainActivity) context.isDarkMode.value else Utils.needToActivateDarkMode(context)
    val colors = if (isDarkModeNative) DarkColorScheme else LightColorScheme
    CompositionLocalProvider(LocalAppColorScheme provides colors) {

        content()
    }
    // Returned so callers can use the same palette outside the provided scope.
    return colors.palette
}


@Composable
fun hostContentTyped(
    context: Context,
    useCompactDimensions: Boolean = false,
    content: @Composable () -> Unit
): ScreenDimens {
    // Either the flag or dark mode picks the compact set; the flag skips the dark-mode lookup.
    val isDarkModeNative = useCompactDimensions ||
        if (context is NewMainActivity) context.isDarkMode.value else Utils.needToActivateDarkMode(context)
    val dimens: ScreenDimens = if (isDarkModeNative) ScreenDimensSets.compact else ScreenDimensSets.regular

    CompositionLocalProvider(LocalScreenDimens provides dimens) {
        content()
    }
    return dimens
}


@Composable
fun hostContentWithFlag(
    context: Context,
    forceDarkBase: Boolean = false,
    content: @Composable () -> Unit
): AppColorScheme {
    val isDarkModeForThis = forceDarkBase || if (context is NewMainActivity) context.isDarkMode.value else Utils.needToActivateDarkMode(context)
    val colors = if (isDarkModeForThis) DarkColorScheme else LightColorScheme

    CompositionLocalProvider(LocalAppColorScheme provides colors) {
        content()
    }
    return colors
}

/** One themed colour, read as `.color` (a background, a text colour). */
class ThemeColor(val color: Color)

/** Colours of the navigation drawer: its onboarding banner and the top gradient. */
class NavigationColors(val bannerBackground: Color, val gradientStart: Color, val gradientEnd: Color)

/** Primary and secondary text colours of one surface. */
class TextColorSet(val primary: Color, val secondary: Color)

/** Container and content colours of a button. */
class ButtonPalette(val container: Color, val content: Color)

/** The colours the app's screens read from [ThemeHost.colors], for the light or the dark theme. */
class ThemeColors(val isDark: Boolean) {
    private val mainText = if (isDark) AppCustomColors.alertTextColorDark else AppCustomColors.alertTextColorLight
    private val mainBlue = if (isDark) AppCustomColors.mainBlueColorDark else AppCustomColors.mainBlueColorLight
    private val surface = if (isDark) Color(0xFF121212) else Color.White

    val background = ThemeColor(surface)
    val text = ThemeColor(mainText)
    val underline = mainBlue
    val titleColor = mainText
    val headlineColor = mainText
    val textColor = mainText
    val linkColor = mainBlue
    val navigationColors = NavigationColors(
        bannerBackground = if (isDark) AppCustomColors.mainBgColorDark else AppCustomColors.mainBgColorLight,
        gradientStart = surface,
        gradientEnd = if (isDark) AppCustomColors.mainBgColorDark else AppCustomColors.mainBgColorLight
    )
    val bannerTextColors = TextColorSet(primary = mainText, secondary = if (isDark) Color(0xFFB0B0B0) else Color(0xFF6B6B6B))
    val buttonPalette = ButtonPalette(
        container = if (isDark) AppCustomColors.blueButtonBgColorDark else AppCustomColors.blueButtonBgColorLight,
        content = Color.White
    )
    val cardBackground = surface
    val optionBackground = if (isDark) AppCustomColors.mainBgColorDark else AppCustomColors.mainBgColorLight
    /** Secondary text, such as a form's intro line. */
    val secondaryTextColor = bannerTextColors.secondary
    /** The message under a form field that failed validation. */
    val errorTextColor = if (isDark) Color(0xFFFF6B6B) else Color(0xFFD32F2F)
    /** The card behind a form's input fields. */
    val fieldBackgroundColor = optionBackground
    /** The accent of the login screens: links, the code box cursor and the resend countdown. */
    val accentColor = mainBlue
    /** The SMS code screen's error line. */
    val errorColor = errorTextColor
}

/** Drawable resource ids the screens read from [ThemeHost.icons] / [ThemeHost.images]. */
class ThemeIconSet(val isDark: Boolean) {
    val moreIcon = R.drawable.menu_icon
    val onboardingIcon = R.drawable.main_logo_onboarding
    val closeIcon = if (isDark) R.drawable.ic_close_white else R.drawable.ic_close
    val smsIcon = R.drawable.ic_logo_small
    /** The key icon beside the password login's title. */
    val passwordIcon = R.drawable.gray_key
    val logo = if (isDark) R.drawable.logo_new_dark else R.drawable.ic_logo_large
    /** Placeholder shown while a remote image loads or when it fails. */
    val iconRes = R.drawable.ic_best_offer
    val errorIconRes = R.drawable.ic_best_offer
    val fallbackIconRes = R.drawable.ic_best_offer
    /** Check mark of a selected / unselected option. */
    val selectedIconRes = R.drawable.ic_check
    val unselectedIconRes = R.drawable.circle_small
}

/**
 * The app's theme: which colours and icons a screen uses, picked by dark mode (the main
 * activity's own state, otherwise the system check) unless [forceDark] asks for the dark set, and
 * the layout direction of the Hebrew UI. [key] names the element asking (a remember key in the
 * decompiled callers); every element of one theme reads the same set. The overloads taking a
 * Composer serve decompiled composable bodies; the lookup itself does not compose anything.
 */
object ThemeHost {
    /** The UI reads right to left. */
    val layoutDirection: LayoutDirection = LayoutDirection.Rtl

    /** Spacing between large blocks. */
    val largeSpacing: Dp = 24.dp

    /** Whether the last resolved theme was the dark one. */
    var isDark: Boolean = false
        private set

    private val light = ThemeColors(false)
    private val dark = ThemeColors(true)

    /** The theme last resolved, for providing through a CompositionLocal. */
    val theme: ThemeColors get() = if (isDark) dark else light

    private fun dark(context: Context, forceDark: Boolean): Boolean {
        val result = forceDark ||
            if (context is NewMainActivity) context.isDarkMode.value else Utils.needToActivateDarkMode(context)
        isDark = result
        return result
    }

    fun colors(context: Context, forceDark: Boolean = false, key: Any? = null): ThemeColors =
        if (dark(context, forceDark)) dark else light

    fun colors(context: Context, forceDark: Boolean, key: Any?, composer: Composer, changed: Int): ThemeColors =
        colors(context, forceDark, key)

    fun palette(context: Context, key: Any?, composer: Composer): ThemeColors = colors(context, false, key)

    /** The colors of a form's texts (secondary and error lines) for [key]. */
    fun textColors(context: Context, forceDark: Boolean, key: Any?, composer: Composer, changed: Int): ThemeColors =
        colors(context, forceDark, key)

    /** The colors of a form's field card for [key]. */
    fun surfaceColors(context: Context, key: Any?, composer: Composer): ThemeColors = colors(context, false, key)

    fun icons(context: Context, forceDark: Boolean = false, key: Any? = null): ThemeIconSet = ThemeIconSet(dark(context, forceDark))

    fun icons(context: Context, forceDark: Boolean, key: Any?, composer: Composer, changed: Int): ThemeIconSet =
        icons(context, forceDark, key)

    /** The icon set, in the form the decompiled image slots call it. */
    fun hostContentTyped(context: Context, forceDark: Boolean, key: Any?, composer: Composer, changed: Int): ThemeIconSet =
        icons(context, forceDark, key)

    fun images(context: Context, forceDark: Boolean = false, key: Any? = null): ThemeIconSet = icons(context, forceDark, key)

    /** The theme handed on to a self-drawn layout (the teaser share overlay): its colour set. */
    fun resolveTheme(context: Context, forceDark: Boolean, key: Any? = null): ThemeColors = colors(context, forceDark, key)
}

/**
 * The colour scheme a theme host provides to its content: whether it is the dark one, the mode's
 * [AppColors] (with the Material colours inside) and the shared [ColorPalette] table handed back to
 * callers that paint outside the provided scope.
 */
class AppColorScheme(
    val isDark: Boolean,
    val colors: AppColors,
    val palette: ColorPalette
)

/** The one palette object; its colours are the static tones of [ColorPalette]. */
private val sharedPalette: ColorPalette = object : ColorPalette() {}

/** Light mode: the Light variants of [AppCustomColors]. */
val LightColorScheme = AppColorScheme(false, appLightColors, sharedPalette)

/** Dark mode: the Dark variants of [AppCustomColors]. */
val DarkColorScheme = AppColorScheme(true, appDarkColors, sharedPalette)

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
    /** The thin line under a tab row. */
    val dividerColor = if (isDark) Color(0xFF2C2C2C) else Color(0xFFE0E0E0)
    /** A settings screen's outer background and the surface of its content. */
    val screenColors = ScreenColorPair(background = surface, surface = surface)
    /** Title text on these surfaces, as a primary and secondary pair. */
    val textColorSet = TextColorSet(primary = mainText, secondary = secondaryText)
}

/** The outer background of a screen and the surface of its content column. */
class ScreenColorPair(val background: Color, val surface: Color)

/** Drawable ids the decompiled screens read from [ThemeProvider.icons]. */
class ProvidedIcons(val isDark: Boolean) {
    val closeIcon = if (isDark) R.drawable.ic_close_white else R.drawable.ic_close
    val newBadgeIcon = R.drawable.circle_small
    /** A screen's corner action, which closes it. */
    val actionIcon = closeIcon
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

/** The theme colours provided to a subtree (the settings' link sections provide ThemeHost.theme). */
val LocalThemeColors = staticCompositionLocalOf { ThemeHost.theme }
