package unnamed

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
