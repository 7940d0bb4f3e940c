/*
 * Draws article content in Jetpack Compose: title and author blocks, ExoPlayer video boxes, a
 * right-to-left pager of video cards, and a class that draws one of many article layouts chosen by
 * an integer kind. The video path starts in showRelatedArticles, which builds the list. It
 * continues into showArticleList, which hosts that list in a HorizontalPager and shares one mute
 * state. It ends in showVideoItem, where each page owns a player, plays only while it is the
 * current page and asks the pager to advance when its video ends. Each player is created inside
 * remember and released in a DisposableEffect when its composable leaves composition.
 */
package app.navigation

import android.app.Activity
import android.content.Context
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.shape.GenericShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.media3.common.C
import androidx.media3.common.MediaItem
import androidx.media3.common.Player
import androidx.media3.exoplayer.ExoPlayer
import com.renvevik.objects.Article
import com.renvevik.viewmodel.MySectionViewModel
import com.skydoves.landscapist.glide.GlideImage
import kotlinx.coroutines.launch
import lifecycle.ObserveLifecycle
import playback.rememberPlayerState
import video.VideoPlayerView
import android.graphics.Rect
import android.text.SpannableString
import android.widget.TextView
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.viewinterop.AndroidView
import images.ImageLoading
import spans.HighlightSpan
import unnamed.ArticleComposables
import unnamed.ArticleThumbnails
import unnamed.ThemeHost
import unnamed.TypefaceHost
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Locale

/**
 * Emits the title and author text directly into the caller's layout, in one of two styles chosen
 * by showAuthor. With showAuthor set, it draws a dark title, a tappable author line and an
 * optional tooltip. Otherwise it draws white text, or grey when isDark is set, and on mobile adds
 * the author above the title. In both branches isTitleTruncated is written from the title's text
 * layout, so the caller can read whether the one-line title was cut off.
 */
@Composable
fun showArticleTextBlock(
    article: Article,
    showAuthor: Boolean,
    isMobile: Boolean,
    isDark: Boolean,
    isTitleTruncated: MutableState<Boolean>
) {
    if (showAuthor) {
        // Tooltip visibility is local to this call and flips on each tap of the author row.
        // Because it is remembered, it survives recomposition, but it starts hidden each time the
        // block enters composition.
        var isExpanded by remember { mutableStateOf(false) }
        // Arrow under the author tooltip
        val arrowShape = remember {
            // Downward-pointing triangle built from three points: the top-left corner, the middle
            // of the bottom edge (width/2, height) and the top-right corner. For the 10dp box
            // below, the tip lands 5dp in from either side.
            GenericShape { size, _ ->
                moveTo(0f, 0f)
                lineTo(size.width / 2f, size.height)
                lineTo(size.width, 0f)
                close()
            }
        }
        // The bubble and its arrow are emitted before the title, so in a vertical parent the
        // tooltip sits above the text it belongs to.
        if (isExpanded) {
            // Bubble and arrow share the same background color, so the triangle reads as part of
            // the bubble.
            Box(modifier = Modifier.background(Color(0xFF505050))) {
                // The resource string is used as a format pattern with the author as its argument.
                // maxLines 3 keeps a long name from growing the bubble further.
                Text(
                    text = String.format(stringResource(2131951723), article.author),
                    modifier = Modifier.padding(5.dp),
                    color = Color.White,
                    fontSize = 14.sp,
                    fontWeight = FontWeight.SemiBold,
                    maxLines = 3
                )
            }
            // The -4dp vertical offset pulls the arrow up against the bubble's bottom edge, and
            // the 15dp horizontal offset moves it in from the start. Because clip comes before
            // background, only the triangle is painted, not the full 10dp square.
            Box(
                modifier = Modifier
                    .offset(x = 15.dp, y = (-4).dp)
                    .clip(arrowShape)
                    .width(10.dp)
                    .height(10.dp)
                    .background(Color(0xFF505050))
            )
        }
        // When the title is null nothing below is drawn, including the author row and its fallback
        // text.
        article.title?.let { title ->
            Text(
                text = title,
                color = Color(0xFF2D2D2D),
                fontSize = 16.sp,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                onTextLayout = { isTitleTruncated.value = it.hasVisualOverflow }
            )
            // The elvis fallback runs only when the author is null or blank. When an author
            // exists, let returns the Row's Unit result, which is non-null, so the fallback Text
            // is skipped.
            article.author?.takeIf { !it.isBlank() }?.let { author ->
                Row(
                    modifier = Modifier
                        .wrapContentSize()
                        .clickable { isExpanded = !isExpanded },
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // Small icon before the author credit. The whole row, icon included, is the
                    // click target that toggles the tooltip.
                    Image(
                        painter = painterResource(2131231333),
                        contentDescription = "מידע",
                        modifier = Modifier.height(12.dp).width(12.dp)
                    )
                    // Resource label, a space, then the author name, kept to a single line.
                    Text(
                        text = stringResource(2131952447) + " " + author,
                        modifier = Modifier.padding(start = 5.dp, top = 6.dp, bottom = 4.dp),
                        color = Color(0xFFBD1C87),
                        fontSize = 12.sp,
                        maxLines = 1
                    )
                }
            } ?: Text(
                text = stringResource(2131951724),
                modifier = Modifier.padding(start = 5.dp, top = 6.dp, bottom = 4.dp),
                color = Color(0xFFBD1C87),
                fontSize = 12.sp,
                maxLines = 1
            )
        }
    } else {
        // In this branch the author appears only on mobile and only when non-null. A blank author
        // still produces an empty line with its bottom padding.
        if (isMobile) {
            article.author?.let { author ->
                Text(
                    text = author,
                    modifier = Modifier.padding(bottom = 4.dp),
                    color = if (isDark) Color(0xFFA1A1A1) else Color.White,
                    fontSize = 14.sp,
                    fontFamily = articleFontFamily,
                    maxLines = 1
                )
            }
        }
        // The title is limited to one line with an ellipsis, and its overflow state feeds
        // isTitleTruncated just as in the other branch.
        article.title?.let { title ->
            Text(
                text = title,
                color = if (isDark) Color(0xFFA1A1A1) else Color.White,
                fontSize = 14.sp,
                fontFamily = articleFontFamily,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                onTextLayout = { isTitleTruncated.value = it.hasVisualOverflow }
            )
        }
    }
}


/**
 * Shows one full-width video box for article.videoUrl. The player is built once per composition
 * instance and is muted through isMuted. It is set to start on its own when ready, and it is
 * loaded again whenever the remembered MediaItem changes; a null videoUrl leaves the player empty.
 * Playback follows the host through ObserveLifecycle, and the player is released on disposal.
 */
