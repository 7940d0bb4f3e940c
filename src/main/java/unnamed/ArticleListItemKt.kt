/*
 * Card UI for an article list, built with Jetpack Compose and Lottie. ArticleCard looks up the
 * game whose id appears in the article's canonical link and picks a background colour and a Lottie
 * asset name from fixed link substrings. It hands these, with per-article derived state, to
 * GameCardContent. It then overlays a played or not-played badge when the user is logged in and a
 * game matched. The two Run*Effects functions each start a pair of long-lived effects that read
 * the caller's latest id lambda through rememberUpdatedState.
 */
package unnamed

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource

import com.renvevik.data.model.Game
import com.renvevik.objects.Article

import kotlin.text.Regex
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.fillMaxWidth; import androidx.compose.foundation.layout.offset; import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size; import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.animateLottieCompositionAsState
import com.airbnb.lottie.compose.rememberLottieComposition
import com.jalrevel.obradex.R

/**
 * Matches one Unicode "Symbol, other" character (category So) at the very end of a string, with
 * any whitespace on either side of it; for "Puzzle 🎉" the match is " 🎉".
 */
@JvmField
val EmojiSuffixPattern = Regex("\\s*\\p{So}\\s*$")

/**
 * Loads a Lottie composition from the app's assets folder and loops it while isPlaying is true.
 */
@Composable
fun ShowLottieAnimation(
    modifier: Modifier,
    isPlaying: Boolean,
    lottieAnimationFile: String,
) {
    // composition.value stays null until the asset has loaded, and both calls below accept that
    // null.
    val composition = rememberLottieComposition(
        LottieCompositionSpec.Asset(lottieAnimationFile),
    )
    // With Int.MAX_VALUE iterations the animation keeps repeating for as long as isPlaying stays
    // true.
    val progress = animateLottieCompositionAsState(
        composition.value,
        isPlaying,
        iterations = Int.MAX_VALUE,
    )

    // Progress goes in as a lambda, so the animation reads the current frame itself rather than
    // through this function's parameters.
    LottieAnimation(
        composition.value,
        { progress.value },
        modifier.background(androidx.compose.ui.graphics.Color.Transparent, androidx.compose.ui.graphics.RectangleShape),
        contentScale = androidx.compose.ui.layout.ContentScale.FillWidth,
    )
}

/**
 * Starts two coroutines once, when this function enters composition, and keeps them running until
 * it leaves.
 */
@Composable
fun RunVisibleLottieEffects(
    visibleLottieIds: () -> Any?,
) {
    // rememberUpdatedState lets the Unit-keyed effects read the newest lambda without being
    // restarted each time the caller passes a new one.
    val visibleLottieState = rememberUpdatedState(visibleLottieIds)
    LaunchedEffect(Unit, LottieIdsCollector(visibleLottieState, null))
    LaunchedEffect(Unit, LottieIdsWatcher(visibleLottieState, null))
}

/**
 * Returns the first game, in list order, whose non-null id occurs anywhere in link, ignoring case;
 * for example id "abc" matches ".../ABC/x". Returns null if link is null, the list is empty or
 * nothing matches.
 */
fun findGameByLink(
    link: String?,
    games: List<Game>,
): Game? = games.firstOrNull { game ->
    val id = game.id
    id != null && link != null && link.contains(id, ignoreCase = true)
}

/**
 * Draws one article as a rounded, coloured card with game content and an optional corner badge.
 */
