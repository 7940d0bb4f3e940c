package podcast.playback

import android.content.Context
import android.media.AudioAttributes
import android.media.AudioFocusRequest
import android.media.AudioManager
import android.media.MediaPlayer
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.support.v4.media.session.MediaSessionCompat
import android.support.v4.media.session.PlaybackStateCompat
import androidx.core.net.toUri
import com.renvevik.analytics.AnalyticsHub
import com.renvevik.controller.UserPreferences
import com.renvevik.services.PodcastMediaService
import kotlinx.coroutines.launch
import app.util.AppLogger

/**
 * This class handles all playback commands from the MediaSession.
 * It contains the logic for controlling the MediaPlayer and updating the PlaybackState.
 */
class PodcastMediaCallback(
    val podcastService: PodcastMediaService,
    @JvmField val mediaSession: MediaSessionCompat
) : MediaSessionCompat.Callback(), AudioManager.OnAudioFocusChangeListener {

    var mediaService: PodcastMediaService? = null
    @JvmField var mediaUri: Uri? = null
    var mediaPlayer: MediaPlayer? = null
    @JvmField var prepared = false
    var playbackSpeed: Float = 1.0f
    // A single, consistent list of speed options for the toggle logic
    // (speed, label, command button icon hint, drawable resource)
    val speedOptions: List<SpeedOption> = listOf(
        SpeedOption(0.8f, "0.8x", 1045730, 2131231449),
        SpeedOption(1.0f, "1.0x", 61389, 2131231450),
        SpeedOption(1.2f, "1.2x", 62689, 2131231451),
        SpeedOption(1.5f, "1.5x", 62688, 2131231452),
        SpeedOption(1.8f, "1.8x", 1045728, 2131231453),
        SpeedOption(2.0f, "2.0x", 62699, 2131231454)
    ).sortedBy { it.speed }
    var audioFocusRequest: AudioFocusRequest? = null

    private val mainThreadHandler = Handler(Looper.getMainLooper())

    /**
     * Teardown order: prepared is cleared and focus released first, so a focus callback arriving
     * mid-teardown finds no prepared player to resume. The session is deactivated before the
     * player is released.
     */
    override fun onStop() {
        prepared = false
        releaseAudioFocus()
        mediaSession.isActive = false

        // stop() is only called while playing, and both calls sit in a try because either can
        // throw IllegalStateException when the player is in an unexpected state.
        try {
            if (mediaPlayer?.isPlaying == true) {
                mediaPlayer?.stop()
            }
            mediaPlayer?.release()
        } catch (e: IllegalStateException) {
            // Ignored: the player is being shut down anyway.
        }
        // With both references null, a later call to onPlay() reports STATE_NONE instead of resuming,
        // and onPlayFromMediaId() always takes the full preparation path.
        mediaPlayer = null
        mediaUri = null

        // The stopped state still advertises play, stop and seek, so a controller can start a new
        // request from here.
        val stopState = PlaybackStateCompat.Builder()
            .setState(PlaybackStateCompat.STATE_STOPPED, PlaybackStateCompat.PLAYBACK_POSITION_UNKNOWN, 1.0f)
            .setActions(PlaybackStateCompat.ACTION_PLAY or PlaybackStateCompat.ACTION_STOP or PlaybackStateCompat.ACTION_SEEK_TO)
            .build()
        mediaSession.setPlaybackState(stopState)

        // The service is stopped through a coroutine on its own scope, not directly from this
        // callback.
        mediaService?.let { service ->
            service.coroutineScope.launch { DelayedStopTask(service)() }
        }
    }

    /**
     * Rejects a null or blank id and the placeholder "non_subscriber_message" with STATE_ERROR
     * before any player state is touched.
     */
    override fun onPlayFromMediaId(mediaId: String?, extras: Bundle?) {
        AppLogger.d("AUTO_PLAYBACK", "****** NEW PLAYBACK REQUEST ****** Flavor: ${podcastService.packageName}, MediaId: '$mediaId'")
        if (mediaId.isNullOrBlank() || mediaId == "non_subscriber_message") {
            AppLogger.e("AUTO_PLAYBACK", "Playback failed: mediaId is invalid or a placeholder message.")
            updatePlaybackState(PlaybackStateCompat.STATE_ERROR)
            return
        }

        // BRANCH 1: Check if the requested track is the one we already have.
        val isSameTrack = mediaUri?.toString() == podcastService.podcastsById[mediaId]?.url || mediaUri?.toString() == mediaId

        // The same track is matched either by the podcast's url or by the id itself being the URI
        // string. It resumes only when the player exists and is prepared; otherwise the same track
        // is torn down and rebuilt like a new one.
        if (isSameTrack && mediaPlayer != null && prepared) {
            AppLogger.d("AUTO_PLAYBACK", "Request is for the same, prepared track. Resuming playback.")
            startPlayback()
            return // Exit
        }

        // BRANCH 2: This is a new track. Tear down old state.
        AppLogger.d("AUTO_PLAYBACK", "New track request. Tearing down old player and setting STATE_BUFFERING.")

        // Immediately set the state to BUFFERING.
        updatePlaybackState(PlaybackStateCompat.STATE_BUFFERING)

        // Now, do the actual teardown.
        try {
            // stop() on a player that never started can throw, so every exception from the
            // teardown is swallowed.
            mediaPlayer?.stop()
            mediaPlayer?.release()
        } catch (e: Exception) { /* Ignore */ }
        mediaPlayer = null
        prepared = false
        mediaUri = null

        // Handle BI logic
        if (podcastService.isExternalClient) {
            try {
                // An id of the form "a::b" is looked up as "b". With limit = 2, "a::b::c" becomes
                // "b::c". An id without "::" is used as is.
                val podcastId = if (mediaId.contains("::")) mediaId.split("::", limit = 2)[1] else mediaId
                if (podcastService.podcastsById[podcastId] != null) {
                    val parentCategory = extras?.getString("PARENT_CATEGORY_ID")
                    try {
                        // Analytics errors are caught here so they can never stop the playback
                        // request below.
                        AnalyticsHub.getInstance()?.actionJson(
                            podcastService.podcastsById[mediaId]?.biJsonData,
                            "https://www.news-portal.example" + "/israel-news/podcasts/car-podcasts?_app=true".replace("?_app=true", ""),
                            "homepage",
                            parentCategory
                        )
                    } catch (e: Exception) {
                        // Analytics failures are ignored.
                    }
                }
            } catch (e: Exception) {
                AppLogger.e("BI_AUTO", "Failed to send BI event from onPlayFromMediaId for Auto client.", e)
            }
        }

        // Handle playback logic
        // The podcast's metadata (title, artist) and its category's queue are set before it is prepared.
        podcastService.ensureDataLoaded(PlayFromMediaCallback(this, mediaId, extras, 1))
    }

    override fun onPlayFromSearch(query: String?, extras: Bundle?) {
        AppLogger.d("AUTO_PLAYBACK", "onPlayFromSearch triggered with query: '$query'")
        if (query != null && !query.isBlank()) {
            podcastService.ensureDataLoaded {
                // Matches the query against podcast ids, not titles, and takes the first key in
                // map iteration order. With no match, onPlay() resumes or prepares whatever is current.
                val matchId = podcastService.podcastsById.keys.firstOrNull { it.contains(query, ignoreCase = true) }
                if (matchId != null) onPlayFromMediaId(matchId, extras) else onPlay()
            }
            return
        }
        AppLogger.w("AUTO_PLAYBACK", "onPlayFromSearch: Query is null or empty. Playing default.")
        onPlay()
    }

    override fun onSkipToNext() {
        val service = podcastService
        // The queue index is advanced before the request, so it points at the new item even if
        // that item cannot be played. Moving past the last item stops playback.
        val nextIndex = service.currentQueueIndex + 1
        if (nextIndex < service.queueItems.size) {
            service.currentQueueIndex = nextIndex
            val nextItem = service.queueItems[nextIndex]
            val nextMediaId = nextItem.description.mediaId

            if (nextMediaId != null) {
                AppLogger.d("AUTO_QUEUE", "Skipping to next track: $nextMediaId")
                onPlayFromMediaId(nextMediaId, null)
            } else {
                AppLogger.e("AUTO_QUEUE", "Next queue item has a null mediaId. Stopping.")
                onStop()
            }
        } else {
            AppLogger.d("AUTO_QUEUE", "Reached end of queue. Stopping.")
            onStop()
        }
    }

    override fun onSkipToPrevious() {
        val service = podcastService
        // Going back from index 0, or from -1 when nothing is selected, restarts the current track
        // at position 0 instead of stopping.
        val prevIndex = service.currentQueueIndex - 1
        if (prevIndex >= 0) {
            service.currentQueueIndex = prevIndex
            val prevItem = service.queueItems[prevIndex]
            val prevMediaId = prevItem.description.mediaId

            if (prevMediaId != null) {
                AppLogger.d("AUTO_QUEUE", "Skipping to previous track: $prevMediaId")
                onPlayFromMediaId(prevMediaId, null)
            } else {
                AppLogger.e("AUTO_QUEUE", "Previous queue item has a null mediaId. Stopping.")
                onStop()
            }
        } else {
            AppLogger.d("AUTO_QUEUE", "At start of queue. Restarting current track.")
            onSeekTo(0L)
        }
    }

    override fun onSkipToQueueItem(id: Long) {
        // An unknown queue id is ignored. A matching item with a null mediaId reaches onPlayFromMediaId(), which
        // reports STATE_ERROR.
        val index = podcastService.queueItems.indexOfFirst {
            it.queueId == id
        }
        if (index != -1) {
            podcastService.currentQueueIndex = index
            onPlayFromMediaId(podcastService.queueItems[index].description.mediaId, null)
        }
    }
    override fun onAudioFocusChange(focusChange: Int) {
        when (focusChange) {
            // GAIN always restores full volume, undoing the 0.1 duck. Playback resumes only when
            // the transient-loss branch left the flag set.
            AudioManager.AUDIOFOCUS_GAIN -> {
                AppLogger.d(
                    "AudioFocus",
                    "AUDIOFOCUS_GAIN: Resuming playback."
                )
                mediaPlayer?.setVolume(1.0f, 1.0f)

                val shouldWePlay = UserPreferences.getInstance().preferences.getBoolean("playerPodcastContinuePlaying", false)

                // The flag is cleared before resuming, so a later GAIN does not start playback a
                // second time.
                if (shouldWePlay) {
                    // CLEAR THE FLAG FIRST
                    UserPreferences.getInstance().saveBoolean("playerPodcastContinuePlaying", false)

                    // Then resume playback.
                    startPlayback()
                }
            }

            AudioManager.AUDIOFOCUS_LOSS -> {
                AppLogger.d(
                    "AudioFocus",
                    "AUDIOFOCUS_LOSS: Stopping playback permanently."
                )
                // A permanent loss tears everything down. The next play request must prepare the
                // track again.
                onStop() // Stop and release everything.
            }

            AudioManager.AUDIOFOCUS_LOSS_TRANSIENT -> {
                AppLogger.d(
                    "AudioFocus",
                    "AUDIOFOCUS_LOSS_TRANSIENT: Pausing playback temporarily via onPause()."
                )

                // We check that the player is actually playing before we modify any state.
                if (mediaPlayer?.isPlaying == true) {

                    // Remember to resume playback once focus returns.
                    com.renvevik.controller.UserPreferences.getInstance()
                        .saveBoolean("playerPodcastContinuePlaying", true)

                    AppLogger.d("AudioFocus", "Ducking: Pausing player but retaining focus request.")

                    mediaPlayer?.let { player ->
                        if (player.isPlaying) {
                            player.pause()
                            val actions = mutableListOf<PlaybackStateCompat.CustomAction>()
                            actions.add(createSkipBackAction())
                            actions.add(createSkipForwardAction())
                            actions.add(createSpeedToggleAction())

                            val playbackState = PlaybackStateCompat.Builder()
                                .setState(PlaybackStateCompat.STATE_PAUSED, player.currentPosition.toLong(), playbackSpeed)
                                .setActions(PlaybackStateCompat.ACTION_PLAY_PAUSE or PlaybackStateCompat.ACTION_PLAY or PlaybackStateCompat.ACTION_STOP or PlaybackStateCompat.ACTION_REWIND or PlaybackStateCompat.ACTION_FAST_FORWARD or PlaybackStateCompat.ACTION_SEEK_TO)
                                .apply { actions.forEach { addCustomAction(it) } }
                                .build()

                            mediaSession.setPlaybackState(playbackState)
                            mediaService?.updateForegroundNotification()
                        }
                    }
                }
            }

            AudioManager.AUDIOFOCUS_LOSS_TRANSIENT_CAN_DUCK -> {
                AppLogger.d(
                    "AudioFocus",
                    "AUDIOFOCUS_LOSS_TRANSIENT_CAN_DUCK: Lowering volume."
                )
                // Ducking lowers both channels to 10% volume and keeps playing.
                mediaPlayer?.setVolume(0.1f, 0.1f)
            }
        }
    }

    /**
     * On O and later, only the request stored by startPlayback() is abandoned; with no stored
     * request nothing happens. Before O, the null listener matches the null listener used when
     * requesting.
     */
    fun releaseAudioFocus() {
        val audioManager =
            podcastService.getSystemService(Context.AUDIO_SERVICE) as AudioManager
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            audioFocusRequest?.let(audioManager::abandonAudioFocusRequest)
        } else {
            @Suppress("DEPRECATION")
            audioManager.abandonAudioFocus(null)
        }
    }

    override fun onCommand(action: String?, extras: Bundle?, cb: android.os.ResultReceiver?) {
        // A missing "speed" extra means 1.0. The current session state is kept, or PAUSED when the
        // session has none.
        if (action == "change_speed" && extras != null) {
            val speed = extras.getFloat("speed", 1.0f)

            val currentState = mediaSession.controller.playbackState?.state
                ?: PlaybackStateCompat.STATE_PAUSED

            updatePlaybackState(currentState, speed)
        }
    }

    override fun onCustomAction(action: String, extras: Bundle?) {
        when (action) {
            "CUSTOM_ACTION_SKIP_BACK_15" -> seekBackward()
            "REFRESH_USER_STATUS" -> {
                podcastService.notifyMediaBrowserRootsChanged()
            }
            "CUSTOM_ACTION_SKIP_FORWARD_15" -> seekForward()
            "CUSTOM_ACTION_TOGGLE_PLAYBACK_SPEED" -> {
                // The speed cycles through the sorted list and wraps: 0.8 → 1.0 → 1.2 → 1.5 → 1.8
                // → 2.0 → 0.8. For example, from 2.0 the index is 5 and (5 + 1) % 6 = 0. The match
                // uses exact float equality, so a stored speed not in the list restarts at 0.8.
                val currentSpeedIndex = speedOptions.indexOfFirst { it.speed == playbackSpeed }
                val nextSpeedIndex = if (currentSpeedIndex != -1) {
                    (currentSpeedIndex + 1) % speedOptions.size
                } else {
                    0 // Default to the first item if current speed isn't in the list
                }
                val newSpeed = speedOptions[nextSpeedIndex].speed

                // Get the current state from the mediaSession
                // with a safer fallback
                val currentState = mediaSession.controller.playbackState?.state ?: if (mediaPlayer?.isPlaying == true) {
                    PlaybackStateCompat.STATE_PLAYING
                } else {
                    PlaybackStateCompat.STATE_PAUSED
                }
                updatePlaybackState(currentState, newSpeed)
            }
        }
    }

    /**
     * The paused state is published only if audio was playing, but focus is released in every
     * case.
     */
    override fun onPause() {
        if (mediaPlayer?.isPlaying == true) {
            mediaPlayer?.pause()
            val actions = mutableListOf<PlaybackStateCompat.CustomAction>()
            actions.add(createSkipBackAction())
            actions.add(createSkipForwardAction())
            actions.add(createSpeedToggleAction())
            val playbackState = PlaybackStateCompat.Builder()
                .setState(PlaybackStateCompat.STATE_PAUSED, mediaPlayer?.currentPosition?.toLong() ?: 0L, playbackSpeed)
                .setActions(PlaybackStateCompat.ACTION_PLAY_PAUSE or PlaybackStateCompat.ACTION_PLAY or PlaybackStateCompat.ACTION_STOP or PlaybackStateCompat.ACTION_REWIND or PlaybackStateCompat.ACTION_FAST_FORWARD or PlaybackStateCompat.ACTION_SEEK_TO)
                .apply { actions.forEach { addCustomAction(it) } }
                .build()
            mediaSession.setPlaybackState(playbackState)
            mediaService?.updateForegroundNotification()
        }
        releaseAudioFocus()
    }

    /**
     * A repeat request for the same prepared URI only resumes. A null URI reaches
     * prepareMediaSource(), which reports STATE_ERROR.
     */
    override fun onPlayFromUri(uri: Uri?, extras: Bundle?) {
        AppLogger.w("PodcastSync", "onPlayFromUri called. This should be a fallback path.")
        // Sets the URI and lets prepareMediaSource handle everything,
        // unless the same prepared track is requested again.
        if (mediaUri == uri && mediaPlayer != null && prepared) {
            if (!mediaPlayer!!.isPlaying) startPlayback()
        } else {
            mediaUri = uri
            prepareMediaSource()
        }
    }

    /**
     * Prepared and idle: resume. URI known but no player, or not prepared: prepare it. Nothing
     * loaded: report STATE_NONE. A player that is already playing falls through every branch
     * unchanged.
     */
    override fun onPlay() {
        val mp = mediaPlayer
        if (mp != null && prepared && !mp.isPlaying) {
            startPlayback()
        } else if (mediaUri != null && (mp == null || !prepared)) {
            prepareMediaSource()
        } else if (mp == null && mediaUri == null) {
            updatePlaybackState(PlaybackStateCompat.STATE_NONE)
        }
    }

    override fun onSeekTo(position: Long) {
        val mp = mediaPlayer
        if (mp != null && prepared) {
            // The position is narrowed to Int milliseconds for MediaPlayer.seekTo. The call is
            // ignored until the player is prepared.
            mp.seekTo(position.toInt())
            // Read the current state instead of hardcoding PAUSED
            val currentState = mediaSession.controller.playbackState?.state ?: PlaybackStateCompat.STATE_PAUSED
            updatePlaybackState(currentState) // Pass the current state to be preserved
        }
    }

    /**
     * The icon shows the current speed, while the label and icon hint show the speed the button
     * switches to. For example, at 1.2 it uses the 1.2 drawable with the label "Speed: 1.5x".
     */
    fun createSpeedToggleAction(): PlaybackStateCompat.CustomAction {
        val currentSpeedIndex = speedOptions.indexOfFirst { it.speed == playbackSpeed }
        val currentSpeedOption = speedOptions[if (currentSpeedIndex != -1) currentSpeedIndex else 0]

        val nextSpeedIndex = if (currentSpeedIndex != -1) {
            (currentSpeedIndex + 1) % speedOptions.size
        } else {
            0
        }
        val nextSpeedOption = speedOptions[nextSpeedIndex]
        val extras = Bundle().apply { putInt("androidx.media3.session.EXTRAS_KEY_COMMAND_BUTTON_ICON_COMPAT", nextSpeedOption.media3IconHint ?: 0) }
        return PlaybackStateCompat.CustomAction.Builder("CUSTOM_ACTION_TOGGLE_PLAYBACK_SPEED", "Speed: ${nextSpeedOption.label}", currentSpeedOption.media3IconDrawable).setExtras(extras).build()
    }

    override fun onRewind() { seekBackward() }

    override fun onFastForward() { seekForward() }

    fun startPlayback() {
        val mp = mediaPlayer ?: return // Defensive guard clause

        // Only start if we are prepared and not already playing.
        if (prepared && !mp.isPlaying) {
            val audioManager = podcastService.getSystemService(Context.AUDIO_SERVICE) as AudioManager
            // Every start asks for focus again. On O and later, a new request replaces the stored
            // one, and that stored request is the one releaseAudioFocus() abandons.
            val result: Int = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                audioFocusRequest = PlatformHelper.newFocusRequestBuilder().apply {
                    setAudioAttributes(AudioAttributes.Builder().setUsage(AudioAttributes.USAGE_MEDIA).setContentType(AudioAttributes.CONTENT_TYPE_MUSIC).build())
                    PlatformHelper.acceptDelayedFocusGain(this)
                    PlatformHelper.enableWillPauseWhenDucked(this)
                    PlatformHelper.setFocusChangeListener(this, this@PodcastMediaCallback)
                }.build()
                audioManager.requestAudioFocus(audioFocusRequest!!)
            } else {
                @Suppress("DEPRECATION")
                audioManager.requestAudioFocus(null, AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN)
            }

            // A delayed grant is not AUDIOFOCUS_REQUEST_GRANTED, so it takes the else branch and
            // is reported as paused.
            if (result == AudioManager.AUDIOFOCUS_REQUEST_GRANTED) {
                // Re-apply the stored speed to the newly prepared player.
                try {
                    // Speed is set before start() so a freshly created player does not begin at
                    // its default rate.
                    mp.playbackParams = mp.playbackParams.setSpeed(playbackSpeed)
                    AppLogger.d("SPEED_FIX", "Re-applied speed of $playbackSpeed to new MediaPlayer instance.")
                } catch (e: IllegalStateException) {
                    AppLogger.e("SPEED_FIX", "Failed to re-apply speed on prepare.", e)
                }

                mp.start()
                val currentPosition = mp.currentPosition.toLong()

                val actions = mutableListOf<PlaybackStateCompat.CustomAction>()
                actions.add(createSkipBackAction())
                actions.add(createSkipForwardAction())
                actions.add(createSpeedToggleAction())

                val playbackState = PlaybackStateCompat.Builder()
                    .setState(PlaybackStateCompat.STATE_PLAYING, currentPosition, playbackSpeed)
                    .setActions(PlaybackStateCompat.ACTION_PLAY_PAUSE or PlaybackStateCompat.ACTION_PAUSE or PlaybackStateCompat.ACTION_STOP or PlaybackStateCompat.ACTION_REWIND or PlaybackStateCompat.ACTION_FAST_FORWARD or PlaybackStateCompat.ACTION_SEEK_TO)
                    .setActiveQueueItemId(if (podcastService.currentQueueIndex != -1 && podcastService.currentQueueIndex < podcastService.queueItems.size) podcastService.queueItems[podcastService.currentQueueIndex].queueId else MediaSessionCompat.QueueItem.UNKNOWN_ID.toLong())
                    .apply { actions.forEach { addCustomAction(it) } }
                    .build()
                mediaSession.setPlaybackState(playbackState)
                mediaSession.isActive = true
                mediaService?.updateForegroundNotification()
            } else {
                AppLogger.w("PodcastMediaCallback", "Audio focus not granted in startPlaying.")
                val actions = mutableListOf<PlaybackStateCompat.CustomAction>()
                actions.add(createSkipBackAction())
                actions.add(createSkipForwardAction())
                actions.add(createSpeedToggleAction())
                val playbackState = PlaybackStateCompat.Builder()
                    .setState(PlaybackStateCompat.STATE_PAUSED, mp.currentPosition.toLong(), playbackSpeed)
                    .setActions(PlaybackStateCompat.ACTION_PLAY_PAUSE or PlaybackStateCompat.ACTION_PLAY or PlaybackStateCompat.ACTION_STOP or PlaybackStateCompat.ACTION_SEEK_TO)
                    .apply { actions.forEach { addCustomAction(it) } }
                    .build()
                mediaSession.setPlaybackState(playbackState)
            }
        } else if (!prepared) {
            AppLogger.w("AUTO_DEBUG", "startPlaying called, but player not prepared. URI: $mediaUri")
            // An unprepared player is prepared again only when a URI is known; otherwise the call
            // does nothing.
            if (mediaUri != null) {
                prepareMediaSource()
            }
        } else if (mp.isPlaying) {
            AppLogger.d("AUTO_DEBUG", "startPlaying called, but player already playing. Ensuring progress updater is active.")
        }
    }

    fun initializeMediaPlayer() {
        // Any existing player is released before it is replaced. The new player's listeners all
        // hold this callback.
        if (mediaPlayer != null) {
            // An old player is still around. Log it and release.
            AppLogger.w("PodcastMediaCallback", "initializeMediaPlayer called but mediaPlayer already exists. This might indicate a logic flow issue. Releasing old one.")
            mediaPlayer?.release()
        }
        AppLogger.d("PodcastMediaCallback", "Initializing new MediaPlayer instance.")
        mediaPlayer = MediaPlayer().apply {
            setAudioAttributes(AudioAttributes.Builder().setContentType(AudioAttributes.CONTENT_TYPE_MUSIC).setUsage(AudioAttributes.USAGE_MEDIA).build())
            setOnCompletionListener(PlaybackCompletionListener(this@PodcastMediaCallback))
            setOnErrorListener(MediaErrorListener(this@PodcastMediaCallback))
            setOnPreparedListener(MediaPreparedListener(this@PodcastMediaCallback))
        }
        AppLogger.d("PodcastMediaCallback", "MediaPlayer initialized and listeners set.")
    }

    fun prepareMediaSource() {
        if (mediaPlayer == null) {
            initializeMediaPlayer()
            if(mediaPlayer == null) return // Still failed to initialize
        }

        if (mediaUri == null) {
            updatePlaybackState(PlaybackStateCompat.STATE_ERROR)
            return
        }

        // prepared stays false from here until preparation completes. reset() returns the player
        // to the Idle state, the only state in which setDataSource is accepted.
        prepared = false
        try {
            mediaPlayer!!.apply {
                reset()
                setDataSource(podcastService, mediaUri!!)
                prepareAsync()
            }
            // Update state to BUFFERING, which the UI/Auto will see.
            val playbackState = PlaybackStateCompat.Builder()
                .setState(PlaybackStateCompat.STATE_BUFFERING, 0L, playbackSpeed)
                .setActions(PlaybackStateCompat.ACTION_PLAY_PAUSE or PlaybackStateCompat.ACTION_STOP)
                .addCustomAction(createSkipBackAction())
                .addCustomAction(createSkipForwardAction())
                .addCustomAction(createSpeedToggleAction())
                .build()
            mediaSession.setPlaybackState(playbackState)
            mediaSession.isActive = true
        } catch (e: Exception) {
            // On failure the player is released and nulled, so the next preparation builds a fresh
            // instance.
            prepared = false // Ensure we are in a safe state.
            val errorState = PlaybackStateCompat.Builder()
                .setState(PlaybackStateCompat.STATE_ERROR, PlaybackStateCompat.PLAYBACK_POSITION_UNKNOWN, 1.0f)
                .setErrorMessage(PlaybackStateCompat.ERROR_CODE_APP_ERROR, "Preparation failed: ${e.localizedMessage}")
                .build()
            mediaSession.setPlaybackState(errorState)

            // Release the player on error.
            mediaPlayer?.release()
            mediaPlayer = null
        }
    }

    fun seekForward() {
        mediaPlayer?.let { mp ->
            if (prepared) {
                val currentPosition = mp.currentPosition
                val duration = mp.duration
                // Jumps 15 s forward, capped at the duration. For example, at 50,000 ms with a
                // 60,000 ms duration, 65,000 is capped to 60,000.
                val newPosition = currentPosition + 15000
                val seekTo = if (newPosition > duration) duration else newPosition
                mp.seekTo(seekTo)
                updatePlaybackState(if (mp.isPlaying) PlaybackStateCompat.STATE_PLAYING else PlaybackStateCompat.STATE_PAUSED)
            }
        }
    }

    fun seekBackward() {
        mediaPlayer?.let { mp ->
            if (prepared) {
                val currentPosition = mp.currentPosition
                // Jumps 15 s back, floored at 0. For example, 9,000 ms gives -6,000, which becomes
                // 0.
                val newPosition = currentPosition - 15000
                val seekTo = if (newPosition < 0) 0 else newPosition
                mp.seekTo(seekTo)
                updatePlaybackState(if (mp.isPlaying) PlaybackStateCompat.STATE_PLAYING else PlaybackStateCompat.STATE_PAUSED)
            }
        }
    }

    /**
     * A requested speed is stored only when the prepared player accepts it, or when the player
     * exists but is unprepared. With no player at all, the speed argument is dropped.
     */
    fun updatePlaybackState(state: Int, speed: Float? = null) {
        try {
            val position = mediaPlayer?.currentPosition?.toLong() ?: PlaybackStateCompat.PLAYBACK_POSITION_UNKNOWN

            // The effective speed is the new one if provided, otherwise the current one.
            val effectiveSpeed = speed ?: playbackSpeed

            // Speed is only applied to the player once it is prepared.
            mediaPlayer?.let { mp ->
                if (prepared) {
                    try {
                        mp.playbackParams = mp.playbackParams.setSpeed(effectiveSpeed)
                        playbackSpeed = effectiveSpeed // We only update our stored speed on SUCCESS.
                    } catch (e: IllegalStateException) {
                        // The player rejected the speed; the stored speed is kept.
                    }
                } else if (speed != null) {
                    // If we are just setting the speed when not prepared, still save it.
                    playbackSpeed = speed
                }
            }

            // A playing player always reports PLAYING, whatever state was requested.
            val actualState = if (mediaPlayer?.isPlaying == true) PlaybackStateCompat.STATE_PLAYING else state

            val actions = mutableListOf<PlaybackStateCompat.CustomAction>()
            val baseActions = when (actualState) {
                PlaybackStateCompat.STATE_PLAYING ->
                    PlaybackStateCompat.ACTION_PLAY_PAUSE or PlaybackStateCompat.ACTION_PAUSE or PlaybackStateCompat.ACTION_STOP or PlaybackStateCompat.ACTION_REWIND or PlaybackStateCompat.ACTION_FAST_FORWARD or PlaybackStateCompat.ACTION_SEEK_TO
                PlaybackStateCompat.STATE_PAUSED ->
                    PlaybackStateCompat.ACTION_PLAY_PAUSE or PlaybackStateCompat.ACTION_PLAY or PlaybackStateCompat.ACTION_STOP or PlaybackStateCompat.ACTION_REWIND or PlaybackStateCompat.ACTION_FAST_FORWARD or PlaybackStateCompat.ACTION_SEEK_TO
                else ->
                    PlaybackStateCompat.ACTION_PLAY or PlaybackStateCompat.ACTION_STOP or PlaybackStateCompat.ACTION_REWIND or PlaybackStateCompat.ACTION_FAST_FORWARD or PlaybackStateCompat.ACTION_SEEK_TO
            }

            actions.add(createSkipBackAction())
            actions.add(createSkipForwardAction())
            actions.add(createSpeedToggleAction())

            // Use the actual, safe playbackSpeed for the state report.
            val playbackState = PlaybackStateCompat.Builder()
                .setState(actualState, mediaPlayer?.currentPosition?.toLong() ?: position, playbackSpeed)
                .setActions(baseActions)
                .apply { actions.forEach { addCustomAction(it) } }
                .build()
            mediaSession.setPlaybackState(playbackState)
            // The foreground notification is refreshed only for the playing and paused states.
            if(actualState == PlaybackStateCompat.STATE_PLAYING || actualState == PlaybackStateCompat.STATE_PAUSED){
                mediaService?.updateForegroundNotification()
            }
        } catch (e: Exception) {
            // This is the final failsafe to prevent a crash in the system service.
        }
    }

    /**
     * The action id must match the string handled in onCustomAction(). The forward action below follows the
     * same rule.
     */
    fun createSkipBackAction(): PlaybackStateCompat.CustomAction {
        val extras = Bundle().apply {
            putInt("androidx.media3.session.EXTRAS_KEY_COMMAND_BUTTON_ICON_COMPAT", 1040473)
        }
        return PlaybackStateCompat.CustomAction.Builder(
            "CUSTOM_ACTION_SKIP_BACK_15",
            "Back 15s",
            2131231478
        ).setExtras(extras).build()
    }

    fun createSkipForwardAction(): PlaybackStateCompat.CustomAction {
        val extras = Bundle().apply {
            putInt("androidx.media3.session.EXTRAS_KEY_COMMAND_BUTTON_ICON_COMPAT", 1040470)
        }
        return PlaybackStateCompat.CustomAction.Builder(
            "CUSTOM_ACTION_SKIP_FORWARD_15",
            "Forward 15s",
            2131231483
        ).setExtras(extras).build()
    }

}