@Composable
fun showVideoPlayer(
    context: Context,
    article: Article,
    videosMap: HashMap<String, String>,
    fromUrl: String,
    s: String?,
    onVideoEnd: () -> Unit
) {
    var isGlobalMute = remember { mutableStateOf(true) }
    var isPlaying = remember { mutableStateOf(false) }
    val shouldPlay = remember { mutableStateOf(true) }
    val isSeeking = remember { mutableStateOf(false) }
    val isPausedByUser = remember { mutableStateOf(false) }
    val isEnded = remember { mutableStateOf(false) }
    val remainingTime = remember { mutableStateOf("0") }
    val isFullScreen = remember { mutableStateOf(false) }
    val isLoaded = remember { mutableStateOf(false) }
    val hasStarted = remember { mutableStateOf(false) }
    val isMuteToggled = remember { mutableStateOf(false) }
    val controlsVisible = remember { mutableStateOf(false) }
    val lastInteractionTime = remember { mutableStateOf(0L) }
    val isViewReported = remember { mutableStateOf(false) }
    val scope = rememberCoroutineScope()
    // Sound counts as disabled only when noSound is present and equals "true" ignoring case. A
    // null value or any other text means sound is allowed.
    val noSound = (article.noSound != null && article.noSound.equals("true", ignoreCase = true))
    // remember has no keys here, so the same player is kept for as long as this call stays in
    // composition.
    val player = remember { ExoPlayer.Builder(context).build() }
    // Keyed on videoUrl, so a new URL produces a new MediaItem and re-triggers the loading effect
    // inside the Box. A null URL gives a null item, which that effect skips.
    val mediaItem = remember(article.videoUrl) { article.videoUrl?.let { MediaItem.fromUri(it) } }
    val isMuted = remember { mutableStateOf(true) }
    val playerState = rememberPlayerState(player)
    var watchedProgress = 0
    val hasImage = !article.image.isNullOrEmpty()
    if (hasImage && !isPlaying.value) {
        isGlobalMute.value = false
    }
    val topGradient = Brush.verticalGradient(listOf(Color(0x191919), Color(0xFF191919)))
    val bottomGradient = Brush.verticalGradient(listOf(Color(0xFF191919), Color(0x191919)))
    val clearGradient = Brush.verticalGradient(listOf(Color.Transparent, Color.Transparent))
    // ObserveLifecycle receives null as its first argument and two callbacks. The first resumes
    // the player only when shouldPlay is set and the user has not paused it; the second pauses it
    // unconditionally.
    ObserveLifecycle(
        null,
        { if (shouldPlay.value && !isPausedByUser.value) player.play() },
        { player.pause() }
    )
    // Maps the mute flag to ExoPlayer volume: 0 when muted, 1 otherwise. isMuted starts true, so
    // playback begins silent, and the effect re-runs each time the flag changes.
    LaunchedEffect(isMuted.value) {
        player.volume = if (isMuted.value) 0f else 1f
    }
    // Runs once on entry because its key is constant. With playWhenReady set, the player starts by
    // itself once prepare() in the Box effect has buffered enough, so the order of these two
    // effects does not matter.
    LaunchedEffect(true) {
        player.playWhenReady = shouldPlay.value && !isPausedByUser.value
    }
    LaunchedEffect(controlsVisible.value, lastInteractionTime.value) {
    }
    // calculateVideoHeight receives the context and 0.56, and its result is applied directly as a
    // dp height on the box below.
    val videoHeight = calculateVideoHeight(context, 0.56f)
    // Keyed on the player instance, which does not change here, so release happens only when this
    // composable leaves composition. The player must not be used after that point.
    DisposableEffect(player) {
        onDispose { player.release() }
    }
    // Layout direction inside the video box comes from videoLayoutDirection rather than from the
    // surrounding screen.
    CompositionLocalProvider(LocalLayoutDirection provides videoLayoutDirection) {
        Box(modifier = Modifier.fillMaxWidth().height(videoHeight.dp)) {
            // Setting the item and then calling prepare() replaces whatever was loaded before.
            // Because playWhenReady is already true, playback starts once buffering completes.
            LaunchedEffect(mediaItem) {
                mediaItem?.let {
                    player.setMediaItem(it)
                    player.prepare()
                }
            }
            VideoPlayerView(player, Modifier.fillMaxSize())
        }
    }
}

/**
 * Builds the pager list. The article itself always comes first, followed, in their original order,
 * by the related articles whose type is exactly "174" or "176"; all others are dropped. For
 * example, related types 174, 100 and 176 give three entries: the article, the 174 item and the
 * 176 item. The list always holds at least the article, so showArticleList's empty-list return is
 * never reached from here.
 */
@Composable
fun showRelatedArticles(
    activity: Activity,
    article: Article,
    s: String?,
    fromUrl: String,
    mySectionViewModel: MySectionViewModel) {
    // A fresh list is built on every recomposition. showArticleList only reads its size and
    // elements.
    val combinedList = ArrayList<Article>()
    combinedList.add(article)
    article.relatedArticles?.let { related ->
        for (item in related) {
            if (item.type == "174" || item.type == "176") {
                combinedList.add(item)
            }
        }
    }
    // s and fromUrl are forwarded unchanged.
    showArticleList(activity, combinedList,s,fromUrl,mySectionViewModel)

}

/**
 * Renders one pager page: a rounded portrait card showing either a poster image or the live
 * player, with a gradient scrim holding the title. Type "176" cards also get an author row with a
 * tooltip and a corner label. isGlobalMuteEnabled is the play switch: showArticleList passes true
 * only for the current page, so that page plays while the others pause and show their poster.
 * isGlobalMute controls volume and is one state object shared by all pages.
 */
