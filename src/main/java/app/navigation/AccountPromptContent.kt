/*
 * Renders a one-line account prompt in Compose: a themed title followed by a space, then a
 * tappable description drawn by LinkText in the theme's accent color. Tapping the description runs
 * an AccountAction built from the stored context and label.
 */
package app.navigation

import android.content.Context
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import unnamed.ThemeHost
import unnamed.appFontFamily
import unnamed.dpToSp

/**
 * Holds the context used for string and theme lookups, plus the label passed on to the click
 * action; calling an instance like a function emits the row.
 */
class AccountPromptContent(val context: Context, val label: String) {

    @Composable
    operator fun invoke() {
        Row(modifier = Modifier.padding(top = 20.dp)) {
            // The trailing space keeps the title apart from the link text that follows it in the
            // same Row.
            val title = context.getString(2131952823) + " "
            val fontSize = 16.dp
            val titleSize = dpToSp(fontSize)
            val titleColor = ThemeHost.colors(context, key = AccountThemeKeys.title).textColor
            val titleStyle = TextStyle(
                color = titleColor,
                fontSize = titleSize,
                fontWeight = if (ThemeHost.isDark) d1.t_2.f else d1.t_2.v,
                fontFamily = appFontFamily
            )
            Text(text = title, style = titleStyle)
            val description = context.getString(2131952822)
            // Both texts use the same 16 dp size, converted by dpToSp, and take their weight from
            // ThemeHost.isDark, so the two parts stay matched when the theme changes.
            val descriptionSize = dpToSp(fontSize)
            val descriptionColor = ThemeHost.colors(context, key = AccountThemeKeys.description).textColor
            val descriptionStyle = TextStyle(
                color = descriptionColor,
                fontSize = descriptionSize,
                fontWeight = if (ThemeHost.isDark) d1.t_2.f else d1.t_2.v,
                fontFamily = appFontFamily
            )
            LinkText(
                description,
                ThemeHost.colors(context, key = AccountThemeKeys.link).accentColor,
                0.0f,
                descriptionStyle,
                AccountAction(context, label, 1)
            )
        }
    }
}
