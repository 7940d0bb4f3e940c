/*
 * Lays out the overlay row that sits under an article's video: a left column with share and
 * play/pause icons and a right column with the article caption. Like ArticleMediaBox, the class is
 * the composable lambda itself, and it is rebuilt with fresh constructor values each time
 * ArticleMediaBox composes its overlay branch. Only isLocked and isPlaying are read here. Every
 * other state object is forwarded unchanged to ShareMediaAction and PlayPauseAction, whose writes
 * drive later recompositions.
 */
package app.navigation

import ThemeHost
import android.content.Context
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.media3.exoplayer.ExoPlayer
import com.jalrevel.obradex.R
import com.renvevik.objects.Article
import kotlinx.coroutines.CoroutineScope
import app.player.PlayerController

/**
 * showControls is a plain Boolean, so it is fixed per instance. The MutableStates are shared
 * references, and their values are read fresh on every composition.
 */
class ArticleVideoOverlay(
    val isLocked: MutableState<Boolean>,
    val article: Article,
    val showControls: Boolean,
    val isPlaying: MutableState<Boolean>,
    val isMuted: MutableState<Boolean>,
    val source: String,
    val context: Context,
    val scope: CoroutineScope,
    val playingState: MutableState<Boolean>,
    val onSeek: PlayerController,
    val playerState: MutableState<Boolean>,
    val player: ExoPlayer,
    val expandedState: MutableState<Boolean>,
    val overlayState: MutableState<Boolean>,
    val controlsState: MutableState<Boolean>,
    val volumeState: MutableState<Boolean>
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // SpaceEvenly gives equal gaps around and between the two columns. Both columns align to
        // the row's bottom, so the icons and caption share a bottom edge.
        Row(
            Modifier.fillMaxWidth(1f),
            Arrangement.SpaceEvenly,
            Alignment.CenterVertically
        ) {
            // Video buttons, shown only while the overlay is not locked
            Column(Modifier.align(Alignment.Bottom)) {
                // Both conditions must hold: a locked overlay, or an article without a videoUrl,
                // shows no share icon. If the play/pause icon is also hidden, this column stays in
                // the row with nothing in it.
                if (!isLocked.value && article.videoUrl != null) {
                    Image(
                        painterResource(R.drawable.ic_youtube),
                        "",
                        Modifier
                            .padding(
                                bottom = if (showControls) {
                                    // 8dp leaves a gap above the play/pause icon that follows when
                                    // showControls is true; otherwise 2dp.
                                    8.dp
                                } else {
                                    2.dp
                                }
                            )
                            .height(32.dp)
                            .width(32.dp)
                            .clickable(
                                onClick = ShareMediaAction(article, isMuted, source, context, scope, 1)
                            )
                    )
                }
                // Checks showControls and the current lock flag, so locking the overlay removes
                // the button on the next composition even when showControls is true.
                if (showControls && !isLocked.value) {
                    // Shows pause while isPlaying is true and play otherwise; ArticleMediaBox
                    // hands the same object in as its expandedState, so both places show the same
                    // icon.
                    val icon = if (isPlaying.value) {
                        painterResource(R.drawable.btn_pause)
                    } else {
                        painterResource(R.drawable.btn_play)
                    }
                    // PlayPauseAction receives its arguments in the same positions as the call in
                    // ArticleMediaBox, with 1 as the last value instead of 0.
                    Image(
                        icon,
                        "",
                        Modifier
                            .height(32.dp)
                            .width(32.dp)
                            .clickable(
                                onClick = PlayPauseAction(
                                    playingState,
                                    isPlaying,
                                    onSeek,
                                    playerState,
                                    player,
                                    expandedState,
                                    overlayState,
                                    controlsState,
                                    volumeState,
                                    article,
                                    source,
                                    1
                                )
                            )
                    )
                }
            }
            Column(Modifier.align(Alignment.Bottom)) {
                // The caption gets its own layout direction, ThemeHost.captionLayoutDirection,
                // nested inside the overlay direction set by ArticleMediaBox, so the text can run
                // differently from the buttons.
                CompositionLocalProvider(
                    LocalLayoutDirection provides ThemeHost.captionLayoutDirection,
                    content = ArticleCaption(article, 1)
                )
            }
        }
    }
}
