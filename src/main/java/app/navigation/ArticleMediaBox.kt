/*
 * Draws the bottom strip of an article's media area. The class is itself the composable lambda, so
 * an instance can be passed wherever `@Composable () -> Unit` content is expected. Each
 * composition reads shared MutableState flags and picks one of three bodies: share and play/pause
 * icons, a fixed spacer, or an ArticleVideoOverlay. The same state objects are handed by reference
 * to MuteAction, ShareMediaAction, PlayPauseAction and the overlay, so a click handler that writes
 * one of them makes this strip recompose with the new layout. The file-level suppression is what
 * allows the internal BoxScopeInstance to be used below.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.navigation

import ThemeHost
import android.content.Context
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScopeInstance
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.media3.exoplayer.ExoPlayer
import com.jalrevel.obradex.R
import com.renvevik.objects.Article
import kotlinx.coroutines.CoroutineScope
import app.player.PlayerController

/**
 * Every field is passed in by the caller and none is changed here; this class only reads the
 * MutableStates and forwards them. showVideo, article and source are plain values, fixed for the
 * life of an instance.
 */
class ArticleMediaBox(
    val isLimitedOffer: MutableState<Boolean>,
    val activeColor: Brush,
    val inactiveColor: Brush,
    val showPlayer: MutableState<Boolean>,
    val isMutedState: MutableState<Boolean>,
    val onSeek: PlayerController,
    val player: ExoPlayer,
    val playingState: MutableState<Boolean>,
    val expandedState: MutableState<Boolean>,
    val controlsState: MutableState<Boolean>,
    val volumeState: MutableState<Boolean>,
    val overlayState: MutableState<Boolean>,
    val compactState: MutableState<Boolean>,
    val article: Article,
    val showVideo: Boolean,
    val sourceState: MutableState<Boolean>,
    val source: String,
    val context: Context,
    val scope: CoroutineScope
) : @Composable () -> Unit {
    /**
     * Reading `.value` of the states during this call subscribes the composition to them, so any
     * write to isLimitedOffer, compactState, volumeState or showPlayer recomposes this strip.
     */
    @Composable
    override fun invoke() {
        // The background brush follows isLimitedOffer. A tap anywhere on the strip runs MuteAction
        // unless an inner clickable icon handles it first, because child click handlers consume
        // the press before the parent sees it.
        Box(
            with(BoxScopeInstance) {
                // BoxScopeInstance supplies `align` without a BoxScope receiver; the alignment
                // only takes effect when the strip's parent is a Box.
                Modifier
                    .fillMaxWidth(1f)
                    .align(Alignment.BottomCenter)
            }
                .background(if (isLimitedOffer.value) activeColor else inactiveColor)
                .clickable(
                    onClick = MuteAction(
                        showPlayer,
                        isLimitedOffer,
                        isMutedState,
                        onSeek,
                        player,
                        playingState,
                        expandedState,
                        controlsState,
                        volumeState,
                        overlayState
                    )
                )
        ) {
            Column(
                Modifier.padding(
                    start = 12.dp,
                    end = 12.dp,
                    bottom = if (compactState.value) {
                        // Compact mode leaves 54dp below the content instead of 24dp.
                        54.dp
                    } else {
                        24.dp
                    }
                )
            ) {
                // Branches are tested in order, so volumeState wins outright. For example,
                // volumeState false, showPlayer true and isLimitedOffer false give the spacer;
                // volumeState false with isLimitedOffer true always gives the overlay, whatever
                // showPlayer holds.
                if (volumeState.value) {
                    Row(verticalAlignment = Alignment.Bottom) {
                        Column(Modifier.align(Alignment.Bottom)) {
                            // The share icon appears only for articles with a non-null videoUrl.
                            // Its bottom gap is 8dp when the play/pause icon follows it (showVideo
                            // true) and 2dp when it stands alone.
                            if (article.videoUrl != null) {
                                // ShareMediaAction here receives the same objects as in
                                // ArticleVideoOverlay; the two call sites differ only in the
                                // trailing 0 or 1.
                                Image(
                                    painterResource(R.drawable.ic_youtube),
                                    "",
                                    Modifier
                                        .padding(
                                            bottom = if (showVideo) {
                                                8.dp
                                            } else {
                                                2.dp
                                            }
                                        )
                                        .height(32.dp)
                                        .width(32.dp)
                                        .clickable(
                                            onClick = ShareMediaAction(
                                                article,
                                                sourceState,
                                                source,
                                                context,
                                                scope,
                                                0
                                            )
                                        )
                                )
                            }
                            if (showVideo) {
                                // The icon shows pause while expandedState is true and play
                                // otherwise. PlayPauseAction gets the same state objects, in the
                                // same order, as the overlay's call, with 0 in place of 1 as the
                                // last argument.
                                Image(
                                    painterResource(
                                        if (expandedState.value) {
                                            R.drawable.btn_pause
                                        } else {
                                            R.drawable.btn_play
                                        }
                                    ),
                                    "",
                                    Modifier
                                        .height(32.dp)
                                        .width(32.dp)
                                        .clickable(
                                            onClick = PlayPauseAction(
                                                showPlayer,
                                                expandedState,
                                                onSeek,
                                                isMutedState,
                                                player,
                                                playingState,
                                                controlsState,
                                                volumeState,
                                                overlayState,
                                                article,
                                                source,
                                                0
                                            )
                                        )
                                )
                            }
                        }
                    }
                } else if (showPlayer.value && !isLimitedOffer.value) {
                    // Keeps the room of the hidden controls
                    Box {
                        Spacer(Modifier.height(90.dp))
                    }
                } else {
                    // The overlay is laid out in ThemeHost.overlayLayoutDirection instead of the
                    // inherited direction. Its parameters are named differently for the same
                    // objects: its isLocked receives isLimitedOffer, isPlaying receives
                    // expandedState, isMuted receives sourceState and playingState receives
                    // showPlayer, so edits must follow positions, not names.
                    CompositionLocalProvider(
                        LocalLayoutDirection provides ThemeHost.overlayLayoutDirection,
                        content = ArticleVideoOverlay(
                            isLimitedOffer,
                            article,
                            showVideo,
                            expandedState,
                            sourceState,
                            source,
                            context,
                            scope,
                            showPlayer,
                            onSeek,
                            isMutedState,
                            player,
                            playingState,
                            controlsState,
                            volumeState,
                            overlayState
                        )
                    )
                }
            }
        }
    }
}
