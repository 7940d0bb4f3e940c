/*
 * Stops a player and hides its UI when notified: the stored player is cast to AudioPlayer and
 * stopped, then the visible state is set to false. Both mode branches do the same, and the cast
 * throws if the player is not an AudioPlayer.
 */
package app.navigation;

import androidx.media3.exoplayer.ExoPlayer;

import playback.AudioPlayer;
import androidx.compose.runtime.MutableState;
import runtime.PlayerCallback;

public final class PlayerStopCallback implements PlayerCallback {
    public final int kind;
    public final ExoPlayer player;
    public final MutableState visible;

    public PlayerStopCallback(ExoPlayer player, MutableState visible, int kind) {
        this.kind = kind;
        this.player = player;
        this.visible = visible;
    }

    @Override
    public final void onStop() {
        switch (this.kind) {
            case 0: {
                ((AudioPlayer) this.player).stop();
                Boolean hidden = false;
                this.visible.setValue(hidden);
                return;
            }
            default: {
                ((AudioPlayer) this.player).stop();
                Boolean hidden = false;
                this.visible.setValue(hidden);
                return;
            }
        }
    }
}
