/*
 * Draws the login screens' top bar as a single Compose row, taking the title color from the theme
 * for the current context and the font from the app's primary family.
 */
package app.toolbar

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.jalrevel.obradex.R
import unnamed.AppFonts
import unnamed.ThemeHost

/**
 * The top bar of the login screens: a back arrow that runs [onBack] and the screen's [title].
 * The row follows the ambient layout direction (the login screens provide right to left).
 */
@Composable
fun showTopBar(title: String, onBack: () -> Unit) {
    // The title color comes from ThemeHost for the composition's context, so it follows whatever
    // color set that context resolves to.
    val colors = ThemeHost.colors(LocalContext.current)
    // Start and end follow the layout direction, so in right to left layouts the arrow sits at the
    // right edge, 12dp from the title.
    Row(
        modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 12.dp),
        horizontalArrangement = Arrangement.spacedBy(12.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Only the 24dp icon is clickable, so taps elsewhere in the row never call onBack.
        Image(
            painter = painterResource(R.drawable.ic_arrow_back),
            contentDescription = "Back",
            modifier = Modifier.size(24.dp).clickable(onClick = onBack)
        )
        // The title has no line limit, so a long title wraps onto further 26sp lines and the bar
        // grows taller.
        Text(
            text = title,
            color = colors.titleColor,
            style = TextStyle(fontFamily = AppFonts.primary, fontWeight = FontWeight.Bold, fontSize = 18.sp, lineHeight = 26.sp)
        )
    }
}
