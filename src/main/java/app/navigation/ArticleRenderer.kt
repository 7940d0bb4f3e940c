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

@Composable
fun showArticleTextBlock(
    article: Article,
    showAuthor: Boolean,
    isMobile: Boolean,
    isDark: Boolean,
    isTitleTruncated: MutableState<Boolean>
) {
    if (showAuthor) {
        var isExpanded by remember { mutableStateOf(false) }
        // Arrow under the author tooltip
        val arrowShape = remember {
            // A downward triangle: top-left, bottom-centre, top-right. It points from the tooltip
            // down toward the author row.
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
            // The -4dp offset pulls the arrow up under the tooltip box, and the 15dp x offset
            // places it near the start edge.
            Box(
                modifier = Modifier
                    .offset(x = 15.dp, y = (-4).dp)
                    .clip(arrowShape)
                    .width(10.dp)
                    .height(10.dp)
                    .background(Color(0xFF505050))
            )
        }
        article.title?.let { title ->
            Text(
                text = title,
                color = Color(0xFF2D2D2D),
                fontSize = 16.sp,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                onTextLayout = { isTitleTruncated.value = it.hasVisualOverflow }
            )
            // The fallback Text shows only when the author is null or blank. Row returns Unit, so
            // the let result is non-null whenever the author row is drawn.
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
            } ?: Text(
                text = stringResource(2131951724),
                modifier = Modifier.padding(start = 5.dp, top = 6.dp, bottom = 4.dp),
                color = Color(0xFFBD1C87),
                fontSize = 12.sp,
                maxLines = 1
            )
        }
    } else {
        if (isMobile) {
            // In this branch the author line shows only on mobile, and the title below always
            // shows.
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
    // True only for a non-null value equal to "true" in any letter case. A null value gives false.
    val noSound = (article.noSound != null && article.noSound.equals("true", ignoreCase = true))
    val player = remember { ExoPlayer.Builder(context).build() }
    val mediaItem = remember(article.videoUrl) { article.videoUrl?.let { MediaItem.fromUri(it) } }
    val isMuted = remember { mutableStateOf(true) }
    val playerState = rememberPlayerState(player)
    var watchedProgress = 0
    val hasImage = !article.image.isNullOrEmpty()
    // When the article has an image and nothing is playing, the mute flag is cleared.
    if (hasImage && !isPlaying.value) {
        isGlobalMute.value = false
    }
    // The Int Color overload reads ARGB, so 0x191919 has zero alpha. Each gradient runs between
    // fully transparent and opaque 0xFF191919.
    val topGradient = Brush.verticalGradient(listOf(Color(0x191919), Color(0xFF191919)))
    val bottomGradient = Brush.verticalGradient(listOf(Color(0xFF191919), Color(0x191919)))
    val clearGradient = Brush.verticalGradient(listOf(Color.Transparent, Color.Transparent))
    // The second callback resumes playback only if shouldPlay is set and the user has not paused.
    // The third always pauses.
    ObserveLifecycle(
        null,
        { if (shouldPlay.value && !isPausedByUser.value) player.play() },
        { player.pause() }
    )
    LaunchedEffect(isMuted.value) {
        player.volume = if (isMuted.value) 0f else 1f
    }
    LaunchedEffect(true) {
        // Keyed on a constant, so this runs once. Later changes to shouldPlay or isPausedByUser do
        // not update playWhenReady here.
        player.playWhenReady = shouldPlay.value && !isPausedByUser.value
    }
    LaunchedEffect(controlsVisible.value, lastInteractionTime.value) {
    }
    val videoHeight = calculateVideoHeight(context, 0.56f)
    DisposableEffect(context) {
        onDispose { }
    }
    CompositionLocalProvider(LocalLayoutDirection provides videoLayoutDirection) {
        Box(modifier = Modifier.fillMaxWidth().height(videoHeight.dp)) {
            // Re-runs when mediaItem changes, and mediaItem is keyed on videoUrl. A null URL
            // leaves the player without media and unprepared.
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

@Composable
fun showRelatedArticles(
    activity: Activity,
    article: Article,
    s: String?,
    fromUrl: String,
    mySectionViewModel: MySectionViewModel) {
    // The main article is always first, so it is page 0. Related items follow in their original
    // order, and only types "174" and "176" are kept.
    val combinedList = ArrayList<Article>()
    combinedList.add(article)
    article.relatedArticles?.let { related ->
        for (item in related) {
            if (item.type == "174" || item.type == "176") {
                combinedList.add(item)
            }
        }
    }
    showArticleList(activity, combinedList,s,fromUrl,mySectionViewModel)

}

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
    val isPlaying = remember { mutableStateOf(false) }
    // Type "176" switches the item to the wide layout: a light scrim, dark text, a taller scrim,
    // the author row and the top badge.
    val isWideScreen = (article.type == "176")
    // The player is built once per item. The media is set and prepared only when videoUrl is
    // non-null, and the starting volume follows the shared mute state.
    val player = remember {
        ExoPlayer.Builder(context).build().apply {
            article.videoUrl?.let { videoUrl ->
                setMediaItem(MediaItem.fromUri(videoUrl))
                prepare()
            }
            volume = if (isGlobalMute.value) 0f else 1f
        }
    }
    DisposableEffect(player) {
        val listener = object : Player.Listener {
            override fun onPlaybackStateChanged(playbackState: Int) {
                // Only STATE_ENDED triggers onVideoEnd. Buffering, idle and ready changes are
                // ignored.
                if (playbackState == Player.STATE_ENDED) {
                    onVideoEnd()
                }
            }
        }
        player.addListener(listener)
        onDispose { player.removeListener(listener) }
    }
    // Keyed on whether this page is current. Becoming current starts playback and leaving pauses
    // it. isPlaying mirrors only this decision, not the player's real state.
    LaunchedEffect(isGlobalMuteEnabled) {
        if (isGlobalMuteEnabled) {
            player.play()
            isPlaying.value = true
        } else {
            player.pause()
            isPlaying.value = false
        }
    }
    // The volume follows the mute state shared by all pages, so one mute change applies to every
    // item in the pager.
    LaunchedEffect(isGlobalMute.value) {
        player.volume = if (isGlobalMute.value) 0f else 1f
    }
    // Each item owns its player and releases it when the item leaves composition, for example when
    // the pager disposes an off-screen page.
    DisposableEffect(Unit) {
        onDispose { player.release() }
    }
    Box(
        modifier = modifier
            .aspectRatio(0.56179774f)
            .clip(RoundedCornerShape(12.dp))
            .clickable { }
    ) {
        // An empty image string falls back to the thumbnail, the same as a null one.
        val imageUrl =
            if (!article.image.isNullOrEmpty()) article.image else article.thumbnail

        // Non-current pages with an image or thumbnail show the still image. The current page, or
        // a page with neither, shows the live player.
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
            Column {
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
                if (isWideScreen) {
                    // The author row appears only for wide items with a non-blank author.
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

        // The play icon stays up while this page is not current, because isPlaying changes only in
        // the effect above.
        if (!isPlaying.value) {
            Image(
                painter = painterResource(2131231804),
                contentDescription = "Play",
                modifier = Modifier.align(Alignment.Center).size(64.dp)
            )
        }
    }
}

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
    val player = remember {
        ExoPlayer.Builder(context).build().apply {
            videoScalingMode = C.VIDEO_SCALING_MODE_SCALE_TO_FIT_WITH_CROPPING
        }
    }
    val mediaItem = remember(article.videoUrl) { article.videoUrl?.let { MediaItem.fromUri(it) } }
    // The caller's mute state is used when one is given. Otherwise a local state that starts muted
    // is used.
    val muteState = isGlobalMute ?: remember { mutableStateOf(true) }
    val playerState = rememberPlayerState(player)
    val hasImage = !article.image.isNullOrEmpty()  // Check if there's an image to show first
    val frameColors = if (showFrame) {
        // As above, 0xF3F3F3 has zero alpha, so the frame fades between transparent and opaque
        // 0xFFF3F3F3.
        listOf(Color(0xF3F3F3), Color(0xFFF3F3F3))
    } else {
        listOf(Color(0x191919), Color(0xFF191919))
    }
    val frameGradient = Brush.verticalGradient(frameColors)
    ObserveLifecycle(
        null,
        { if (isWide && shouldPlay.value) player.play() },
        { player.pause() }
    )
    LaunchedEffect(muteState.value) {
        player.volume = if (muteState.value) 0f else 1f
    }
    // isBuffering is true only while the reported state is STATE_BUFFERING.
    LaunchedEffect(playerState.playbackState.value) {
        isBuffering.value = playerState.playbackState.value == Player.STATE_BUFFERING
    }
    // Playback needs both isWide and shouldPlay. Any other combination pauses, and the lifecycle
    // callback above uses the same condition.
    LaunchedEffect(isWide) {
        if (isWide && shouldPlay.value) player.play() else player.pause()
    }
    LaunchedEffect(controlsVisible.value, lastInteractionTime.value) {
    }
    val videoHeight = calculateVideoHeight(context, 0.56f)
    DisposableEffect(context) {
        onDispose { }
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

@Composable
fun showArticleList(
    activity: Activity,
    articles: ArrayList<Article>,
    s: String?,
    fromUrl: String,
    mySectionViewModel: MySectionViewModel

) {

    // An empty list returns before any pager state exists, so the pager never has zero pages and
    // the modulo in onVideoEnd never divides by zero.
    if (articles.isEmpty()) {
        return
    }

    val listSize=articles.size
    // The page count lambda captures listSize, which is fixed at this composition.
    val pagerState = rememberPagerState(initialPage = 0) { listSize }
    val isGlobalMute = remember { mutableStateOf(true) }
    val scope = rememberCoroutineScope()

    LaunchedEffect(pagerState.currentPage) {
    }

    val screenWidth = LocalConfiguration.current.screenWidthDp.toFloat()
    val itemSpacing = 12f
    val view = LocalView.current
    // Pages take 64% of the screen width; the rest, minus the spacing, becomes end padding so the
    // next page peeks in. For a 400dp screen: 400 - 256 - 12 = 132dp end padding, which leaves a
    // 256dp page.
    val peekWidth = screenWidth - 0.64f * screenWidth - itemSpacing

    // RTL is forced, so start is the right edge. The first page sits on the right, and the
    // 132dp-style peek of the next page shows on the left.
    CompositionLocalProvider(LocalLayoutDirection provides LayoutDirection.Rtl) {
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

@Composable
fun showLtrContent(width: Float, modifier: Modifier) {
    // Forces left-to-right inside the RTL pager. The width is taken in dp.
    CompositionLocalProvider(LocalLayoutDirection provides LayoutDirection.Ltr) {
        Box(modifier = modifier.width(width.dp))
    }
}
