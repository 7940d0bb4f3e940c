@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.graphics.Color
import com.renvevik.activities.NewMainActivity
import com.renvevik.analytics.AnalyticsHub

/** The strip's side padding (dp). */
object StripDimens {
    val horizontalPadding: Float = 16f
}

/** The theme keys the strip asks its colours for. */
object StripThemeContent {
    val borderContent: Any = "breaking_news_strip_border"
    val backgroundContent: Any = "breaking_news_strip_background"
}

/** The strip's frame: the error red of the theme. */
val ThemeColors.borderColor: Color
    get() = errorColor

/** The strip's ground: a pale red in the light theme, a deep one in the dark, under the theme's text colour. */
val ThemeColors.stripBackground: Color
    get() = if (isDark) Color(0xFF3A1F1F) else Color(0xFFFDECEC)

/**
 * The breaking-news strip over the main screen: shows NewMainActivity.breakingNewsData (set by
 * its poll, DispatchRunnable kind 9) through BreakingNewsStripContent; a tap on the text or the
 * close icon clears the strip's state, and the shown item is then let go so the poll can show a
 * newer one.
 */
@Composable
fun breakingNewsStrip(activity: NewMainActivity) {
    val news by activity.breakingNewsData.observeAsState()
    val state = remember(news) { mutableStateOf<Any?>(news) }
    if (state.value != null) {
        androidx.compose.runtime.internal.composableLambda(currentComposer, 0x6b2e1f, true, BreakingNewsStripContent(activity, state))
            .invoke(currentComposer, 0)
    } else if (news != null) {
        SideEffect { activity.breakingNewsData.value = null }
    }
}

/** The main screen's analytics action in the named form NewMainMenuAction reports it. */
fun AnalyticsHub.action(
    action: Int,
    article_id: String? = null,
    kicker: String? = null,
    title: String? = null,
    feature_name: String? = null,
    content_type_module: String? = null,
    content_type: String? = null,
    screen_resolution: String? = null
) = action(action = action, articleId = article_id, feature = feature_name ?: title, featureType = content_type,
    listName = content_type_module, additionalInfo = kicker, stage = screen_resolution)
