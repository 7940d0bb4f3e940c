/*
 * Builds the light and dark AppColors instances from the palette in AppCustomColors, and lets
 * callers pick one with a dark-mode flag. Each instance is created once at top level and shared by
 * every caller.
 */
package unnamed

import androidx.compose.material.darkColors
import androidx.compose.material.lightColors
import androidx.compose.runtime.Composable

/**
 * Every Material slot, including background, surface and the on-colors, gets mainBlueColorLight,
 * so Material components draw every role in that one blue.
 */
val appLightColors = AppColors (
    mainBlueColor = AppCustomColors.mainBlueColorLight,
    mainBgColor = AppCustomColors.mainBgColorLight,
    alertTextColor = AppCustomColors.alertTextColorLight,
    blueButtonTextColor = AppCustomColors.blueButtonTextColorLight,
    blueButtonBgColor = AppCustomColors.blueButtonBgColorLight,

    materialColors = lightColors(
        primary = AppCustomColors.mainBlueColorLight,
        primaryVariant = AppCustomColors.mainBlueColorLight,
        secondary = AppCustomColors.mainBlueColorLight,
        secondaryVariant = AppCustomColors.mainBlueColorLight,
        background = AppCustomColors.mainBlueColorLight,
        surface = AppCustomColors.mainBlueColorLight,
        error = AppCustomColors.mainBlueColorLight,
        onPrimary = AppCustomColors.mainBlueColorLight,
        onSecondary = AppCustomColors.mainBlueColorLight,
        onBackground = AppCustomColors.mainBlueColorLight,
        onSurface = AppCustomColors.mainBlueColorLight,
        onError = AppCustomColors.mainBlueColorLight
    )
)

/**
 * The app-specific fields take the Dark palette values, but the Material slots all take
 * mainBlueColorLight, as in the light set; darkColors differs only in marking the set with isLight
 * false.
 */
val appDarkColors = AppColors(
    mainBlueColor = AppCustomColors.mainBlueColorDark,
    mainBgColor = AppCustomColors.mainBgColorDark,
    alertTextColor = AppCustomColors.alertTextColorDark,
    blueButtonTextColor = AppCustomColors.blueButtonTextColorDark,
    blueButtonBgColor = AppCustomColors.blueButtonBgColorDark,

    materialColors = darkColors(
        primary = AppCustomColors.mainBlueColorLight,
        primaryVariant = AppCustomColors.mainBlueColorLight,
        secondary = AppCustomColors.mainBlueColorLight,
        secondaryVariant = AppCustomColors.mainBlueColorLight,
        background = AppCustomColors.mainBlueColorLight,
        surface = AppCustomColors.mainBlueColorLight,
        error = AppCustomColors.mainBlueColorLight,
        onPrimary = AppCustomColors.mainBlueColorLight,
        onSecondary = AppCustomColors.mainBlueColorLight,
        onBackground = AppCustomColors.mainBlueColorLight,
        onSurface = AppCustomColors.mainBlueColorLight,
        onError = AppCustomColors.mainBlueColorLight
    )
)

/**
 * Reads nothing from the composition and only selects a shared instance: appColors(true) returns
 * appDarkColors and appColors(false) returns appLightColors.
 */
@Composable
fun appColors(darkMode: Boolean) = if (darkMode) appDarkColors else appLightColors