@Composable
fun showVideoItem(
    activity: Activity,
    article: Article,
    s: String?,
    isGlobalMuteEnabled: Boolean,
    isGlobalMute: MutableState<Boolean>,
    modifier: Modifier,
    onVideoEnd: () -> Unit
) {
    val context = LocalContext.current
    // Tracks whether this card has been told to play. It drives the centred play icon and is set
    // only by the isGlobalMuteEnabled effect, not by the player's own state.
    val isPlaying = remember { mutableStateOf(false) }
    // Type "176" switches the card to the wide styling: light scrim, dark and larger title, author
    // row, corner label and a taller scrim padding.
    val isWideScreen = (article.type == "176")
    // The player is created, given its media item, prepared and given its starting volume in one
    // step inside remember. Loading therefore starts as soon as the page is first composed, before
    // it becomes current. A null videoUrl leaves the player without media.
    val player = remember {
        ExoPlayer.Builder(context).build().apply {
            article.videoUrl?.let { videoUrl ->
                setMediaItem(MediaItem.fromUri(videoUrl))
                prepare()
            }
            volume = if (isGlobalMute.value) 0f else 1f
        }
    }
    // The listener reports the end of playback to the caller, which in the pager scrolls to the
    // next page. Removing the listener on dispose stops these callbacks once the page leaves
    // composition.
    DisposableEffect(player) {
        val listener = object : Player.Listener {
            override fun onPlaybackStateChanged(playbackState: Int) {
                // Only STATE_ENDED is acted on; buffering, ready and idle changes pass through
                // untouched.
                if (playbackState == Player.STATE_ENDED) {
                    onVideoEnd()
                }
            }
        }
        player.addListener(listener)
        onDispose { player.removeListener(listener) }
    }
    // Runs when the page gains or loses current status: on true it plays and marks the card as
    // playing, on false it pauses and clears the mark. pause keeps the playback position, so a
    // page that becomes current again continues from where it stopped.
    LaunchedEffect(isGlobalMuteEnabled) {
        if (isGlobalMuteEnabled) {
            player.play()
            isPlaying.value = true
        } else {
            player.pause()
            isPlaying.value = false
        }
    }
    // Keeps the volume in step with the shared mute state after creation; the remember block set
    // only the starting value.
    LaunchedEffect(isGlobalMute.value) {
        player.volume = if (isGlobalMute.value) 0f else 1f
    }
    // If the pager disposes this page, the player is released here, and a later return to the page
    // builds and prepares a new one.
    DisposableEffect(Unit) {
        onDispose { player.release() }
    }
    // aspectRatio 0.5618 is width over height, so the card is taller than it is wide. For example,
    // a 256dp-wide page gets about 456dp of height.
    Box(
        modifier = modifier
            .aspectRatio(0.56179774f)
            .clip(RoundedCornerShape(12.dp))
            .clickable { }
    ) {
        // Uses article.image when it is non-null and non-empty, and falls back to thumbnail
        // otherwise.
        val imageUrl =
            if (!article.image.isNullOrEmpty()) article.image else article.thumbnail

        // The poster shows only for a non-current page with a usable image URL. The current page
        // always shows the player, and a page with no image URL at all shows the player even while
        // paused.
        if (!isGlobalMuteEnabled && !imageUrl.isNullOrEmpty()) {
            GlideImage(imageModel = { imageUrl }, modifier = Modifier.fillMaxSize())
        } else {
            VideoPlayerView(player, Modifier.fillMaxSize())
        }

        // Scrim behind the title and author
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .align(Alignment.BottomCenter)
                .background(
                    Brush.verticalGradient(
                        listOf(
                            Color.Transparent,
                            (if (isWideScreen) Color(0xFFF3F3F3) else Color.Black).copy(alpha = 0.7f)
                        )
                    )
                )
                .padding(start = 12.dp, top = if (isWideScreen) 200.dp else 100.dp, end = 12.dp)
        ) {
            // Stacks the optional tooltip, the title and, on wide cards, the author row inside the
            // scrim. The scrim's background covers its top padding too (200dp when wide, 100dp
            // otherwise), so that padding sets how tall the fade is above the text.
            Column {
                // Same tooltip state and arrow shape as in showArticleTextBlock, kept separately
                // for each card.
                var isExpanded by remember { mutableStateOf(false) }
                // Arrow under the author tooltip
                val arrowShape = remember {
                    GenericShape { size, _ ->
                        moveTo(0f, 0f)
                        lineTo(size.width / 2f, size.height)
                        lineTo(size.width, 0f)
                        close()
                    }
                }
                if (isExpanded) {
                    Box(modifier = Modifier.background(Color(0xFF505050))) {
                        Text(
                            text = String.format(stringResource(2131951723), article.author),
                            modifier = Modifier.padding(5.dp),
                            color = Color.White,
                            fontSize = 14.sp,
                            fontWeight = FontWeight.SemiBold,
                            maxLines = 3
                        )
                    }
                    Box(
                        modifier = Modifier
                            .offset(x = 15.dp, y = (-4).dp)
                            .clip(arrowShape)
                            .width(10.dp)
                            .height(10.dp)
                            .background(Color(0xFF505050))
                    )
                }
                // A null title becomes empty text. On non-wide cards minLines 2 still reserves two
                // lines, so those cards keep one height whether the title is short or missing.
                val title = article.title ?: ""
                Text(
                    text = title,
                    modifier = Modifier.padding(top = 4.dp),
                    color = if (isWideScreen) Color(0xFF2D2D2D) else Color.White,
                    fontSize = if (isWideScreen) 16.sp else 14.sp,
                    fontFamily = if (isWideScreen) null else articleFontFamily,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 2,
                    minLines = if (isWideScreen) 1 else 2
                )
                // The author row appears only on wide cards and only for a non-blank author.
                // Unlike showArticleTextBlock, there is no fallback text here.
                if (isWideScreen) {
                    article.author?.takeIf { !it.isBlank() }?.let { author ->
                        Row(
                            modifier = Modifier
                                .wrapContentSize()
                                .clickable { isExpanded = !isExpanded },
                            verticalAlignment = Alignment.CenterVertically
                        ) {
                            Image(
                                painter = painterResource(2131231333),
                                contentDescription = "מידע",
                                modifier = Modifier.height(12.dp).width(12.dp)
                            )
                            Text(
                                text = stringResource(2131952447) + " " + author,
                                modifier = Modifier.padding(start = 5.dp, top = 6.dp, bottom = 4.dp),
                                color = Color(0xFFBD1C87),
                                fontSize = 12.sp,
                                maxLines = 1
                            )
                        }
                    }
                }
            }
        }

        // Wide cards get a label 40dp below the top-start corner. Padding comes before background,
        // so the 40dp stays unpainted, and the inner horizontal padding pads the label itself.
        if (isWideScreen) {
            Box(
                modifier = Modifier
                    .align(Alignment.TopStart)
                    .wrapContentHeight()
                    .wrapContentWidth()
                    .padding(top = 40.dp)
                    .background(Color(0xFFBD1C87))
                    .padding(horizontal = 12.dp)
            ) {
                Text(
                    text = stringResource(2131952471),
                    color = Color.White,
                    fontSize = 15.sp,
                    maxLines = 1
                )
            }
        }

        // The play icon shows whenever this card is not marked as playing, which for pager pages
        // means every page except the current one.
        if (!isPlaying.value) {
            Image(
                painter = painterResource(2131231804),
                contentDescription = "Play",
                modifier = Modifier.align(Alignment.Center).size(64.dp)
            )
        }
    }
}

/**
 * Full-width video box like showVideoPlayer, but playback is gated on isWide instead of on a
 * user-pause flag. Volume follows isGlobalMute when one is supplied, and otherwise a private state
 * that starts muted. Frames are scaled to fill the box with cropping, and a buffering flag is kept
 * up to date from the player state.
 */
@Composable
fun showVideoCard(
    context: Context,
    article: Article,
    videosMap: HashMap<String, String>,
    fromUrl: String,
    isWide:Boolean,
    isGlobalMute:MutableState<Boolean>?,
    onVideoEnd: () -> Unit,
    showFrame: Boolean = false
) {
    var isExpanded = remember { mutableStateOf(false) }
    var isPlaying = remember { mutableStateOf(true) }
    val isSeeking = remember { mutableStateOf(false) }
    val shouldPlay = remember { mutableStateOf(true) }
    val isEnded = remember { mutableStateOf(false) }
    val isLoaded = remember { mutableStateOf(false) }
    val remainingTime = remember { mutableStateOf("0") }
    val isFullScreen = remember { mutableStateOf(false) }
    val hasStarted = remember { mutableStateOf(false) }
    val isMuteToggled = remember { mutableStateOf(false) }
    val isViewReported = remember { mutableStateOf(false) }
    val isBuffering = remember { mutableStateOf(true) }
    val controlsVisible = remember { mutableStateOf(false) }
    val hasReportedEnd = remember { mutableStateOf(false) }
    val lastInteractionTime = remember { mutableStateOf(0L) }
    val scope = rememberCoroutineScope()
    val noSound = (article.noSound != null && article.noSound.equals("true", ignoreCase = true))
    // VIDEO_SCALING_MODE_SCALE_TO_FIT_WITH_CROPPING fills the view and crops the overflow instead
    // of letterboxing.
    val player = remember {
        ExoPlayer.Builder(context).build().apply {
            videoScalingMode = C.VIDEO_SCALING_MODE_SCALE_TO_FIT_WITH_CROPPING
        }
    }
    val mediaItem = remember(article.videoUrl) { article.videoUrl?.let { MediaItem.fromUri(it) } }
    // Using the caller's state lets several cards mute and unmute together. Without one, this card
    // starts muted on its own.
    val muteState = isGlobalMute ?: remember { mutableStateOf(true) }
    val playerState = rememberPlayerState(player)
    val hasImage = !article.image.isNullOrEmpty()  // Check if there's an image to show first
    val frameColors = if (showFrame) {
        listOf(Color(0xF3F3F3), Color(0xFFF3F3F3))
    } else {
        listOf(Color(0x191919), Color(0xFF191919))
    }
    val frameGradient = Brush.verticalGradient(frameColors)
    // The first callback resumes playback only when isWide and shouldPlay both hold; the second
    // pauses.
    ObserveLifecycle(
        null,
        { if (isWide && shouldPlay.value) player.play() },
        { player.pause() }
    )
    LaunchedEffect(muteState.value) {
        player.volume = if (muteState.value) 0f else 1f
    }
    // Re-evaluated on each playback-state change. It is true only while the state is
    // STATE_BUFFERING, and false for idle, ready and ended.
    LaunchedEffect(playerState.playbackState.value) {
        isBuffering.value = playerState.playbackState.value == Player.STATE_BUFFERING
    }
    // isWide acts as the play switch: becoming true starts playback when shouldPlay is set, and
    // becoming false pauses. play() may run before prepare() in the Box effect, in which case
    // ExoPlayer starts once prepared.
    LaunchedEffect(isWide) {
        if (isWide && shouldPlay.value) player.play() else player.pause()
    }
    LaunchedEffect(controlsVisible.value, lastInteractionTime.value) {
    }
    // Same height rule and box layout as in showVideoPlayer.
    val videoHeight = calculateVideoHeight(context, 0.56f)
    DisposableEffect(player) {
        onDispose { player.release() }
    }
    CompositionLocalProvider(LocalLayoutDirection provides videoLayoutDirection) {
        Box(modifier = Modifier.fillMaxWidth().height(videoHeight.dp)) {
            LaunchedEffect(mediaItem) {
                mediaItem?.let {
                    player.setMediaItem(it)
                    player.prepare()
                }
            }
            VideoPlayerView(player, Modifier.fillMaxSize())
        }
    }
}

