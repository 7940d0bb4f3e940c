package unnamed

import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import com.jalrevel.obradex.R

/**
 * The app's two type faces: [primary], the app font of headlines and UI text, and [secondary],
 * the Merriweather serif of body and label text.
 */
object AppFonts {
    val primary: FontFamily = FontFamily(
        Font(resId = R.font.app_font_regular, weight = FontWeight.Normal),
        Font(resId = R.font.app_font_regular, weight = FontWeight.Bold),
    )

    val secondary: FontFamily = merriweatherFamily
}

/** The font family of the app's UI text (the drawer, banners). */
val appFontFamily: FontFamily = AppFonts.primary
