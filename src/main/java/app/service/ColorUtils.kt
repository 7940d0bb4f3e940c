package app.service

/**
 * Colours of the consent UI. A JSON colour pair gives colorDark in UI mode 11 (dark) and color in
 * any other mode; a missing or empty chosen value gives an empty string.
 */
object ColorUtils {
    @JvmStatic
    fun getColorForMode(uiMode: Int, lightColor: String?, darkColor: String?): String {
        val chosen = if (uiMode == 11) darkColor else lightColor
        return if (chosen.isNullOrEmpty()) "" else chosen
    }

    /**
     * The colour written in [color] ("#RRGGBB", "#AARRGGBB" or a colour name android.graphics.Color
     * knows), or [defaultColor] when it is null, empty or not a colour.
     */
    @JvmStatic
    fun parseColor(defaultColor: Int, color: String?): Int {
        if (color.isNullOrEmpty()) return defaultColor
        return try {
            android.graphics.Color.parseColor(color.trim())
        } catch (e: IllegalArgumentException) {
            defaultColor
        }
    }
}
