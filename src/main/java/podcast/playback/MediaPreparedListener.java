/*
 * Finishes preparation for a PodcastMediaCallback once MediaPlayer is ready. It sets the prepared
 * flag, copies the session's current metadata or starts a blank set, adds the track duration,
 * publishes the result on the media session, and then asks the callback to start playback.
 */
package podcast.playback;

import app.util.AppLogger;

import android.media.MediaPlayer;
import android.net.Uri;
import android.support.v4.media.MediaMetadataCompat;
import android.support.v4.media.session.MediaSessionCompat;

public final class MediaPreparedListener implements MediaPlayer.OnPreparedListener {
    public final PodcastMediaCallback callback;

    public MediaPreparedListener(PodcastMediaCallback podcastMediaCallback) {
        this.callback = podcastMediaCallback;
    }

    @Override
    public final void onPrepared(MediaPlayer mediaPlayer) {
        final Uri uri = this.callback.mediaUri;
        final int duration = mediaPlayer.getDuration();
        AppLogger.debug("AUTO_DEBUG", "MediaPlayer ON PREPARED! URI: " + uri + ", Duration: " + duration);
        this.callback.prepared = true;
        MediaSessionCompat session = this.callback.mediaSession;
        MediaMetadataCompat metadata = session.getController().getMetadata();
        MediaMetadataCompat.Builder builder;
        // Copying existing metadata keeps title, artwork and other keys; only the duration is
        // overwritten.
        if (metadata != null) {
            builder = new MediaMetadataCompat.Builder(metadata);
        } else {
            // With no metadata yet, the id, title, artist and art keys are present but null.
            builder = new MediaMetadataCompat.Builder();
            builder.putString("android.media.metadata.MEDIA_ID", null);
            builder.putString("android.media.metadata.TITLE", null);
            builder.putString("android.media.metadata.ARTIST", null);
            builder.putString("android.media.metadata.ALBUM_ART_URI", null);
        }
        // Duration is in milliseconds; getDuration returns -1 when none is available, for example
        // on a live stream.
        builder.putLong(MediaMetadataCompat.METADATA_KEY_DURATION, mediaPlayer.getDuration());
        session.setMetadata(builder.build());
        AppLogger.debug("AUTO_DEBUG", "Updated metadata with duration: " + mediaPlayer.getDuration());
        // Playback starts only after the new metadata is set, so the session already reports the
        // duration when playback begins.
        this.callback.startPlayback();
    }
}
