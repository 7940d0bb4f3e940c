/*
 * Draws a full-width, vertically centred row with a 24dp back arrow followed by a bold title.
 * Tapping the arrow calls onBack; the row does nothing else.
 */
package app.login

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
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
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.jalrevel.obradex.R
import unnamed.appFontFamily

/** A settings screen's top bar: a back arrow that runs onBack, then the bold title. */
@Composable
fun SectionHeader(title: String, onBack: () -> Unit) {
    // The context is read during composition because DeleteAccountTheme.colors needs it to choose
    // the title colour.
    val context = LocalContext.current
    Row(
        modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 14.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Clickable comes after size in the chain, so the tap area is the 24dp icon itself.
        Image(
            painter = painterResource(R.drawable.ic_arrow_back),
            contentDescription = "back",
            modifier = Modifier.size(24.dp).clickable(onClick = onBack),
        )
        // OnboardingDialogTheme.fontSize treats 18 as dp and converts it to sp through the current
        // density. The colour is the text colour for the delete-account title key.
        Text(
            text = title,
            modifier = Modifier.padding(start = 16.dp),
            color = DeleteAccountTheme.colors(context, key = ThemeKeys.titleText).text,
            fontSize = OnboardingDialogTheme.fontSize(18f),
            fontWeight = FontWeight.Bold,
            fontFamily = appFontFamily,
        )
    }
}
