/*
 * Coroutine body for an article's video. It makes a series of calls on the player cast to E2.f_2
 * and N2.D_2, then applies a saved playback position once. When mediaItem is non-null it is passed
 * to the player with S(0). isPlaying is set to the inverse of isPlayWhenReady only when
 * shouldPlayWhenReady is null.
 */
package app.navigation

import androidx.compose.runtime.MutableState
import androidx.media3.exoplayer.ExoPlayer
import app.player.PlayerController
import com.renvevik.objects.Article
import com.renvevik.objects.VideoDetails
import kotlinx.coroutines.CoroutineScope
import java.util.HashMap

class VideoResumeTask(
    @JvmField val mediaItem: E2.C_2?,
    @JvmField val player: ExoPlayer,
    @JvmField val article: Article,
    @JvmField val shouldPlayWhenReady: MutableState<Boolean?>?,
    @JvmField val isPlayWhenReady: Boolean,
    @JvmField val isPlaying: MutableState<Boolean?>,
    @JvmField val videoPlayerPositionMap: HashMap<String?, VideoDetails?>,
    @JvmField val playerController: PlayerController
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        if (mediaItem != null) {
            (player as E2.f_2).n(mediaItem)
            (player as N2.D_2).S(0)
            if (shouldPlayWhenReady == null) {
                isPlaying.value = !isPlayWhenReady
            }
        }
        (player as N2.D_2).L()
        // Restore a saved playback position once, then forget it
        val videoUrl = article.videoUrl
        // containsKey is checked because the URL may map to null. Such an entry is removed without
        // seeking, so each saved position is used at most once.
        if (videoPlayerPositionMap.containsKey(videoUrl)) {
            val details = videoPlayerPositionMap[article.videoUrl]
            if (details != null) {
                playerController.seekTo(details.position)
            }
            videoPlayerPositionMap.remove(article.videoUrl)
        }
    }
}
