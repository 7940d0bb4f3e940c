package unnamed

import android.content.Context
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.renvevik.data.model.Game
import com.renvevik.objects.Article
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlin.random.Random

/*
 * The pieces the games teaser card (ArticleListItemKt.ArticleCard) and its list-wide effects
 * (RunVisibleLottieEffects / RunVisibleTypewriterEffects) are built from. Only one card at a time
 * plays its Lottie animation: ComposeDefaults.defaults holds that article id. Only one card at a
 * time types its title: SelectedIdTracker.selectedId holds that article id.
 */

private fun visibleIdsOf(source: State<() -> Any?>): List<String> =
    (source.value() as? List<*>)?.filterIsInstance<String>() ?: emptyList()

/** Keeps the playing Lottie id while it is visible, otherwise plays a random visible one. */
fun LottieIdsCollector(source: State<() -> Any?>, unused: Any?): suspend CoroutineScope.() -> Unit = {
    snapshotFlow { visibleIdsOf(source) }.collect { ids ->
        if (ids.isNotEmpty()) {
            SelectedIdUpdaterLogic.keepOrPick(ids)
        } else {
            ComposeDefaults.defaults.value = null
        }
    }
}

/** Every 2.5 seconds hands the animation to another visible card (the same one if it is alone). */
fun LottieIdsWatcher(source: State<() -> Any?>, unused: Any?): suspend CoroutineScope.() -> Unit = {
    while (isActive) {
        delay(2500L)
        val ids = visibleIdsOf(source)
        if (ids.isNotEmpty()) {
            val candidates = ids.filterNot { it == ComposeDefaults.defaults.value }
            ComposeDefaults.defaults.value = if (candidates.isNotEmpty()) candidates.random(Random) else ids.random(Random)
        }
    }
}

/** Keeps the typing card while it is visible and not done, otherwise the first visible one not done. */
fun TypewriterIdsCollector(source: State<() -> Any?>, unused: Any?): suspend CoroutineScope.() -> Unit = {
    snapshotFlow { visibleIdsOf(source) }.collect { ids -> SelectedIdTracker.restoreSelection(ids) }
}

/**
 * When the typing card lets go (selectedId becomes null), picks the next visible one; once every
 * visible card has typed its title, the round starts again.
 */
fun TypewriterIdsWatcher(source: State<() -> Any?>, unused: Any?): suspend CoroutineScope.() -> Unit = {
    snapshotFlow { SelectedIdTracker.selectedId }.collect { selected ->
        if (selected == null) {
            val ids = visibleIdsOf(source)
            if (ids.isNotEmpty() && ids.all { it in SelectedIdTracker.skippedIds }) {
                SelectedIdTracker.skippedIds = emptySet()
            }
            SelectedIdTracker.restoreSelection(ids)
        }
    }
}

private object SelectedIdUpdaterLogic {
    fun keepOrPick(ids: List<String>) {
        val current = ComposeDefaults.defaults.value
        if (current == null || !ids.contains(current)) {
            ComposeDefaults.defaults.value = ids.random()
        }
    }
}

/**
 * derivedStateOf calculation over an article. Kinds 4 and 5 both give the emoji that ends the
 * title (EmojiSuffixPattern, trimmed), or null: kind 4 seeds the card's shown emoji, kind 5 is the
 * newest value the card syncs to.
 */
class ArticleFlagCalculation(private val article: Article, private val kind: Int) : () -> String? {
    override fun invoke(): String? = when (kind) {
        4, 5 -> article.title?.let { EmojiSuffixPattern.find(it)?.value?.trim() }?.takeIf { it.isNotEmpty() }
        else -> null
    }
}

/** Copies the newest emoji value into the card's shown state. */
fun ClickedEmojisSync(
    latest: State<String?>,
    pending: MutableState<String?>,
    unused: Any?,
): suspend CoroutineScope.() -> Unit = {
    pending.value = latest.value
}

/** Outer spacing of a games teaser card. */
object ArticleCardDimens {
    val horizontalPadding: Dp = 16.dp
    val verticalPadding: Dp = 8.dp
}

/** Colours of the not-played badge. */
class BadgePalette(val fill: Color, val outline: Color)

class BadgeTheme(val palette: BadgePalette)

/** The badge variants: the filled disc and its outline. */
object MenuWrapper {
    const val filled = 0
    const val outlined = 1
}

/** The not-played badge colours for the light or the dark theme. */
fun ThemeProvider.theme(context: Context, variant: Int): BadgeTheme {
    val dark = colors(context).isDark
    val fill = if (dark) Color(0xFF121212) else Color.White
    val outline = if (dark) Color(0xFF6B6B6B) else Color(0xFFB0B0B0)
    return BadgeTheme(BadgePalette(fill, outline))
}

/**
 * The inside of a games teaser card: the game's Lottie animation (played while this card holds
 * ComposeDefaults.defaults) and the title, typed letter by letter while this card holds
 * SelectedIdTracker.selectedId, with the title's emoji shown after it.
 */
fun GameCardContent(
    game: Game?,
    lottieFile: String?,
    isCompact: Boolean,
    context: Context,
    article: Article,
    shownEmoji: MutableState<String?>,
    emoji: State<String?>,
): @Composable () -> Unit = {
    val id = article.id
    val fullTitle = (game?.title ?: article.title ?: "").let { EmojiSuffixPattern.replace(it, "") }
    val typing = id != null && SelectedIdTracker.selectedId == id
    val typed = remember(id) { mutableIntStateOf(fullTitle.length) }
    LaunchedEffect(id, typing) {
        if (typing) {
            typed.intValue = 0
            while (typed.intValue < fullTitle.length) {
                delay(60L)
                typed.intValue = typed.intValue + 1
            }
            delay(2500L)
            SelectedIdTracker.skippedIds = SelectedIdTracker.skippedIds + id!!
            SelectedIdTracker.selectedId = null
        } else {
            typed.intValue = fullTitle.length
        }
    }
    Row(
        modifier = Modifier.fillMaxWidth().padding(12.dp),
        horizontalArrangement = Arrangement.spacedBy(12.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        if (lottieFile != null) {
            ShowLottieAnimation(
                Modifier.size(if (isCompact) 48.dp else 64.dp),
                id != null && ComposeDefaults.defaults.value == id,
                lottieFile,
            )
        }
        val shown = fullTitle.take(typed.intValue.coerceAtMost(fullTitle.length))
        val suffix = (shownEmoji.value ?: emoji.value)?.let { " $it" } ?: ""
        Text(
            text = shown + if (typed.intValue >= fullTitle.length) suffix else "",
            color = Color.Black,
            fontSize = if (isCompact) 18.sp else 20.sp,
            fontWeight = FontWeight.Bold,
            maxLines = 2,
            overflow = TextOverflow.Ellipsis,
        )
    }
}

/**
 * ArticleCard for decompiled bodies that hold the Composer (SectionItemContent): the games list
 * arrives untyped there; only the Game entries of a List count, anything else means no games.
 */
fun ArticleCard(
    modifier: Modifier,
    article: Article,
    isCompact: Boolean,
    gamesDataList: Any?,
    composer: androidx.compose.runtime.Composer,
    changed: Int,
) {
    callComposable(composer) { ArticleCard(modifier, article, isCompact, (gamesDataList as? List<*>)?.filterIsInstance<Game>() ?: emptyList()) }
}
