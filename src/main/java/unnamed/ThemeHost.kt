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
