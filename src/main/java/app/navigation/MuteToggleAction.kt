/*
 * Click handler for the teaser video player that drives shared Compose flags and the ExoPlayer.
 * The two public constructors differ in parameter order and in the type of the last argument,
 * which fixes kind: an Article gives kind 1 and a MutableState<Boolean> gives kind 0. That
 * argument is stored untyped and cast back in invoke according to kind, so each kind works only
 * with the constructor that sets it.
 */
package app.navigation

import androidx.compose.runtime.MutableState
import androidx.media3.exoplayer.ExoPlayer
import com.renvevik.analytics.AnalyticsHub
import com.renvevik.objects.Article
import app.player.PlayerController

/**
 * Click actions of the teaser video player: [kind] 0 starts playback,
 * kind 1 toggles the mute state and reports it to analytics.
 */
internal class MuteToggleAction private constructor(
    private val kind: Int,
    private val isMutedState: MutableState<Boolean>,
    private val isPlayingState: MutableState<Boolean>,
    private val playerController: PlayerController,
    private val isPausedState: MutableState<Boolean>?,
    private val isEndedState: MutableState<Boolean>,
    private val player: ExoPlayer,
    private val isLoadingState: MutableState<Boolean>,
    private val isErrorState: MutableState<Boolean>,
    private val isReadyState: MutableState<Boolean>,
    private val article: Any?,
) : () -> Unit {

    constructor(
        isMutedState: MutableState<Boolean>,
        isPlayingState: MutableState<Boolean>,
        playerController: PlayerController,
        isPausedState: MutableState<Boolean>?,
        isEndedState: MutableState<Boolean>,
        player: ExoPlayer,
        isLoadingState: MutableState<Boolean>,
        isErrorState: MutableState<Boolean>,
        isReadyState: MutableState<Boolean>,
        article: Article,
    ) : this(
        kind = 1,
        isMutedState = isMutedState,
        isPlayingState = isPlayingState,
        playerController = playerController,
        isPausedState = isPausedState,
        isEndedState = isEndedState,
        player = player,
        isLoadingState = isLoadingState,
        isErrorState = isErrorState,
        isReadyState = isReadyState,
        article = article,
    )

    constructor(
        isMutedState: MutableState<Boolean>,
        isPlayingState: MutableState<Boolean>,
        isPausedState: MutableState<Boolean>?,
        playerController: PlayerController,
        player: ExoPlayer,
        isEndedState: MutableState<Boolean>,
        isLoadingState: MutableState<Boolean>,
        isErrorState: MutableState<Boolean>,
        isReadyState: MutableState<Boolean>,
        article: MutableState<Boolean>,
    ) : this(
        kind = 0,
        isMutedState = isMutedState,
        isPlayingState = isPlayingState,
        playerController = playerController,
        isPausedState = isPausedState,
        isEndedState = isEndedState,
        player = player,
        isLoadingState = isLoadingState,
        isErrorState = isErrorState,
        isReadyState = isReadyState,
        article = article,
    )

    override fun invoke() {
        // In kind 1, a playing and unmuted player is restarted from zero. Otherwise the paused
        // flag, or the playing flag when there is no paused flag, is set to the opposite of
        // isPlayingState.
        if (kind == 1) {
            val article = article as Article
            if (!isMutedState.value && isPlayingState.value) {
                playerController.seekTo(0L)
                (isPausedState ?: isPlayingState).value = false
                // Playback starts only while isEndedState is false, and isEndedState is then set
                // to true along with the ready and muted flags.
                if (!isEndedState.value) {
                    player.play()
                    isEndedState.value = true
                    isLoadingState.value = false
                    isErrorState.value = false
                    isReadyState.value = true
                    isMutedState.value = true
                }
            } else {
                (isPausedState ?: isPlayingState).value = !isPlayingState.value
            }

            // The event category reads isPlayingState after the changes above: a playing player
            // reports mute, otherwise unmute. Any exception from the analytics call is discarded.
            try {
                AnalyticsHub.getInstance()?.action(
                    actionCode = 44,
                    location = "video player in teaser",
                    locationGroup = "content",
                    locationUrl = "Video Feed",
                    eventCategory = if (isPlayingState.value) "mute" else "unmute",
                    eventLabel = article.id,
                )
            } catch (e: Exception) {
            }
        } else {
            // Kind 0 acts only when the player is unmuted or not playing; otherwise the click does
            // nothing.
            val article = article as MutableState<Boolean>
            if (!isMutedState.value || !isPlayingState.value) {
                // Kind 0 needs a paused flag, and a null one throws here.
                val pausedState = isPausedState!!
                // Restart from the beginning unless the paused flag is already set.
                if (!pausedState.value) {
                    playerController.seekTo(0L)
                }
                player.play()
                pausedState.value = true
                isEndedState.value = false
                isLoadingState.value = false
                isErrorState.value = false
                isReadyState.value = true
                // The extra flag passed in place of an article is raised together with the ready
                // and muted flags.
                article.value = true
                isMutedState.value = true
            }
        }
    }
}
