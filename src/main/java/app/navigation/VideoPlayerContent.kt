/*
 * Lays out a full-width bar inside the caller's Box. Tapping anywhere on the bar runs a
 * PlayerBarClick built from the player handles and playback states. The inner row renders
 * ArticleVideoRowLambda under a composition local, and it receives nearly all of the same states
 * plus the article and URL data. The MutableState parameters are shared with the caller, so any
 * writes the handlers make are seen by the caller as well.
 */
package app.navigation

import android.content.Context
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.unit.dp
import androidx.media3.exoplayer.ExoPlayer
import com.renvevik.objects.Article
import kotlinx.coroutines.CoroutineScope
import unnamed.ProvidedLocals
import app.player.PlayerController

@Composable
internal fun BoxScope.VideoPlayerContent(
    borderStyle: Brush,
    playing: MutableState<Boolean>,
    player: PlayerController,
    exoPlayer: ExoPlayer,
    progress: MutableState<Float>,
    duration: MutableState<Long>,
    visible: MutableState<Boolean>,
    fullscreen: MutableState<Boolean>,
    controlsShown: MutableState<Boolean>,
    autoPlay: MutableState<Boolean>,
    article: Article,
    isLive: Boolean,
    errorState: MutableState<Boolean>,
    context: Context,
    scope: CoroutineScope,
    bufferingState: MutableState<Boolean>,
    seekPosition: MutableState<Long>,
    isAd: Boolean,
    volume: MutableState<Float>,
    videoUrl: String,
) {
    // Background and clickable both cover the whole bar, including the row's padding. Alignment
    // uses the parent's BoxScope.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .align(p0.c_2.v)
            .background(borderStyle)
            .clickable(
                onClick = PlayerBarClick(
                    playing, player, exoPlayer,
                    progress, duration, visible,
                    fullscreen, controlsShown,
                ),
            ),
    ) {
        // The 24dp bottom padding keeps the controls above the bar's bottom edge, and there is
        // 12dp of inset on each side.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = 12.dp, end = 12.dp, bottom = 24.dp),
            horizontalArrangement = J.l_2.c,
            verticalAlignment = p0.c_2.K,
        ) {
            // The provided value applies only to content composed inside this block, meaning
            // ArticleVideoRowLambda and its children.
            CompositionLocalProvider(P0.t0_2.n provides ProvidedLocals.rowValue) {
                // Arguments are positional and in a different order from this function's own
                // parameters. Several share a type, MutableState<Boolean>, so swapping them would
                // still compile. Any change must follow ArticleVideoRowLambda's signature.
                ArticleVideoRowLambda(
                    autoPlay, article, isLive,
                    duration, errorState, context,
                    scope, controlsShown, player,
                    bufferingState, playing, exoPlayer,
                    progress, visible, fullscreen,
                    seekPosition, isAd, volume,
                    videoUrl,
                )
            }
        }
    }
}
