/*
 * Two composables for the login screens' messages: an inline error text and the card body of a
 * confirmation popup. The error text has a fixed red colour. The card takes its background, title
 * and body colours from one ThemeHost lookup, and both composables use AppFonts.primary. The
 * popup's visibility lives in the caller's shouldShowDialog state, which only the OK button writes
 * here.
 */
package app.login

import android.content.Context
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import unnamed.AppFonts
import unnamed.ThemeHost

/** Red text of a form error (wrong password, missing terms), under the field it belongs to. */
@Composable
fun ErrorMessageContent(context: Context, errorMessageString: String) {
    // Fills the width with 4dp of space above it, so the message sits just below its field; the
    // colour does not change with the theme.
    Text(
        text = errorMessageString,
        modifier = Modifier.fillMaxWidth().padding(top = 4.dp),
        color = Color(0xFFD0021B),
        style = TextStyle(fontFamily = AppFonts.primary, fontSize = 14.sp, lineHeight = 20.sp)
    )
}

/**
 * The body of the login screens' confirmation popup: a card with a title, a text and an OK button.
 * OK closes the popup (shouldShowDialog false) and then runs okClick.
 */
@Composable
fun ConfirmDialogContent(
    context: Context,
    titleText: String,
    bodyText: String,
    coroutineScope: CoroutineScope,
    shouldShowDialog: MutableState<Boolean>,
    okClick: () -> Unit
) {
    val colors = ThemeHost.colors(context)
    // Modifier order matters here. The 24dp side padding comes before the background, so it stays
    // a margin outside the rounded card, and the 20dp padding after it insets the content within
    // the card.
    Column(
        modifier = Modifier
            .padding(horizontal = 24.dp)
            .background(colors.cardBackground, RoundedCornerShape(12.dp))
            .padding(20.dp),
        verticalArrangement = Arrangement.spacedBy(12.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The title is bold at 18sp on a 26sp line; the body below uses 16sp on 24sp.
        Text(
            text = titleText,
            color = colors.titleColor,
            style = TextStyle(fontFamily = AppFonts.primary, fontWeight = FontWeight.Bold, fontSize = 18.sp, lineHeight = 26.sp)
        )
        Text(
            text = bodyText,
            color = colors.textColor,
            style = TextStyle(fontFamily = AppFonts.primary, fontSize = 16.sp, lineHeight = 24.sp)
        )
        // The hide is launched on coroutineScope while okClick runs directly in the same click, so
        // okClick does not wait for shouldShowDialog to turn false.
        TextButton(
            onClick = {
                coroutineScope.launch { shouldShowDialog.value = false }
                okClick()
            },
            content = okButtonContent
        )
    }
}
