/*
 * Handles a click on a teaser video. It logs play, pause and unmute events from the current flags,
 * then either mutes an unmuted player or toggles play and pause.
 */
package app.navigation

import androidx.compose.runtime.MutableState
import app.player.PlayerController
import com.renvevik.analytics.AnalyticsHub
import com.renvevik.objects.Article
import androidx.media3.exoplayer.ExoPlayer

class VideoTeaserActions(
  val adShownState: MutableState<Boolean>,
  val playingState: MutableState<Boolean>,
  val article: Article,
  val listId: String?,
  val pausedState: MutableState<Boolean?>,
  val mutedState: MutableState<Boolean>,
  val autoplayState: MutableState<Boolean>,
  val playbackController: PlayerController,
  val player: ExoPlayer,
  val fullscreenState: MutableState<Boolean>,
  val visibleState: MutableState<Boolean?>,
  val endedState: MutableState<Boolean?>
) : Function0<Unit> {
  override fun invoke() {
    // Returning here also skips logging, so clicks made while an ad is shown change nothing.
    if (adShownState.value) return
    // Track play
    if (playingState.value) {
      // Each analytics call has its own try, so a failure does not stop the later events or the
      // state changes.
      try {
        AnalyticsHub.getInstance()?.action(
          playerType = 44,
          actionType = "play",
          actionTypeId = article.id,
          label = "video player in teaser",
          labelDetail = "content",
          fromList = listId
        )
      } catch (e: Exception) {}
    }
    // Track pause
    if (pausedState.value == true) {
      try {
        AnalyticsHub.getInstance()?.action(
          playerType = 44,
          actionType = "pause",
          actionTypeId = article.id,
          label = "video player in teaser",
          labelDetail = "content",
          fromList = listId
        )
      } catch (e: Exception) {}
    }
    // Track unmute
    if (!mutedState.value) {
      try {
        AnalyticsHub.getInstance()?.action(
          playerType = 44,
          actionType = "unmute",
          actionTypeId = article.id,
          label = "video player in teaser",
          labelDetail = "content",
          fromList = listId
        )
      } catch (e: Exception) {}
      // An unmuted click mutes the player. Only when autoplay is on does it also seek to 0, clear
      // autoplay, start playback if g() is false and return. Otherwise the method ends without
      // touching playback.
      mutedState.value = true
      if (autoplayState.value) {
        playbackController.seekTo(0L)
        autoplayState.value = false
        val exo = player as E2.f_2
        if (!exo.g()) {
          exo.i()
          playingState.value = true
          pausedState.value = false
        }
        fullscreenState.value = true
        visibleState.value = true
        return
      }
    } else {
      // Play/pause toggle
      if (playingState.value) {
        (player as E2.f_2).h()
        // Pausing sets endedState and visibleState true, while resuming clears endedState and
        // leaves visibleState as it was.
        playingState.value = false
        pausedState.value = true
        endedState.value = true
        visibleState.value = true
      } else {
        (player as E2.f_2).i()
        playingState.value = true
        pausedState.value = false
        endedState.value = false
      }
      // Both toggle paths set fullscreenState to true.
      fullscreenState.value = true
    }
  }
}
