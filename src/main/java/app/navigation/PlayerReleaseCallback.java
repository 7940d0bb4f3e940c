/*
 * Disposal hook that releases the stored player when dispose is called; both values of kind lead
 * to the same release call.
 */
package app.navigation;

import androidx.media3.exoplayer.ExoPlayer;

import app.playback.AudioPlayer;

import app.runtime.PlayerCallback;

public final class PlayerReleaseCallback implements PlayerCallback {
    public final int kind;
    public final ExoPlayer player;

    public PlayerReleaseCallback(ExoPlayer exoPlayer, int i) {
        this.kind = i;
        this.player = exoPlayer;
    }

    /**
     * Casts the player to AudioPlayer, so the player passed in must be that type or dispose throws
     * ClassCastException.
     */
    @Override
    public final void dispose() {
        switch (this.kind) {
            case 0:
                ((AudioPlayer) this.player).release();
                return;
            default:
                ((AudioPlayer) this.player).release();
                return;
        }
    }
}
