/*
 * Declares one font family with two weights, so Normal and Bold text each load their own bundled
 * font file.
 */
package unnamed

import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import com.jalrevel.obradex.R

val merriweatherFamily = FontFamily(
    Font(resId = R.font.merriweather_regular, weight = FontWeight.Normal),
    Font(resId = R.font.merriweather_bold, weight = FontWeight.Bold),
)
