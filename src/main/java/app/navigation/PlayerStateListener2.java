/*
 * Player listener that mirrors playback into Compose state. When called with state 3 and
 * playWhenReady, it writes a formatted current position. onPlaying marks playing true, and state 4
 * runs the end callback and then marks playing false.
 */
package app.navigation;

import android.text.format.DateUtils;

import androidx.media3.exoplayer.ExoPlayer;

import com.renvevik.objects.Article;

import kotlin.jvm.functions.Function0;
import mediaplayer.AudioPlayer;
import player.PlayerListener;
import androidx.compose.runtime.MutableState;

public final class PlayerStateListener2 implements PlayerListener {
    public final MutableState isPlayingState;
    public final Function0 onEnded;
    public final MutableState positionState;
    public final ExoPlayer player;

    public PlayerStateListener2(MutableState isPlayingState, Function0 onEnded, Article article, MutableState durationState, MutableState positionState, ExoPlayer player) {
        this.isPlayingState = isPlayingState;
        this.onEnded = onEnded;
        this.positionState = positionState;
        this.player = player;
    }

    @Override
    public final void onPlayerStateChanged(int playbackState, boolean playWhenReady) {
        if (playWhenReady && playbackState == 3) {
            // Milliseconds are cut to whole seconds before formatting; for example, 83,999 ms
            // becomes 83 s and the text 01:23. The player is cast to AudioPlayer for the read.
            this.positionState.setValue(DateUtils.formatElapsedTime(((AudioPlayer) this.player).getCurrentPosition() / 1000));
        }
    }

    @Override
    public final void onPlaybackState(int playbackState) {
        if (playbackState == 4) {
            this.onEnded.invoke();
            this.isPlayingState.setValue(Boolean.FALSE);
        }
    }

    @Override
    public final void onPlaying() {
        this.isPlayingState.setValue(Boolean.TRUE);
    }
}
