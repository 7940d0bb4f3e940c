/*
 * Draws the drawer header from the activity's theme and sends every tap back to the activity. The
 * close icon and the log-in link clear activity.showMenu, and each of the three links below hands
 * the activity to a NavMenuContent method. The header text depends only on isConnected, so a
 * connected reader with a null firstName sees an empty bold line, not the log-in link. HeaderLink
 * gives the three links one style and a full-width tap target.
 */
package app.navigation

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.jalrevel.obradex.R
import com.renvevik.activities.NewMainActivity
import unnamed.ThemeHost
import unnamed.appFontFamily

/**
 * The top of the drawer: a close icon (no ripple, through [interactionSource]) that hides the
 * menu, the reader's first name when logged in or a log-in link otherwise, and the links to the
 * reading list, the account settings and the contact page.
 */
@Composable
fun NavigationHeader(
    isConnected: Boolean,
    activity: NewMainActivity,
    interactionSource: MutableInteractionSource,
    openBottomSheetState: MutableState<Boolean>,
    firstName: String?
) {
    // Read once per composition and shared by the name, the log-in link and all three links.
    val colors = ThemeHost.colors(activity)
    Column(modifier = Modifier.fillMaxWidth().padding(16.dp)) {
        Row(modifier = Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
            Image(
                painter = painterResource(ThemeHost.icons(activity).closeIcon),
                contentDescription = null,
                modifier = Modifier
                    .size(24.dp)
                    .clickable(interactionSource = interactionSource, indication = null) {
                        // Closing writes only to the activity's showMenu state and runs nothing
                        // else.
                        activity.showMenu.value = false
                    }
            )
            if (isConnected) {
                Text(
                    text = firstName ?: "",
                    color = colors.textColor,
                    fontSize = 20.sp,
                    fontWeight = FontWeight.Bold,
                    fontFamily = appFontFamily,
                    modifier = Modifier.padding(start = 16.dp)
                )
            } else {
                Text(
                    text = stringResource(R.string.login_menu),
                    color = colors.linkColor,
                    fontSize = 20.sp,
                    fontWeight = FontWeight.Bold,
                    fontFamily = appFontFamily,
                    modifier = Modifier
                        .padding(start = 16.dp)
                        .clickable {
                            // The menu is hidden first, then a MenuActionRunner built with 10 is
                            // invoked at once on the same click.
                            activity.showMenu.value = false
                            MenuActionRunner(activity, 10).invoke()
                        }
                )
            }
        }
        // Fixed 16 dp gap between the name row and the links.
        Spacer(modifier = Modifier.height(16.dp))
        // All three links use textColor rather than linkColor, so only the log-in text takes the
        // link color.
        HeaderLink(stringResource(R.string.reading_list), colors.textColor) { NavMenuContent.openReadingList(activity) }
        HeaderLink(stringResource(R.string.account_settings), colors.textColor) { NavMenuContent.openSettings(activity) }
        HeaderLink(stringResource(R.string.contact_us), colors.textColor) { NavMenuContent.openContactUs(activity) }
    }
}

@Composable
private fun HeaderLink(text: String, color: androidx.compose.ui.graphics.Color, onClick: () -> Unit) {
    // Because clickable follows padding, the 8 dp above and below lie outside the tap area;
    // fillMaxWidth comes first, so the tap area still spans the whole width.
    Text(
        text = text,
        color = color,
        fontSize = 16.sp,
        fontFamily = appFontFamily,
        modifier = Modifier.fillMaxWidth().padding(vertical = 8.dp).clickable(onClick = onClick)
    )
}
