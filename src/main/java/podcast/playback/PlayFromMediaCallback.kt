/*
 * Finishes a play request once the caller knows whether podcast data is loaded, and gets that
 * readiness flag as its only argument. Kind 0 treats the key as a search query and matches a
 * cached podcast by title. Any other kind treats the key as a media id. The id path finds a
 * Podcast in the cache or builds one from the request extras, publishes its metadata to the media
 * session and rebuilds the play queue from its category. It then sets the URI, prepares the source
 * and starts playback, and every failure branch logs and calls onStop instead of playing.
 */
package podcast.playback

import android.os.Bundle
import android.net.Uri
import app.navigation.Podcast
import app.util.AppLogger
import android.support.v4.media.MediaMetadataCompat

class PlayFromMediaCallback(private val playback: PodcastMediaCallback, private val key: String, private val extras: Bundle?, private val kind: Int) : (Boolean) -> Unit {
    override fun invoke(isReady: Boolean) {
        // Kind 0 is the search path; every other kind value, not only 1, goes into the media id
        // path.
        when (this.kind) {
            0 -> {
                if (isReady) {
                    val query = this.key
                    AppLogger.debug("AUTO_PLAYBACK", "onPlayFromSearch: Data is ready. Searching...")
                    // Picks the first podcast whose title equals the query, ignoring case; when
                    // several titles are equal, the map's iteration order decides which one wins.
                    val matchedPodcast = playback.podcastService.podcastsById.values.firstOrNull { candidate: Podcast ->
                        candidate.title.equals(query, ignoreCase = true)
                    }
                    if (matchedPodcast != null) {
                        AppLogger.debug(
                            "AUTO_PLAYBACK",
                            "onPlayFromSearch: Found match for '" + query + "' -> '" + matchedPodcast.title + "'. Playing."
                        )
                        // Hands off to onPlayFromMediaId with the matched podcast's media id and
                        // the original extras.
                        playback.onPlayFromMediaId(matchedPodcast.mediaId, this.extras)
                    } else {
                        AppLogger.warn("AUTO_PLAYBACK", "onPlayFromSearch: No match found for query: '$query'.")
                        playback.onStop()
                    }
                } else {
                    AppLogger.error("AUTO_PLAYBACK", "FATAL in onPlayFromSearch: Data not ready. Cannot search.")
                    playback.onStop()
                }
            }

            else -> {
                val isDataReady = isReady
                val mediaId = this.key
                if (!isDataReady) {
                    AppLogger.error("AUTO_PLAYBACK_FAIL", "FATAL in onPlayFromMediaId: ensureDataLoaded returned false. Cannot proceed.")
                    playback.onStop()
                    return
                }
                val service = playback.podcastService
                val extras = this.extras

                // Looks up the exact media id; the cache is checked first, and the extras are only
                // a fallback.
                var podcast = service.podcastsById[mediaId]

                // Build a temporary podcast from the extras when it is not cached yet
                if (podcast == null && extras != null && extras.containsKey("PLAYBACK_URL")) {
                    AppLogger.debug("PodcastPlayback", "Podcast not in cache. Creating temporary Podcast object from extras.")

                    val url = extras.getString("PLAYBACK_URL")
                    // The fallback needs a non-empty PLAYBACK_URL; having the key present in the
                    // extras is not enough on its own.
                    if (url.isNullOrEmpty()) {
                        AppLogger.error("PodcastPlayback", "Fallback failed: PLAYBACK_URL extra was null or empty.")
                        playback.onStop()
                        return
                    }

                    // Missing ARTIST, IMAGE_URL and TITLE values get default text, EXCLUSIVE may
                    // stay null, and the last field is always null here.
                    podcast = Podcast(
                        url,
                        extras.getString("ARTIST") ?: "Unknown Artist",
                        extras.getString("IMAGE_URL") ?: "",
                        extras.getString("TITLE") ?: "Streaming Audio",
                        mediaId,
                        extras.getString("EXCLUSIVE"),
                        null
                    )

                    // Storing the temporary podcast lets later lookups for this id, including the
                    // queue building below, find it in the cache.
                    service.podcastsById[mediaId] = podcast
                }

                // Only reached when the id is not cached and the extras gave no PLAYBACK_URL to
                // build from.
                if (podcast == null) {
                    AppLogger.error("AUTO_PLAYBACK_FAIL", "FATAL: Could not find Podcast info for mediaId: '$mediaId'. The ID might be mismatched for this flavor.")
                    AppLogger.warn("AUTO_PLAYBACK_DEBUG", "Available keys in cache: ${service.podcastsById.keys}")
                    this@PlayFromMediaCallback.playback.onStop()
                    return
                }

                val podcastTitle = podcast.title
                val podcastUrl = podcast.url

                // A cached podcast can still carry an empty URL, so the URL is checked again
                // before playback is prepared.
                if (podcastUrl.isNullOrEmpty()) {
                    AppLogger.error("AUTO_PLAYBACK_FAIL", "FATAL: Podcast info found for '$podcastTitle', but its URL is null or empty. Cannot play.")
                    this@PlayFromMediaCallback.playback.onStop()
                    return
                }

                AppLogger.info("AUTO_PLAYBACK_FLOW", "All checks passed for '$podcastTitle'. Preparing media with URL: $podcastUrl")

                // The exclusive value is stored under ALBUM, and the duration is always set to 0
                // here.
                val metadataBuilder = MediaMetadataCompat.Builder()
                metadataBuilder.putString("android.media.metadata.MEDIA_ID", podcast.mediaId)
                metadataBuilder.putString("android.media.metadata.TITLE", podcastTitle)
                metadataBuilder.putString("android.media.metadata.ARTIST", podcast.artist)
                metadataBuilder.putString("android.media.metadata.ALBUM_ART_URI", podcast.imageURL)
                metadataBuilder.putString("android.media.metadata.MEDIA_URI", podcastUrl)
                metadataBuilder.putString("android.media.metadata.ALBUM", podcast.exclusive)
                metadataBuilder.putLong(MediaMetadataCompat.METADATA_KEY_DURATION, 0L)
                val metadata = metadataBuilder.build()

                // PlaybackCompletionListener later reads MEDIA_ID back from this session metadata
                // to record the finished episode.
                this@PlayFromMediaCallback.playback.mediaSession.setMetadata(metadata)

                // Without a parent category in the extras, look it up from the browsable items
                var parentId = extras?.getString("PARENT_CATEGORY_ID")
                // Searches the items of every category for the first one with this media id; if
                // the id appears in several categories, the one met first in map order supplies
                // the parent.
                if (parentId == null) {
                    val fullItem = service.mediaItemsByCategory.values.flatten()
                        .firstOrNull { it.description.mediaId == mediaId }
                    parentId = fullItem?.description?.extras?.getString("PARENT_CATEGORY_ID")
                }

                val categoryTitle: String
                val queue: List<Podcast>

                // With a parent, the queue holds that category's podcasts in listed order. Items
                // whose ids are not cached are dropped by mapNotNull, and an unknown category
                // gives an empty queue.
                if (parentId != null) {
                    categoryTitle = parentId
                    queue = service.mediaItemsByCategory[parentId]?.mapNotNull { item ->
                        service.podcastsById[item.description.mediaId]
                    } ?: emptyList()

                    service.updateQueue(mediaId, parentId, queue)
                } else {
                    // Without a category, the artist name serves as the queue title and the queue
                    // holds only this podcast.
                    categoryTitle = podcast.artist
                    queue = listOf(podcast)
                    service.updateQueue(mediaId, categoryTitle, queue)
                }

                // mediaUri is assigned before prepareMediaSource and startPlayback are called, in
                // that order.
                val uri = Uri.parse(podcastUrl)
                this@PlayFromMediaCallback.playback.mediaUri = uri

                this@PlayFromMediaCallback.playback.prepareMediaSource()
                this@PlayFromMediaCallback.playback.startPlayback()
            }
        }
    }
}
