package app.navigation

import android.text.format.DateUtils
import androidx.compose.runtime.MutableState
import androidx.media3.common.Player
import androidx.media3.exoplayer.ExoPlayer
import app.listener.PlayerListener
import com.renvevik.objects.Article
import kotlin.jvm.internal.Ref

/**
 * A PlayerListener implementation that tracks audio playback state.
 * 
 * This listener handles:
 * - Play/pause state changes
 * - Playback ended events
 * - Duration text display
 * - Image visibility state management
 * 
 * It updates various state variables to reflect the current playback status.
 */
class PlayerStateListener(
    private val endedState: MutableState<Boolean>,
    private val onEnded: () -> Unit,
    private val article: Article,
    private val hasImageState: MutableState<Boolean>,
    private val elapsedText: MutableState<String>,
    private val player: ExoPlayer,
    private val playingRef: Ref.BooleanRef
) : PlayerListener {
    
    /**
     * Called when the playWhenReady state changes.
     * 
     * When playback will proceed and the player is in the ready state, this method
     * shows the formatted duration and sets the flag to false.
     * 
     * Args:
     *     state: The current playback state from Player
     *     playWhenReady: Whether playback will proceed when ready
     */
    override fun onPlayWhenReadyChanged(state: Int, playWhenReady: Boolean) {
        // playingRef holds the inverse of playWhenReady: false whenever playback is requested,
        // true when it is not. The duration text is refreshed only when the player is also in
        // STATE_READY.
        if (playWhenReady && state == Player.STATE_READY) {
            // The duration is in milliseconds and whole seconds are shown, so 125400 ms reads
            // 2:05.
            elapsedText.value = DateUtils.formatElapsedTime(player.duration / 1000)
            playingRef.element = false
        } else if (playWhenReady) {
            playingRef.element = false
        } else {
            playingRef.element = true
        }
    }
    
    /**
     * Called when the playback state changes.
     * 
     * When playback reaches the ended state, this method sets the ended flag,
     * invokes the callback, and updates image state based on article content.
     * 
     * Args:
     *     state: The new playback state
     */
    override fun onPlaybackStateChanged(state: Int) {
        if (state == Player.STATE_ENDED) {
            // The ended flag is set before onEnded runs, so the callback already sees it as true.
            endedState.value = true
            onEnded.invoke()
            
            // Update image state based on article content
            val image = article.image
            // Only a non-blank image clears hasImageState. With no image the flag keeps its value.
            if (image != null && image.trim().isNotEmpty()) {
                hasImageState.value = false
            }
        }
    }
}
