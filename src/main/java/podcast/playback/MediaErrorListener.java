/*
 * Handles MediaPlayer errors for a PodcastMediaCallback: it logs the codes with the current URI,
 * clears the prepared flag, publishes an error playback state on the media session and resets the
 * player.
 */
package podcast.playback;

import app.util.AppLogger;

import android.media.MediaPlayer;
import android.net.Uri;
import android.os.SystemClock;
import android.support.v4.media.session.PlaybackStateCompat;

import java.util.ArrayList;

public final class MediaErrorListener implements MediaPlayer.OnErrorListener {
    public final PodcastMediaCallback callback;

    public MediaErrorListener(PodcastMediaCallback podcastMediaCallback) {
        this.callback = podcastMediaCallback;
    }

    @Override
    public final boolean onError(MediaPlayer mediaPlayer, int what, int extra) {
        Uri uri = this.callback.mediaUri;
        AppLogger.error("PodcastMediaCallback", "MediaPlayer OnError: what=" + what + ", extra=" + extra + ". URI: " + uri);
        // Cleared so the flag matches the player, which reset() below returns to its idle state.
        this.callback.prepared = false;
        long position = mediaPlayer.getCurrentPosition();
        long elapsedRealtime = SystemClock.elapsedRealtime();
        String errorMsg = "MediaPlayer error: " + what + ", " + extra;
        // State 7 is STATE_ERROR and code 1 is ERROR_CODE_APP_ERROR; for what=1 and extra=-1004
        // the message reads "MediaPlayer error: 1, -1004", stamped with the position at the moment
        // of failure.
        PlaybackStateCompat state = new PlaybackStateCompat.Builder().setState(7, position, 1.0F, elapsedRealtime).setErrorMessage(1, errorMsg).build();

        this.callback.mediaSession.setPlaybackState(state);
        // Resets only after getCurrentPosition has been read, because reset clears the position.
        mediaPlayer.reset();
        // Returning true marks the error as handled, so MediaPlayer does not also call its
        // completion listener.
        return true;
    }
}