/**
 * Hosts the articles in a right-to-left HorizontalPager in which only one page plays at a time.
 * Each page is a showVideoItem that plays only while it is the current page. When its video ends,
 * it animates the pager to the next page, wrapping from the last page back to the first. One
 * remembered mute state, starting muted, is shared by every page.
 */
@Composable
fun showArticleList(
    activity: Activity,
    articles: ArrayList<Article>,
    s: String?,
    fromUrl: String,
    mySectionViewModel: MySectionViewModel

) {

    // The early return keeps the pager from having zero pages and keeps the modulo in onVideoEnd
    // from dividing by zero. listSize below is therefore always at least 1.
    if (articles.isEmpty()) {
        return
    }

    val listSize=articles.size
    // Starts at page 0. The page count comes from a lambda that reads the listSize captured in
    // this composition.
    val pagerState = rememberPagerState(initialPage = 0) { listSize }
    val isGlobalMute = remember { mutableStateOf(true) }
    val scope = rememberCoroutineScope()

    LaunchedEffect(pagerState.currentPage) {
    }

    // Width in dp from the current configuration, converted to Float for the arithmetic below.
    val screenWidth = LocalConfiguration.current.screenWidthDp.toFloat()
    val itemSpacing = 12f
    val view = LocalView.current
    // peekWidth works out to 0.36 × screen width − 12dp. With 12dp start padding and peekWidth as
    // end padding, each page is exactly 64% of the screen. For a 400dp screen, peekWidth = 400 −
    // 256 − 12 = 132, so a page is 400 − 12 − 132 = 256dp wide. After the 12dp page spacing, 120dp
    // of the next page shows.
    val peekWidth = screenWidth - 0.64f * screenWidth - itemSpacing

    // Forcing Rtl puts page 0 at the right edge and lays later pages out to the left. The start
    // padding is therefore on the right and the peeking next page on the left, whatever the
    // device's own direction.
    CompositionLocalProvider(LocalLayoutDirection provides LayoutDirection.Rtl) {
        // page == pagerState.currentPage is passed as the play switch, so only the current page
        // plays. onVideoEnd launches in the remembered scope because animateScrollToPage suspends.
        // (page + 1) % listSize wraps around: with 3 pages, the end of page 2 scrolls to page 0,
        // and with 1 page the pager stays on page 0.
        HorizontalPager(
            state = pagerState,
            contentPadding = PaddingValues(start = itemSpacing.dp, end = peekWidth.dp),
            pageSpacing = itemSpacing.dp
        ) { page ->
            showVideoItem(
                activity,
                articles[page],
                s,
                page == pagerState.currentPage,
                isGlobalMute,
                Modifier.fillMaxWidth(),
                onVideoEnd = {
                    scope.launch { pagerState.animateScrollToPage((page + 1) % listSize) }
                }
            )
        }
    }

    LaunchedEffect(pagerState) {
    }

}

/**
 * Emits an empty box of the given width in dp under left-to-right direction. It only occupies
 * space in the caller's layout, and the caller's modifier is applied before the width.
 */
@Composable
fun showLtrContent(width: Float, modifier: Modifier) {
    CompositionLocalProvider(LocalLayoutDirection provides LayoutDirection.Ltr) {
        Box(modifier = modifier.width(width.dp))
    }
}

/**
 * Renders one article layout; [kind] selects which layout is drawn.
 */
