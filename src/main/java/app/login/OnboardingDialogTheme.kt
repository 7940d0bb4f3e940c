package app.login

import android.content.Context
import androidx.annotation.DrawableRes
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import unnamed.ThemeHost
import unnamed.appFontFamily

/**
 * Colours, icon, text size, font and layout direction of the onboarding dialog, taken from the
 * app theme (light or dark as [ThemeHost] decides). The key names the element asking.
 */
object OnboardingDialogTheme {
    class ColorSet(val primary: Color, val secondary: Color)

    class IconTheme(@DrawableRes val iconRes: Int)

    class ElementTheme(val textColor: Color, val colorSet: ColorSet)

    /** The layout direction the dialog is composed with: the app's right-to-left UI. */
    val providedValue: LayoutDirection get() = ThemeHost.layoutDirection

    /** The app's font. */
    val fontFamily: FontFamily get() = appFontFamily

    /**
     * The pair of colours an element uses: the card (secondary) behind the dialog, the button
     * colour (primary) for the spinner, the retry button and the close button's border, and the
     * accent (secondary) for the close button's text.
     */
    fun colorSetFor(context: Context, key: ThemeKey): ColorSet {
        val colors = ThemeHost.colors(context, key = key)
        return when (key) {
            ThemeKey.DialogBackground -> ColorSet(colors.textColor, colors.cardBackground)
            ThemeKey.CloseButtonText -> ColorSet(colors.buttonPalette.container, colors.accentColor)
            else -> ColorSet(colors.buttonPalette.container, colors.buttonPalette.content)
        }
    }

    fun themeFor(context: Context, key: ThemeKey): ElementTheme =
        ElementTheme(ThemeHost.colors(context, key = key).textColor, colorSetFor(context, key))

    /** The close icon, white in the dark theme. */
    fun iconThemeFor(context: Context, key: ThemeKey): IconTheme =
        IconTheme(ThemeHost.icons(context, key = key).closeIcon)

    /** A size given in dp as text size, through the current density. */
    @Composable
    fun fontSize(value: Float): TextUnit = with(LocalDensity.current) { value.dp.toSp() }
}