@Composable
fun ArticleCard(
    modifier: Modifier,
    article: Article,
    isCompact: Boolean,
    gamesDataList: List<Game>,
) {
    val context = LocalContext.current
    val canonicalLink = article.canonicalLink
    // Recomputed only when the game list or the link changes. The copy sets showInList to true, so
    // any matched game passes the badge check further down.
    val matchedGame = remember(gamesDataList, canonicalLink) {
        findGameByLink(canonicalLink, gamesDataList)?.copy(showInList = true)
    }

    // Both derived states are keyed on article.id, so a different article gets fresh state
    // objects.
    val clickedEmojis = remember(article.id) {
        derivedStateOf(ArticleFlagCalculation(article, 4))
    }

    val latestClickedEmojis = remember(article.id) {
        derivedStateOf(ArticleFlagCalculation(article, 5))
    }

    // Starts from the current clickedEmojis value and is then updated by ClickedEmojisSync. That
    // effect restarts whenever the article id or latestClickedEmojis.value changes.
    val articleTitleClickPending = remember(article.id) { mutableStateOf(clickedEmojis.value) }
    LaunchedEffect(article.id, latestClickedEmojis.value, ClickedEmojisSync(latestClickedEmojis, articleTitleClickPending, null))

    // Card background colour chosen by the game the link points to
    val transitionTargetColor = remember(canonicalLink) {
        // Branches are tested in order and the first substring found wins. This check is
        // case-sensitive, and a null link falls through to the default colour.
        when {
            canonicalLink != null && canonicalLink.contains("0000019a-20bc-daf2-a7fb-3cbf2d680000", ignoreCase = false) -> androidx.compose.ui.graphics.Color(4291423688L)
            canonicalLink != null && canonicalLink.contains("0000018d-9705-d57f-a1ef-bf1d5b3d0000", ignoreCase = false) -> androidx.compose.ui.graphics.Color(4294693591L)
            canonicalLink != null && canonicalLink.contains("0000019d-f71f-df01-a3dd-f7bfe6eb0002", ignoreCase = false) -> androidx.compose.ui.graphics.Color(4293254397L)
            canonicalLink != null && canonicalLink.contains("00000197-f3ca-dc05-a59f-f3efde110000", ignoreCase = false) -> androidx.compose.ui.graphics.Color(4287952860L)
            canonicalLink != null && canonicalLink.contains("00000193-6233-d893-a193-66b713200000", ignoreCase = false) -> androidx.compose.ui.graphics.Color(4294628732L)
            canonicalLink != null && canonicalLink.contains("00000191-8d8d-dd8c-addd-bdfd9cab0000", ignoreCase = false) -> androidx.compose.ui.graphics.Color(4293059298L)
            canonicalLink != null && canonicalLink.contains("0000018b-7abc-d1da-a1bb-7fbcccb00000", ignoreCase = false) -> androidx.compose.ui.graphics.Color(4294693591L)
            canonicalLink != null && canonicalLink.contains("0000018f-e796-d481-a58f-f7b6fa100000", ignoreCase = false) -> androidx.compose.ui.graphics.Color(4291287807L)
            canonicalLink != null && canonicalLink.contains("00000184-9eae-d199-ade4-dfef359e0000", ignoreCase = false) -> androidx.compose.ui.graphics.Color(4294962759L)
            canonicalLink != null && canonicalLink.contains("publisher.example/riddles/sudoku", ignoreCase = false) -> androidx.compose.ui.graphics.Color(4289650347L)
            canonicalLink != null && canonicalLink.contains("/20questions/", ignoreCase = false) -> androidx.compose.ui.graphics.Color(4286032121L)
            canonicalLink != null && canonicalLink.contains("/20questions-kids/", ignoreCase = false) -> androidx.compose.ui.graphics.Color(4292667901L)
            else -> androidx.compose.ui.graphics.Color(4292598747L)
        }
    }

    // Lottie asset for the game the link points to
    val lottieFileName = remember(canonicalLink) {
        // This check ignores case, unlike the colour choice above. A link containing
        // "/20questions-kids/" gets its own colour but no asset here, because it does not contain
        // "/20questions/", so it falls to null.
        when {
            canonicalLink != null && canonicalLink.contains("0000019a-20bc-daf2-a7fb-3cbf2d680000", ignoreCase = true) -> "game_wordle.json"
            canonicalLink != null && canonicalLink.contains("0000018d-9705-d57f-a1ef-bf1d5b3d0000", ignoreCase = true) -> "game_connections.json"
            canonicalLink != null && canonicalLink.contains("0000019d-f71f-df01-a3dd-f7bfe6eb0002", ignoreCase = true) -> "game_chain.json"
            canonicalLink != null && canonicalLink.contains("00000197-f3ca-dc05-a59f-f3efde110000", ignoreCase = true) -> "game_snake.json"
            canonicalLink != null && canonicalLink.contains("00000193-6233-d893-a193-66b713200000", ignoreCase = true) -> "game_checkplease.json"
            canonicalLink != null && canonicalLink.contains("00000191-8d8d-dd8c-addd-bdfd9cab0000", ignoreCase = true) -> "game_freezer.json"
            canonicalLink != null && canonicalLink.contains("0000018b-7abc-d1da-a1bb-7fbcccb00000", ignoreCase = true) -> "game_hegionit.json"
            canonicalLink != null && canonicalLink.contains("0000018f-e796-d481-a58f-f7b6fa100000", ignoreCase = true) -> "game_hitme.json"
            canonicalLink != null && canonicalLink.contains("00000184-9eae-d199-ade4-dfef359e0000", ignoreCase = true) -> "game_picsel.json"
            canonicalLink != null && canonicalLink.contains("publisher.example/riddles/sudoku", ignoreCase = true) -> "game_sudoku.json"
            canonicalLink != null && canonicalLink.contains("/20questions/", ignoreCase = true) -> "game_q20.json"
            else -> null
        }
    }

    // A missing game counts as not played.
    val isGamePlayed = matchedGame?.played ?: false

    // The outer Box only positions the badge over the card; the inner Box draws the card itself.
    Box(modifier = modifier.fillMaxWidth(1f), contentAlignment = androidx.compose.ui.Alignment.TopStart) {
        // Padding comes before clip and background, so the colour fills only the inset area.
        // RoundedCornerShape(12) rounds each corner by 12 percent of the shape's size.
        Box(
            modifier = Modifier.fillMaxWidth(1f)
                .padding(ArticleCardDimens.horizontalPadding, ArticleCardDimens.verticalPadding)
                .clip(RoundedCornerShape(12))
                .background(transitionTargetColor, androidx.compose.ui.graphics.RectangleShape),
            contentAlignment = androidx.compose.ui.Alignment.TopStart,
        ) {
            // Overrides the layout direction for everything inside the card with the value from
            // ThemeHost.
            CompositionLocalProvider(
                androidx.compose.ui.platform.LocalLayoutDirection provides ThemeHost.layoutDirection,
                content = GameCardContent(
                    matchedGame,
                    lottieFileName,
                    isCompact,
                    context,
                    article,
                    articleTitleClickPending,
                    clickedEmojis,
                ),
            )
        }

        // Played / not-played badge in the card's corner, only for logged-in users
        if (
            com.renvevik.controller.Preferences.getInstance().isLoggedIn() &&
            matchedGame?.showInList == true
        ) {
            // Both badge variants share the same placement: aligned to the top-start corner, inset
            // by the card padding, shifted 6dp along x and up 6dp, and 20dp across.
            if (isGamePlayed) {
                Box(
                    modifier = Modifier.align(androidx.compose.ui.Alignment.TopStart)
                        .padding(top = ArticleCardDimens.verticalPadding, end = ArticleCardDimens.horizontalPadding)
                        .offset(6.dp, (-6).dp)
                        .size(20.dp)
                        .background(androidx.compose.ui.graphics.Color(4283999062L), CircleShape),
                    contentAlignment = androidx.compose.ui.Alignment.Center,
                ) {
                    // Played state: a solid circle with an icon, described as "Game Played" for
                    // accessibility.
                    Image(
                        painterResource(R.drawable.player_play),
                        "Game Played",
                        Modifier.wrapContentSize(),
                    )
                }
            } else {
                // Not-played state: an empty circle using the fill colour of the filled theme
                // variant and a 1dp outline from the outlined variant. The theme is fetched once
                // for each of the two variants.
                Box(
                    modifier = Modifier.align(androidx.compose.ui.Alignment.TopStart)
                        .padding(top = ArticleCardDimens.verticalPadding, end = ArticleCardDimens.horizontalPadding)
                        .offset(6.dp, (-6).dp)
                        .size(20.dp)
                        .background(
                            ThemeProvider.theme(
                                context = context,
                                variant = MenuWrapper.filled,
                            ).palette.fill,
                            CircleShape,
                        ).border(
                        1.dp,
                        ThemeProvider.theme(
                            context = context,
                            variant = MenuWrapper.outlined,
                        ).palette.outline,
                        CircleShape,
                    ),
                )
            }
        }
    }
}

/**
 * Same pattern as RunVisibleLottieEffects, for typewriter ids. Both effects are keyed on Unit and
 * read the lambda through the updated state, so the caller can pass a new lambda on each
 * recomposition without restarting them.
 */
@Composable
fun RunVisibleTypewriterEffects(
    visibleTypewriterIds: () -> Any?,
) {
    val visibleTypewriterState = rememberUpdatedState(visibleTypewriterIds)
    LaunchedEffect(Unit, TypewriterIdsCollector(visibleTypewriterState, null))
    LaunchedEffect(Unit, TypewriterIdsWatcher(visibleTypewriterState, null))
}
