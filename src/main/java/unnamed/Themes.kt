/*
 * Publishes the chosen colors and resources to composable content through composition locals and
 * wraps that content in MaterialTheme. Both theme functions decide dark mode through Utils and
 * return what they provided. AppThemeResources takes its Material colors from AppTheme.colors, so
 * outside AppThemeColors it gets the dark default.
 */
package unnamed

import android.content.Context
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Dp
import com.renvevik.ui.AppResources
import com.renvevik.ui.appResources
import com.renvevik.util.Utils

/**
 * Reads outside any provider get the dark set instead of failing.
 */
internal val LocalAppColors = staticCompositionLocalOf { appDarkColors }
/**
 * Has no usable default, so reading it outside AppThemeResources throws.
 */
val LocalAppResources = staticCompositionLocalOf<AppResources> {
    error("CompositionLocal LocalAppResources not present")
}

@Composable
fun AppThemeColors(context: Context, content: @Composable () -> Unit) : AppColors {
    val darkMode = Utils.needToActivateDarkMode(context)
    val colors = appColors(darkMode)
    CompositionLocalProvider(LocalAppColors provides colors) {
        MaterialTheme(colors = colors.materialColors, content = content)
    }
    return colors
}

@Composable
fun AppThemeResources(context: Context, content: @Composable () -> Unit) : AppResources {
    val darkMode = Utils.needToActivateDarkMode(context)
    val resources = appResources(darkMode)
    CompositionLocalProvider(LocalAppResources provides resources) {
        MaterialTheme(colors = AppTheme.colors.materialColors, content = content)
    }
    return resources
}

/**
 * Uses the current density's font scale: with a font scale of 2, 16.dp becomes 8.sp.
 */
@Composable
fun dpToSp(dp : Dp) = with(LocalDensity.current) { dp.toSp() }

/**
 * The theme values that [AppThemeColors] and [AppThemeResources] provide to the content below
 * them, read inside that content.
 */
object AppTheme {
    val colors: AppColors
        @Composable get() = LocalAppColors.current

    val resources: AppResources
        @Composable get() = LocalAppResources.current
}