class ArticleRenderer(
    val context: Context,
    val article: Article,
    val kind: Int
) {
    /**
     * Same as the primary constructor with the first two arguments swapped, so callers may pass
     * the article before the context.
     */
    constructor(article: Article, context: Context, kind: Int) : this(context, article, kind)

    /**
     * Stops for the overlay in renderGradientCard. Color(Int) reads ARGB, so 0x2D2D2D has zero
     * alpha: the overlay starts fully transparent at the top, is about half opaque (alpha 0x80,
     * 128 of 255) at 42% of its height, and is fully opaque from 92.57% down.
     */
    private val gradientColors = listOf(
        0.0F to Color(0x2D2D2D),
        0.4213F to Color(0x802D2D2D),
        0.9257F to Color(0xFF2D2D2D),
    )

    /**
     * A 120dp row with a 77dp circular icon, a text column and a 16dp theme image; SpaceBetween
     * spreads the three across the width. The column's start padding and width depend on
     * ThemeHost.isTabeltC: 12dp and 225dp when it is set, 20dp and 215dp otherwise.
     */
    @Composable
    private fun renderHeader() {
        Row(
            Modifier.fillMaxWidth().height(120.dp).padding(horizontal = 12.dp),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.SpaceBetween
        ) {
            ArticleComposables.ArticleIcon(
                context,
                article,
                modifier = Modifier.size(77.dp).clip(CircleShape)
                    .background(ThemeHost.getAccent(context, false) {}.backgrounds.iconBackground)
                    .align(Alignment.CenterVertically),
                fillMaxWidth = false,
                requiredWidth = 77,
                requiredHeight = 77
            )
            Column(
                modifier = Modifier
                    .padding(
                        start = if (ThemeHost.isTabeltC) 12.dp else 20.dp,
                        top = 20.dp,
                        end = 5.dp,
                        bottom = 20.dp
                    )
                    .width(if (ThemeHost.isTabeltC) 225.dp else 215.dp)
                    .wrapContentHeight()
            ) {
                // The exclusive line and the title share size 16, line height 24, start alignment,
                // two-line ellipsis and the text direction from ThemeHost. Only the weight
                // differs, bold for exclusive and normal for the title, and exclusive adds 8dp
                // below itself; each is drawn only when non-null.
                val exclusive = article.exclusive
                if (exclusive != null) {
                    Text(
                        exclusive,
                        modifier = Modifier.padding(bottom = 8.dp),
                        color = ThemeHost.getAccent(context, false) {}.textColors.headline,
                        fontSize = UnitUtils.getTextSize(16f),
                        fontWeight = FontWeight.Bold,
                        fontFamily = TypefaceHost.right,
                        textAlign = TextAlign.Start,
                        lineHeight = UnitUtils.getTextSize(24f),
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 2,
                        style = TextStyle(textDirection = ThemeHost.textDirection)
                    )
                }
                val title = article.title
                if (title != null) {
                    Text(
                        title,
                        color = ThemeHost.getAccent(context, false) {}.textColors.headline,
                        fontSize = UnitUtils.getTextSize(16f),
                        fontWeight = FontWeight.Normal,
                        fontFamily = TypefaceHost.right,
                        textAlign = TextAlign.Start,
                        lineHeight = UnitUtils.getTextSize(24f),
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 2,
                        style = TextStyle(textDirection = ThemeHost.textDirection)
                    )
                }
            }
            Image(
                painterResource(ThemeHost.getIcons(context, false) {}.headerIcon),
                "",
                modifier = Modifier.size(16.dp)
            )
        }
    }

    /**
     * One column on the theme's summary background: a headline-style title with no line limit,
     * whose exclusive text uses a fixed color, followed by the action-and-date row, with 12dp
     * between them.
     */
    @Composable
    private fun renderSummary() {
        Row(Modifier.fillMaxWidth().wrapContentHeight()) {
            Column(
                Modifier.background(ThemeHost.getAccent(context, false) {}.backgrounds.summaryBackground)
                    .padding(start = 12.dp, top = 13.dp, end = 12.dp, bottom = 8.dp)
                    .fillMaxSize(),
                verticalArrangement = Arrangement.spacedBy(12.dp)
            ) {
                // article.id is passed as isMakeRandomFontFromTextLenght only when the article has
                // no live flag; live articles pass null.
                ArticleComposables.TitleLarge(
                    context,
                    text = article.title,
                    exclusive = article.exclusive,
                    exclusiveColor = Color(0xFFFE5D4C),
                    fontFamily = TypefaceHost.right,
                    fontSize = 16f,
                    maxLine = Int.MAX_VALUE,
                    color = ThemeHost.getAccent(context, false) {}.textColors.summaryTitle,
                    isMakeRandomFontFromTextLenght = if (!article.hasLive) article.id else null,
                    isDecodingForAll = article.isForAll,
                    lineHeight = UnitUtils.getTextSize(24f),
                    isHeadline = true
                )

                ArticleComposables.ActionAndDate(
                    context,
                    mArticle = article,
                    createComposable = ThemeHost.getAccent(context, false) {}.textColors.summaryDate,
                    showTriDotDate = true,
                    isForAll = article.isForAll
                )
            }
        }
    }

    /**
     * A title, an optional wide image, then one ArticleItem per entry of article.items, with 12dp
     * between the three parts.
     */
    @Composable
    private fun renderItems() {
        Column(
            Modifier
                .fillMaxWidth()
                .padding(12.dp),
            verticalArrangement = Arrangement.spacedBy(12.dp)
        ) {
            ArticleComposables.TitleLarge(
                context,
                text = article.title,
                fontSize = 16f,
                maxLine = Int.MAX_VALUE,
                adjustAndRemoveBottomDesc = true,
                color = ThemeHost.getAccent(context, false) {}.textColors.itemsTitle,
                lineHeight = UnitUtils.getTextSize(24f)
            )
            // The image is drawn only when article.image is non-null and not blank after trimming,
            // so a whitespace-only value skips it. Its height comes from
            // ZAdapter.computeContentWidth with 1.77, true and 20.
            if (article.image != null) {
                if (article.image!!.trim() != "") {
                    ArticleComposables.ArticleIcon(
                        context,
                        article,
                        modifier = Modifier.fillMaxWidth()
                            .height(ZAdapter.computeContentWidth(context, 1.77f, true, 20)),
                        fillMaxWidth = true
                    )
                }
            }
            Column(Modifier.fillMaxWidth()) {
                val items = article.items
                if (items != null) {
                    // isListEnded is true only for the last index: with three items the flags are
                    // false, false, true. This lets ArticleItem treat the final entry differently.
                    items.forEachIndexed { index, item ->
                        val allItems = article.items
                        ArticleComposables.ArticleItem(
                            context,
                            subItem = item,
                            isListEnded = allItems != null && index == allItems.size - 1
                        )
                    }
                }
            }
        }
    }

    /**
     * One row: optional exclusive text in the accent color, a 4dp round dot, then the optional
     * publish date. The dot is always drawn, even when one or both texts are missing.
     */
    @Composable
    private fun renderMeta() {
        Row(
            Modifier.fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically
        ) {
            val exclusive = article.exclusive
            if (exclusive != null) {
                Text(
                    exclusive,
                    modifier = Modifier.wrapContentSize(),
                    color = ThemeHost.getAccent(context, false) {}.accent,
                    fontSize = UnitUtils.getTextSize(14f),
                    fontWeight = FontWeight.Bold,
                    fontFamily = TypefaceHost.normal,
                    textAlign = TextAlign.End,
                    lineHeight = UnitUtils.getTextSize(20f),
                    maxLines = 1
                )
            }
            Box(
                Modifier.padding(horizontal = 4.dp).size(4.dp).clip(CircleShape)
                    .background(colorResource(2131099832))
            )
            // The publish date is shown exactly as stored, without the time reformatting used in
            // renderDateTitle.
            val publishDate = article.publishDate
            if (publishDate != null) {
                Text(
                    publishDate,
                    modifier = Modifier.wrapContentSize(),
                    color = ThemeHost.getAccent(context, false) {}.textColors.primary,
                    fontSize = UnitUtils.getTextSize(14f),
                    fontWeight = FontWeight.Normal,
                    fontFamily = TypefaceHost.normal,
                    textAlign = TextAlign.End,
                    lineHeight = UnitUtils.getTextSize(20f),
                    maxLines = 1
                )
            }
        }
    }

    /**
     * An image with a 30dp white circular badge centred on it, then the title in white and a bold
     * count line, all on the list background and centred horizontally.
     */
    @Composable
    private fun renderCountRow() {
        Column(
            Modifier.fillMaxWidth().wrapContentHeight()
                .background(ThemeHost.getAccent(context, false) {}.backgrounds.listBackground),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Box(Modifier.fillMaxWidth().wrapContentHeight().padding(bottom = 10.dp)) {
                // RemoteImage shows the ImageLoading placeholders while loading and after a
                // failure. Its height comes from computeContentWidthDefault with 1.333, false and
                // 12.
                ImageLoading.RemoteImage(
                    imageModel = { article.image },
                    modifier = Modifier.fillMaxWidth()
                        .height(ZAdapter.computeContentWidthDefault(context, 1.333f, false, 12))
                        .align(Alignment.TopStart)
                        .padding(bottom = 15.dp),
                    loading = { ImageLoading.LoadingPlaceholder(context) },
                    failure = { ImageLoading.FailurePlaceholder(context) }
                )
                Box(
                    Modifier.width(30.dp).height(30.dp).align(Alignment.Center)
                        .clip(RoundedCornerShape(30.dp))
                        .background(Color.White),
                    contentAlignment = Alignment.Center
                ) {
                    Image(
                        painterResource(2131231357),
                        "",
                        modifier = Modifier.height(14.dp).width(14.dp)
                    )
                }
            }
            ArticleComposables.TitleLarge(
                context,
                text = article.title,
                fontSize = 16f,
                maxLine = Int.MAX_VALUE,
                color = Color.White,
                modifier = Modifier.padding(horizontal = 20.dp)
            )
            // itemsCount is inserted as it is, followed by a space and a resource string.
            Text(
                "${article.itemsCount} ${context.getString(2131952933)}",
                modifier = Modifier.padding(start = 20.dp, top = 7.dp, end = 20.dp, bottom = 10.dp),
                color = ThemeHost.getAccent(context, false) {}.textColors.secondary,
                fontSize = UnitUtils.getTextSize(14f),
                fontWeight = FontWeight.Bold,
                fontFamily = TypefaceHost.right
            )
        }
    }

    /**
     * One entry of a timeline stack. Entries flagged first or last get vertical padding and
     * rounded top or bottom corners, so consecutive entries join into one card. An entry whose
     * wrapperStart and wrapperEnd are both "true" is padded and rounded on all sides. Each entry
     * shows a dot with a connecting line, then the time from publishDate in the accent color, then
     * the title.
     */
    @Composable
    private fun renderDateTitle() {
        // Both flags must be exactly the string "true"; any other value, including null, leaves
        // wrapCalls false.
        val wrapCalls = article.wrapperStart == "true" && article.wrapperEnd == "true"
        // Corners are chosen in priority order: wrapCalls rounds all four, otherwise first rounds
        // the top two, otherwise last rounds the bottom two, otherwise none. IntrinsicSize.Min
        // lets the marker column's fillMaxHeight match the text height, so the connecting line
        // runs the full entry.
        Row(
            Modifier
                .padding(
                    start = ArticleComposables.COLUMN_PADDING,
                    top = if (article.isArticleFirst || wrapCalls) ArticleComposables.COLUMN_VERTICAL_PADDING else 0.dp,
                    end = ArticleComposables.COLUMN_PADDING,
                    bottom = if (article.isArticleLast || wrapCalls) ArticleComposables.COLUMN_VERTICAL_PADDING else 0.dp
                )
                .clip(
                    if (wrapCalls) RoundedCornerShape(ArticleComposables.COLUMN_CORNER, ArticleComposables.COLUMN_CORNER, ArticleComposables.COLUMN_CORNER, ArticleComposables.COLUMN_CORNER)
                    else if (article.isArticleFirst) RoundedCornerShape(ArticleComposables.COLUMN_CORNER, ArticleComposables.COLUMN_CORNER, 0.dp, 0.dp)
                    else if (article.isArticleLast) RoundedCornerShape(0.dp, 0.dp, ArticleComposables.COLUMN_CORNER, ArticleComposables.COLUMN_CORNER)
                    else RoundedCornerShape(0.dp, 0.dp, 0.dp, 0.dp)
                )
                .background(ThemeHost.getAccent(context, false) {}.backgrounds.cardBackground)
                .padding(top = if (article.isArticleFirst) 18.dp else 0.dp)
                .fillMaxWidth()
                .height(IntrinsicSize.Min)
        ) {
            // Timeline marker: a dot followed by a vertical line to the next entry
            Column(Modifier.fillMaxHeight().padding(start = 10.dp)) {
                // The dot and the line share one color resource. The line is left out on the last
                // entry and on a wrapped entry, so the timeline stops at the final dot.
                Box(Modifier.size(10.dp).clip(CircleShape).background(colorResource(2131099749)))
                if (!wrapCalls && !article.isArticleLast) {
                    Box(
                        Modifier.fillMaxHeight().width(1.dp).background(colorResource(2131099749))
                            .align(Alignment.CenterHorizontally)
                    )
                }
            }
            // publishDate is parsed with the pattern yyyy/MM/dd HH:mm and re-formatted as the hour
            // without a leading zero plus minutes, so a time part of 09:05 becomes 9:05. Both
            // formatters use the device's default time zone, so the hour is not shifted. If
            // parsing throws, or publishDate is null, the raw value is shown instead.
            val displayDate: String? = try {
                val utcFormat: DateFormat = SimpleDateFormat("yyyy/MM/dd HH:mm", Locale.ENGLISH)
                SimpleDateFormat("H:mm", Locale.US).format(utcFormat.parse(article.publishDate))
            } catch (e: Exception) {
                article.publishDate
            }
            // The text is shifted 5dp up. Its bottom padding, 30dp normally and 12dp on the last
            // entry, sets the gap before the next timeline entry.
            Text(
                buildAnnotatedString {
                    val publishDate = displayDate
                    // A null date adds nothing, so the text then begins with the space before the
                    // title.
                    if (publishDate != null) {
                        withStyle(SpanStyle(color = ThemeHost.getAccent(context, false) {}.accent)) {
                            append(publishDate)
                        }
                    }
                    append(" " + article.title)
                },
                modifier = Modifier
                    .padding(
                        start = 10.dp,
                        top = if (article.isArticleLast) 2.dp else 0.dp,
                        end = 12.dp,
                        bottom = if (article.isArticleLast) 12.dp else 30.dp
                    )
                    .offset(y = (-5).dp),
                color = ThemeHost.getAccent(context, false) {}.textColors.primary,
                fontSize = UnitUtils.getTextSize(16f),
                fontWeight = FontWeight.Bold,
                fontFamily = TypefaceHost.normal,
                lineHeight = UnitUtils.getTextSize(24f)
            )
        }
    }

    /**
     * A full-width image with an overlay at its bottom-end corner. The overlay holds a 10dp strip
     * on its end side, a row with an icon and the localized word count, and the title drawn by a
     * TextView with a HighlightSpan.
     */
    @Composable
    private fun renderBody() {
        Column(Modifier.fillMaxWidth().wrapContentHeight()) {
            Box(Modifier.fillMaxWidth().wrapContentHeight()) {
                ArticleComposables.ArticleIcon(
                    context,
                    article,
                    modifier = Modifier.fillMaxWidth()
                        .height(ZAdapter.computeContentWidthDefault(context, 0.85f, true, 8)),
                    fillMaxWidth = true
                )
                // IntrinsicSize.Min lets the Spacer's fillMaxHeight take the overlay column's
                // height, so the strip is exactly as tall as the overlay.
                Box(Modifier.align(Alignment.BottomEnd).height(IntrinsicSize.Min)) {
                    Spacer(
                        Modifier.align(Alignment.BottomEnd).fillMaxHeight().width(10.dp)
                            .background(colorResource(2131099715))
                    )
                    Column(Modifier) {
                        Row(
                            Modifier.background(colorResource(2131099719))
                                .padding(start = 5.dp, top = 3.dp, end = 5.dp)
                        ) {
                            Image(
                                painterResource(2131230935),
                                "",
                                modifier = Modifier.height(20.dp).width(20.dp).align(Alignment.CenterVertically)
                            )
                            // The count goes through ZAdapter.localizeNumberString before display.
                            // The row still shows its icon when wordCount is null.
                            val wordCount = article.wordCount
                            if (wordCount != null) {
                                Text(
                                    ZAdapter.localizeNumberString(context, wordCount, true),
                                    modifier = Modifier.padding(start = 8.dp),
                                    color = colorResource(2131099716),
                                    fontSize = UnitUtils.getTextSize(18f),
                                    fontFamily = TypefaceHost.right,
                                    maxLines = 1
                                )
                            }
                        }
                        // The title is prefixed with U+200F, the right-to-left mark, so the
                        // TextView treats the paragraph as right-to-left whatever the title's
                        // first character is. The span covers the whole string, mark included, and
                        // gets the same color resource id as the strip and an empty Rect before it
                        // is attached.
                        val spannable = SpannableString("\u200f" + article.title)
                        val color = context.getColor(2131099715)
                        val span = HighlightSpan()
                        span.color = color
                        span.rect = Rect()
                        spannable.setSpan(span, 0, spannable.length, 33)
                        // The factory runs when the view is created; the TextView receives the
                        // spannable at that moment and is padded 10dp at start and 100dp at end.
                        AndroidView(
                            factory = { TextView(context).apply { text = spannable } },
                            modifier = Modifier.padding(start = 10.dp, end = 100.dp)
                        )
                    }
                }
            }
        }
    }

    /**
     * A square image (computeContentWidthDefault with 1.0, false and 8) with an overlay column at
     * its bottom end. The column holds an optional count line, a bold number followed by a
     * resource string, and the title as large outlined text of up to three lines. When
     * ThemeHost.isTabeltC is set, title size and line height shrink from 37 and 48 to 28 and 36.
     */
    @Composable
    private fun renderOutlinedTitle() {
        Column(Modifier.fillMaxWidth().wrapContentHeight().padding(bottom = 13.dp)) {
            Box(Modifier.fillMaxWidth().wrapContentHeight()) {
                ArticleComposables.ArticleIcon(
                    context,
                    article,
                    modifier = Modifier.fillMaxWidth()
                        .height(ZAdapter.computeContentWidthDefault(context, 1.0f, false, 8)),
                    fillMaxWidth = true
                )
                Box(Modifier.align(Alignment.BottomEnd).height(IntrinsicSize.Min)) {
                    Column(Modifier.fillMaxWidth().wrapContentHeight()) {
                        val articleCount = article.articleCount
                        if (articleCount != null) {
                            val text = buildAnnotatedString {
                                withStyle(SpanStyle(fontWeight = FontWeight.Bold)) {
                                    append(articleCount)
                                }
                                append(" " + stringResource(2131951762))
                            }
                            ArticleComposables.OutlinedAnnotatedText(
                                text,
                                modifier = Modifier.padding(start = 8.dp, end = 120.dp),
                                horizontalPadding = 4.dp,
                                verticalPadding = 8.dp,
                                backgroundColor = colorResource(2131099718),
                                color = colorResource(2131099716),
                                fontSize = UnitUtils.getTextSize(16f),
                                fontWeight = FontWeight.Normal,
                                fontFamily = TypefaceHost.normal,
                                textAlign = TextAlign.Start,
                                lineHeight = UnitUtils.getTextSize(24f),
                                maxLines = 1
                            )
                        }
                        val title = article.title
                        if (title != null) {
                            ArticleComposables.OutlinedText(
                                title,
                                modifier = Modifier.padding(start = 8.dp, end = 61.dp),
                                horizontalPadding = 5.dp,
                                verticalPadding = 15.dp,
                                backgroundColor = colorResource(2131099714),
                                color = colorResource(2131099723),
                                fontSize = UnitUtils.getTextSize(if (ThemeHost.isTabeltC) 28f else 37f),
                                fontWeight = FontWeight.Bold,
                                fontFamily = TypefaceHost.right,
                                textAlign = TextAlign.Start,
                                lineHeight = if (ThemeHost.isTabeltC) UnitUtils.getTextSize(36f) else UnitUtils.getTextSize(48f),
                                maxLines = 3
                            )
                        }
                    }
                }
            }
        }
    }

    /**
     * An image with an overlay at its bottom end, painted with gradientColors, holding a white
     * size-24 title and an optional count line. The 104dp top padding inside the overlay gives the
     * transparent part of the gradient room above the text, so most of the words fall in the
     * darker lower part.
     */
    @Composable
    private fun renderGradientCard() {
        Column(Modifier.fillMaxWidth()) {
            Box(Modifier.fillMaxWidth().wrapContentHeight()) {
                ArticleComposables.ArticleIcon(
                    context,
                    article,
                    modifier = Modifier.fillMaxWidth()
                        .height(ZAdapter.computeContentWidthDefault(context, 1.0f, true, 8)),
                    fillMaxWidth = true
                )
                Box(
                    Modifier
                        .align(Alignment.BottomEnd)
                        .height(IntrinsicSize.Min)
                        .background(Brush.verticalGradient(*gradientColors.toTypedArray())),
                ) {
                    Column(
                        Modifier.padding(12.dp, 104.dp, 12.dp, 10.dp).fillMaxWidth(),
                        verticalArrangement = Arrangement.spacedBy(5.dp)
                    ) {
                        ArticleComposables.TitleLarge(
                            context,
                            text = article.title,
                            fontSize = 24f,
                            maxLine = Int.MAX_VALUE,
                            adjustAndRemoveBottomDesc = true,
                            color = Color.White,
                            textAlign = 5
                        )
                        // The count line appears only for a non-null articleCount. The number is
                        // bold and tinted, and the resource label after it is white.
                        val articleCount = article.articleCount
                        if (articleCount != null) {
                            Text(
                                buildAnnotatedString {
                                    withStyle(SpanStyle(color = Color(0xFFB3CFFC), fontWeight = FontWeight.Bold)) {
                                        append(articleCount)
                                    }
                                    append(" " + stringResource(2131951762))
                                },
                                modifier = Modifier.padding(top = 7.dp, bottom = 14.dp),
                                color = Color.White,
                                fontSize = UnitUtils.getTextSize(16f),
                                fontFamily = TypefaceHost.normal,
                                lineHeight = UnitUtils.getTextSize(24f),
                                maxLines = 1
                            )
                        }
                    }
                }
            }
        }
    }

    /**
     * Chooses the layout from kind. Kinds 0 to 5 are drawn inline here, 6 to 14 call the private
     * render helpers, and any other value, negatives included, draws a banner with the exclusive
     * text and an outlined label. kind is fixed at construction, so one renderer always draws the
     * same layout.
     */
    @Composable
    operator fun invoke() {
        when (kind) {
            // Kind 0: a centred, rounded 90dp image above a centred title of up to three lines. A
            // non-null exclusive is prepended in bold together with a bullet separator: exclusive
            // X and title Y give "X • Y", with X and the bullet bold.
            0 -> {
                Column(
                    Modifier.padding(horizontal = 27.dp).fillMaxWidth().wrapContentHeight(),
                    verticalArrangement = Arrangement.Center,
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    if (article != null) {
                        ImageLoading.RemoteImage(
                            imageModel = { article.image },
                            modifier = Modifier.width(90.dp).height(90.dp).clip(RoundedCornerShape(4.dp))
                        )
                    }
                    if (article != null) {
                        Text(
                            buildAnnotatedString {
                                if (article.exclusive != null) {
                                    withStyle(SpanStyle(fontWeight = FontWeight.Bold)) {
                                        append(article.exclusive)
                                        append(" \u2022 ")
                                    }
                                }
                                append(article.title)
                            },
                            modifier = Modifier.padding(30.dp, 35.dp, 30.dp, 15.dp),
                            color = ThemeHost.getAccent(context, false) {}.titleColor,
                            fontSize = ArticleComposables.scaledSp(16),
                            fontWeight = FontWeight.Normal,
                            fontFamily = TypefaceHost.normal,
                            textAlign = TextAlign.Center,
                            lineHeight = ArticleComposables.scaledSp(24),
                            maxLines = 3
                        )
                    }
                }
            }
            // Kind 1: the title in bold, then the subtitle in normal weight; each is shown only
            // when non-null and is capped at three lines.
            1 -> {
                Column(Modifier.padding(start = 0.dp, top = 0.dp, end = 10.dp, bottom = 0.dp).fillMaxSize()) {
                    val title = article.title
                    if (title != null) Text(
                        title,
                        modifier = Modifier.padding(bottom = 2.dp),
                        color = ThemeHost.getAccent(context, false) {}.textColors.primary,
                        fontSize = ArticleComposables.scaledSp(16),
                        fontWeight = FontWeight.Bold,
                        fontFamily = TypefaceHost.right,
                        maxLines = 3
                    )
                    val subTitle = article.subTitle
                    if (subTitle != null) Text(
                        subTitle,
                        modifier = Modifier.padding(bottom = 2.dp),
                        color = ThemeHost.getAccent(context, false) {}.textColors.primary,
                        fontSize = ArticleComposables.scaledSp(16),
                        fontWeight = FontWeight.Normal,
                        fontFamily = TypefaceHost.normal,
                        maxLines = 3
                    )
                }
            }
            // Kind 2: a 76dp rounded image whose loading and failure slots are empty, so nothing
            // shows in its place until it loads, beside a card column with the bold title.
            2 -> {
                Box(Modifier) {
                    Row(
                        Modifier.fillMaxWidth().wrapContentHeight(),
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        ImageLoading.RemoteImage(
                            imageModel = { article.image },
                            modifier = Modifier.clip(RoundedCornerShape(4.dp)).height(76.dp).width(76.dp),
                            loading = {},
                            failure = {}
                        )
                        Column(
                            Modifier
                                .background(ThemeHost.getAccent(context, false) {}.backgrounds.cardBackground)
                                .padding(start = 12.dp, top = 8.dp, end = 8.dp, bottom = 8.dp)
                                .fillMaxSize(),
                            verticalArrangement = Arrangement.Center
                        ) {
                            val title = article.title
                            if (title != null) Text(
                                title,
                                modifier = Modifier.padding(bottom = 2.dp),
                                color = ThemeHost.getAccent(context, false) {}.textColors.primary,
                                fontSize = ArticleComposables.scaledSp(16),
                                fontWeight = FontWeight.Bold,
                                fontFamily = TypefaceHost.normal,
                                maxLines = 3
                            )
                        }
                    }
                }
            }
            // Kind 3: an optional one-line description above a title limited to three lines. The
            // description must be non-null and not blank after trimming.
            3 -> {
                Column(
                    Modifier
                        .padding(start = 0.dp, top = 0.dp, end = 10.dp, bottom = 0.dp)
                        .fillMaxSize()
                ) {
                    val description = article.description
                    if (description != null && article.description?.trim() != "") {
                        Text(
                            article.description!!,
                            modifier = Modifier.padding(bottom = 2.dp),
                            color = ThemeHost.getAccent(context, false) {}.textColors.description,
                            fontSize = ArticleComposables.scaledSp(12),
                            fontWeight = FontWeight.Normal,
                            fontFamily = TypefaceHost.right,
                            maxLines = 1
                        )
                    }
                    // Unlike renderSummary, article.id is passed as isMakeRandomFontFromTextLenght
                    // whatever the live flag.
                    ArticleComposables.TitleLarge(
                        context,
                        text = article.title,
                        fontSize = 18f,
                        maxLine = 3,
                        isMakeRandomFontFromTextLenght = article.id,
                        isDecodingForAll = article.isForAll
                    )
                }
            }
            // Kind 4: a 95dp row on the card background with a 90dp square thumbnail and a centred
            // column of optional bold exclusive text and the title.
            4 -> {
                Row(
                    verticalAlignment = Alignment.CenterVertically,
                    modifier = Modifier
                        .background(ThemeHost.getAccent(context, false) {}.backgrounds.cardBackground)
                        .fillMaxWidth().height(95.dp)
                ) {
                    // A Spacer with only 6dp padding on each side takes 12dp of width, which forms
                    // the gap before the thumbnail.
                    Spacer(Modifier.padding(6.dp))
                    ArticleThumbnails.SquareThumbnail(
                        context,
                        article,
                        Modifier.height(90.dp).width(90.dp)
                    )
                    Column(
                        Modifier.padding(13.dp).fillMaxSize(),
                        verticalArrangement = Arrangement.Center
                    ) {
                        val exclusive = article.exclusive
                        if (exclusive != null) Text(
                            exclusive,
                            color = ThemeHost.getAccent(context, false) {}.bodyText,
                            fontSize = ArticleComposables.scaledSp(18),
                            fontWeight = FontWeight.Bold,
                            fontFamily = TypefaceHost.right
                        )
                        val title = article.title
                        if (title != null) Text(
                            title,
                            color = ThemeHost.getAccent(context, false) {}.bodyText,
                            fontSize = ArticleComposables.scaledSp(16),
                            fontWeight = FontWeight.Normal,
                            fontFamily = TypefaceHost.right
                        )
                    }
                }
            }
            // Kind 5: a rounded card with an image (computeContentWidthDefault with 1.828, true
            // and 8) and a panel at its centre-start edge. The panel is rounded only on its end
            // corners and holds exclusive and title text in a 262dp column.
            5 -> {
                Box(Modifier.fillMaxWidth()) {
                    Column(
                        Modifier
                            .padding(
                                horizontal = ArticleComposables.COLUMN_PADDING,
                                vertical = ArticleComposables.COLUMN_VERTICAL_PADDING
                            )
                            .clip(RoundedCornerShape(ArticleComposables.COLUMN_CORNER))
                            .background(ThemeHost.getAccent(context, false) {}.backgrounds.cardBackground)
                    ) {
                        Box(Modifier.fillMaxWidth().wrapContentHeight()) {
                            ArticleComposables.ArticleIcon(
                                context,
                                article,
                                modifier = Modifier.fillMaxWidth()
                                    .height(ZAdapter.computeContentWidthDefault(context, 1.828f, true, 8)),
                                fillMaxWidth = true
                            )
                            // Padding comes before clip and background, so the painted panel stays
                            // inset from the image's top, bottom and end edges.
                            Box(
                                Modifier
                                    .align(Alignment.CenterStart)
                                    .padding(
                                        top = ArticleComposables.COLUMN_VERTICAL_PADDING,
                                        end = ArticleComposables.COLUMN_PADDING,
                                        bottom = ArticleComposables.COLUMN_VERTICAL_PADDING
                                    )
                                    .clip(
                                        RoundedCornerShape(
                                            topEnd = ArticleComposables.COLUMN_CORNER,
                                            bottomEnd = ArticleComposables.COLUMN_CORNER
                                        )
                                    )
                                    .background(ThemeHost.getAccent(context, false) {}.backgrounds.iconBackground)
                            ) {
                                Column(
                                    Modifier
                                        .padding(start = 20.dp, top = 20.dp, end = 20.dp, bottom = 20.dp)
                                        .width(262.dp)
                                        .wrapContentHeight()
                                ) {
                                    val exclusive = article.exclusive
                                    if (exclusive != null) Text(
                                        exclusive,
                                        color = ThemeHost.getAccent(context, false) {}.textColors.headline,
                                        fontSize = UnitUtils.getTextSize(if (ThemeHost.isTabeltC) 21f else 24f),
                                        fontWeight = FontWeight.Bold,
                                        fontFamily = TypefaceHost.right,
                                        textAlign = TextAlign.Start,
                                        lineHeight = if (ThemeHost.isTabeltC) UnitUtils.getTextSize(30f) else UnitUtils.getTextSize(32f),
                                        overflow = TextOverflow.Ellipsis,
                                        maxLines = 2,
                                        style = TextStyle(textDirection = ThemeHost.textDirection)
                                    )
                                    val title = article.title
                                    // minLines 2 reserves two lines for the title, so the panel
                                    // keeps the same height for short titles. Sizes switch on
                                    // ThemeHost.isTabeltC.
                                    if (title != null) Text(
                                        title,
                                        modifier = Modifier.padding(top = 10.dp),
                                        color = ThemeHost.getAccent(context, false) {}.textColors.headline,
                                        fontSize = UnitUtils.getTextSize(if (ThemeHost.isTabeltC) 16f else 14f),
                                        fontWeight = FontWeight.Normal,
                                        fontFamily = TypefaceHost.normal,
                                        textAlign = TextAlign.Start,
                                        lineHeight = UnitUtils.getTextSize(if (ThemeHost.isTabeltC) 24f else 20f),
                                        overflow = TextOverflow.Ellipsis,
                                        maxLines = 2,
                                        minLines = 2,
                                        style = TextStyle(textDirection = ThemeHost.textDirection)
                                    )
                                }
                            }
                        }
                    }
                }
            }
            // Kinds 6 to 14 map one to one, in order, onto the private helpers above.
            6 -> renderHeader()
            7 -> renderSummary()
            8 -> renderItems()
            9 -> renderMeta()
            10 -> renderCountRow()
            11 -> renderDateTitle()
            12 -> renderBody()
            13 -> renderOutlinedTitle()
            14 -> renderGradientCard()
            else -> Box(
                Modifier
                    .fillMaxWidth()
                    .background(ThemeHost.getAccent(context, false) {}.backgrounds.bannerBackground)
                    .padding(
                        horizontal = ArticleComposables.COLUMN_PADDING,
                        vertical = ArticleComposables.COLUMN_VERTICAL_PADDING
                    )
            ) {
                // Fallback banner: a centred column with optional exclusive text of up to two
                // lines, followed by a resource label inside a thin rounded border.
                Column(
                    Modifier.fillMaxWidth().padding(top = 12.dp, bottom = 12.dp),
                    verticalArrangement = Arrangement.Center,
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    val exclusive = article.exclusive
                    if (exclusive != null) Text(
                        exclusive,
                        modifier = Modifier.wrapContentSize().padding(start = 20.dp, end = 20.dp, bottom = 20.dp),
                        textAlign = TextAlign.Center,
                        maxLines = 2,
                        style = TextStyle(
                            color = ThemeHost.getAccent(context, false) {}.textColors.primary,
                            fontSize = UnitUtils.getTextSize(28f),
                            fontWeight = FontWeight.Bold,
                            fontFamily = TypefaceHost.normal,
                            textAlign = TextAlign.Center,
                            lineHeight = UnitUtils.getTextSize(36f)
                        )
                    )
                    // The 1dp border uses outlineColor at 0.2 alpha, while the label inside uses
                    // outlineColor at full strength.
                    Box(
                        Modifier
                            .wrapContentSize()
                            .border(
                                1.dp,
                                ThemeHost.getAccent(context, false) {}.outlineColor.copy(alpha = 0.2f),
                                RoundedCornerShape(3.dp)
                            )
                            .padding(start = 20.dp, top = 5.dp, end = 20.dp, bottom = 6.dp)
                    ) {
                        Text(
                            stringResource(2131951763),
                            textAlign = TextAlign.Center,
                            style = TextStyle(
                                color = ThemeHost.getAccent(context, false) {}.outlineColor,
                                fontSize = UnitUtils.getTextSize(16f),
                                fontWeight = FontWeight.Bold,
                                fontFamily = TypefaceHost.normal,
                                textAlign = TextAlign.Center,
                                lineHeight = UnitUtils.getTextSize(24f)
                            )
                        )
                    }
                }
            }
        }
    }
}
