package unnamed

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.navigation.NavController
import app.navigation.NavMenuContent
import app.support3.AppSupportUtils
import com.renvevik.activities.LoginActionHandler
import com.renvevik.activities.NewMainActivity
import com.renvevik.objects.NavigationItem

/**
 * A composable block built from four captured values, used where the decompiled code passes a
 * composable lambda (a (Composer, Int) function, cast to `@Composable () -> Unit`). What it draws
 * follows the captures:
 * - (NavigationItem, NewMainActivity, scope, bottom-sheet state): one drawer entry, its name in
 *   the theme's text colour (sub-items smaller and indented); a tap closes the menu and opens the
 *   entry's page.
 * - (title, link, LoginActionHandler?, NavController?): a linked page, a bar with a close icon and
 *   the title over the link's web view; the close icon runs the handler, or goes back.
 */
class ComposableBlock(
    val first: Any?,
    val second: Any?,
    val third: Any?,
    val fourth: Any?
) : (Composer, Int) -> Unit {

    override fun invoke(composer: Composer, changed: Int) {
        callComposable(composer) { Content() }
    }

    @Composable
    private fun Content() {
        val first = first
        if (first is NavigationItem) {
            NavigationEntry(first, second as NewMainActivity)
        } else {
            LinkPage(first as String, second as String, third as LoginActionHandler?, fourth as NavController?)
        }
    }

    @Composable
    private fun NavigationEntry(item: NavigationItem, activity: NewMainActivity) {
        val colors = ThemeHost.colors(activity)
        Text(
            text = item.name ?: "",
            color = colors.textColor,
            fontSize = if (item.sub) 16.sp else 20.sp,
            fontWeight = if (item.sub) FontWeight.Normal else FontWeight.Bold,
            fontFamily = appFontFamily,
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = if (item.sub) 32.dp else 16.dp, end = 16.dp, top = 8.dp, bottom = 8.dp)
                .clickable {
                    NavMenuContent.openWebPage(activity, item.name ?: "", item.url ?: "", null)
                }
        )
    }

    @Composable
    private fun LinkPage(title: String, link: String, handler: LoginActionHandler?, navController: NavController?) {
        Column {
            Row(
                modifier = Modifier.fillMaxWidth().padding(16.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                Image(
                    painter = painterResource(ThemeHost.icons(androidx.compose.ui.platform.LocalContext.current).closeIcon),
                    contentDescription = null,
                    modifier = Modifier
                        .size(24.dp)
                        .clickable {
                            if (handler != null) handler.invoke() else navController?.navigateUp()
                        }
                )
                Text(
                    text = title,
                    color = ThemeHost.theme.textColor,
                    fontSize = 18.sp,
                    fontWeight = FontWeight.Bold,
                    fontFamily = appFontFamily,
                    modifier = Modifier.padding(start = 16.dp)
                )
            }
            AppSupportUtils.showLinkWebView(link, currentComposer, 0)
        }
    }
}
