/*
 * Prepares the player for one article. When a media item is given, it is loaded with a repeat mode
 * and pausedState is set. prepare() runs in every case, and then any position saved under the
 * article's video URL is passed to the controller.
 */
package app.navigation

import androidx.compose.runtime.MutableState
import androidx.media3.common.MediaItem
import androidx.media3.exoplayer.ExoPlayer

import app.player.PlaybackController
import com.renvevik.objects.Article
import com.renvevik.objects.VideoDetails

import java.util.HashMap

import kotlinx.coroutines.CoroutineScope

class VideoPlaybackSetup(
	val playerHolder: MediaItem?,
	val player: ExoPlayer,
	val article: Article,
	val startPaused: Boolean,
	val pausedState: MutableState<Boolean>,
	val positionMap: HashMap<String, VideoDetails>,
	val positionSaver: PlaybackController
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val player = player
        val article = article
        val playerHolder = playerHolder

        if (playerHolder != null) {
            player.setMediaItem(playerHolder)

            val loop = article.loop
            // loop must read true in any letter case. For example, "TRUE" gives repeatMode 1
            // (repeat one), while null or "yes" gives 0 (off). pausedState becomes the inverse of
            // startPaused.
            val loopEnabled = loop != null && loop.equals("true", ignoreCase = true)
            player.repeatMode = if (loopEnabled) 1 else 0
            pausedState.value = !startPaused
        }

        player.prepare()

        // Restore a saved playback position once, then forget it
        val videoUrl = article.videoUrl
        // A key present with a null value skips setPosition but is still removed, so a later run
        // finds no entry for this URL.
        if (positionMap.containsKey(videoUrl)) {
            val videoDetails = positionMap[article.videoUrl]
            if (videoDetails != null) {
                positionSaver.setPosition(videoDetails.position)
            }
            val videoUrl2 = article.videoUrl
            positionMap.remove(videoUrl2)
        }
    }
}
