/*
 * Runs when the MediaPlayer finishes an item. If the session metadata has a media id, it adds that
 * id to the played ids in user preferences and starts observing podcast data for a refresh. It
 * then clears the prepared flag and either skips to the next item for an external client or stops.
 */
package podcast.playback

import android.media.MediaPlayer
import android.support.v4.media.session.MediaControllerCompat
import app.util.AppLogger
import com.renvevik.controller.UserPreferences

class PlaybackCompletionListener(private val playback: PodcastMediaCallback) : MediaPlayer.OnCompletionListener {
    override fun onCompletion(mediaPlayer: MediaPlayer) {
        AppLogger.debug("PodcastMediaCallback", "MediaPlayer onCompletion. URI: " + this.playback.mediaUri)
        val mediaMetadata = this.playback.mediaSession.controller.metadata
        val mediaId = mediaMetadata?.getString("android.media.metadata.MEDIA_ID")
        val mediaPlaybackService = this.playback.podcastService
        if (mediaId != null) {
            // Remember the finished episode, then refresh the podcast cache
            val userPreferences = UserPreferences.getInstance()
            // A missing set starts out empty; because it is a set, finishing the same episode
            // twice stores its id only once.
            val playedPodcastIds = userPreferences.getStringSet("playedPodcastIds") ?: HashSet<Any?>()
            playedPodcastIds.add(mediaId)
            userPreferences.saveStringSet("playedPodcastIds", playedPodcastIds)
            AppLogger.debug("PodcastRefresh", "Starting cache refresh.")
            val podcastsData = mediaPlaybackService.articlesViewModel.getPodcastsData()
            // The observer is given podcastsData and the service, and its trailing lambda does
            // nothing.
            podcastsData.observeForever(SectionDataObserver(
                podcastsData, mediaPlaybackService) { }
            )
        }
        // prepared is cleared on every completion, whether or not a media id was found.
        this.playback.prepared = false
        if (mediaPlaybackService.isExternalClient) {
            this.playback.onSkipToNext()
        } else {
            this.playback.onStop()
        }
    }
}
