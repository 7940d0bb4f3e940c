/*
 * Plays one streamed audio source inside a media-browser service that clients both start and bind
 * to, and publishes the playback through a media session and a notification. A source arrives
 * either as an extra on the start intent or on a non-exported broadcast. Either path releases the
 * old MediaPlayer, builds a new one and prepares it asynchronously, and onPrepared then calls
 * play. Bound clients use PlaybackBinder to hand over the AudioInfo and a PlaybackListener, then
 * call pause, resume, stop, seekTo and setPlaybackSpeed directly. Session transport controls and
 * audio-focus changes lead to the same methods, and each change refreshes the session and
 * notification through setNotification.
 */
package com.renvevik.services

import android.app.NotificationManager
import android.content.BroadcastReceiver
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.ServiceInfo
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.media.AudioManager
import android.media.MediaPlayer
import android.os.Binder
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.IBinder
import android.os.SystemClock
import android.support.v4.media.MediaBrowserCompat
import android.support.v4.media.MediaMetadataCompat
import android.support.v4.media.session.MediaSessionCompat
import android.support.v4.media.session.PlaybackStateCompat
import android.util.Log
import androidx.core.content.ContextCompat
import androidx.media.MediaBrowserServiceCompat
import androidx.media.session.MediaButtonReceiver
import com.google.firebase.perf.network.FirebasePerfUrlConnection
import com.jalrevel.obradex.R
import java.net.URL
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * The suppression covers the deprecated stream-type and listener-based audio focus calls used
 * below.
 */
@Suppress("DEPRECATION")
class AudioService: MediaBrowserServiceCompat(), MediaPlayer.OnCompletionListener,
    MediaPlayer.OnPreparedListener, MediaPlayer.OnErrorListener,
    AudioManager.OnAudioFocusChangeListener {

    companion object {
        /**
         * Intent action that newSourceReceiver listens for to switch to another source.
         */
        const val BROADCAST_NEW_SOURCE = "new_source"
        /**
         * Extra key holding the source string, read both from the start intent and from the
         * new-source broadcast.
         */
        const val EXTRA_AUDIO_SOURCE = "audio_source"
        private val TAG = AudioService::class.java.name
    }

    /**
     * artworkBitmap is mutable because setNotification fills it in from artworkUrl the first time
     * it is still null, and reuses it on later refreshes.
     */
    data class AudioInfo(
        val title: String?,
        val artist: String?,
        val artworkUrl: String?,
        var artworkBitmap: Bitmap? = null
    )

    /**
     * play and resume report onResume, pause reports onPause and stop reports onStop.
     */
    interface PlaybackListener {
        fun onPause()
        fun onStop()
        fun onResume()
    }

    /**
     * onBind creates a new binder for each bind, but its setters write the service's single
     * audioInfo and listener, so a later setListener call replaces the earlier listener.
     */
    inner class PlaybackBinder : Binder() {
        val service: AudioService
            get() = this@AudioService

        fun setAudioInfo(audioInfo: AudioInfo) {
            this@AudioService.audioInfo = audioInfo
        }

        fun setListener(listener: PlaybackListener) {
            this@AudioService.listener = listener
        }

    }

    private var mediaPlayer: MediaPlayer? = null
    private var audioManager: AudioManager? = null
    private var audioSource: String? = null
    private var listener: PlaybackListener? = null
    /**
     * Milliseconds saved by pause and seekTo; resume seeks back here, and getPlaybackState reports
     * it when no player exists.
     */
    private var resumePosition = 0
    private var mediaSession: MediaSessionCompat? = null
    private var audioInfo: AudioInfo? = null

    /*
        ---------------------------------------
            Intent broadcast receivers
        ---------------------------------------
     */

    private val newSourceReceiver = object : BroadcastReceiver() {
        // Switches sources by releasing the current player, reading the new source from the extra
        // and preparing a new player, whose onPrepared starts it.
        override fun onReceive(context: Context?, intent: Intent?) {
            Log.d(TAG, "onReceive: Called")
            if(mediaPlayer?.isPlaying == true) {
                mediaPlayer?.stop()
            }
            stopMediaPlayer()
            try {
                audioSource = intent?.extras?.getString(AudioService.EXTRA_AUDIO_SOURCE)
            }
            catch (e: NullPointerException) {
                stopSelf()
            }
            initMediaPlayer()
        }
    }

    /**
     * Pauses on the audio-becoming-noisy broadcast; play and resume register it, and pause and
     * stop unregister it, so it is active only while audio is playing.
     */
    private val noisyReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            pause()
        }
    }

    /*
        ---------------------------------------
            MediaSession callback
        ---------------------------------------
     */

    private val callback = object : MediaSessionCompat.Callback() {

        // resume seeks to resumePosition and starts; if the player is in a state where that throws
        // IllegalStateException, play is tried instead.
        override fun onPlay() {
            try {
                resume()
            }
            catch (e: IllegalStateException) {
                play()
            }
        }

        override fun onPause() {
            pause()
        }

        override fun onStop() {
            stop()
        }
    }

    /*
        ---------------------------------------
            Overrides
        ---------------------------------------
     */

    override fun onBind(p0: Intent?): IBinder {
        return PlaybackBinder()
    }

    /**
     * The player is replaced only when the intent carries a non-blank source, so an intent without
     * one leaves playback as it is and is only passed to handleIntent, which dispatches
     * media-button events to callback.
     */
    override fun onStartCommand(intent: Intent, flags: Int, startId: Int): Int {
        Log.d(TAG, "onStartCommand: Called")

        if(!requestAudioFocus()) {
            stopSelf()
        }

        audioSource = intent.extras?.getString(EXTRA_AUDIO_SOURCE)
        if (!audioSource.isNullOrBlank()) {
            stopMediaPlayer()
            initMediaPlayer()
        }

        MediaButtonReceiver.handleIntent(mediaSession, intent)
        // The system does not recreate the service after killing it.
        return START_NOT_STICKY
    }

    override fun onCreate() {
        super.onCreate()
        Log.d(TAG, "Creating service")

        // Media-button events are routed to MediaButtonReceiver, which delivers them back to this
        // service through onStartCommand.
        mediaSession = MediaSessionCompat(
            this,
            TAG,
            ComponentName(applicationContext, MediaButtonReceiver::class.java),
            null
        )

        mediaSession?.let {
            it.setCallback(callback)
            it.setFlags(
                MediaSessionCompat.FLAG_HANDLES_MEDIA_BUTTONS or
                        MediaSessionCompat.FLAG_HANDLES_TRANSPORT_CONTROLS
            )

            // At creation there is no player and resumePosition is 0, so the first state is paused
            // at position 0.
            it.setPlaybackState(getPlaybackState())
            // Publishing the token lets browser clients connect to this session.
            sessionToken = it.sessionToken
        }

        // Register the receiver for new audio sources
        registerNewSourceReceiver()
    }

    override fun onDestroy() {
        super.onDestroy()
        Log.d(TAG, "Destroying service")
        // stop releases the player and deactivates the session before the session is released
        // below.
        stop()
        mediaSession?.release()
        removeAudioFocus()
        unregisterReceiver(newSourceReceiver)
        stopSelf()
    }

    /**
     * Also reached after an error, because onError returns false.
     */
    override fun onCompletion(p0: MediaPlayer?) {
        stop()
    }

    /**
     * Asynchronous preparation started in initMediaPlayer ends here, and play starts output and
     * puts the service in the foreground.
     */
    override fun onPrepared(p0: MediaPlayer?) {
        play()
    }

    override fun onError(p0: MediaPlayer?, what: Int, extra: Int): Boolean {
        when(what) {
            MediaPlayer.MEDIA_ERROR_UNKNOWN -> Log.e(TAG, "MEDIA ERROR UNKNOWN $extra")
            MediaPlayer.MEDIA_ERROR_SERVER_DIED -> Log.e(TAG, "MEDIA ERROR SERVER DIED $extra")
            MediaPlayer.MEDIA_ERROR_NOT_VALID_FOR_PROGRESSIVE_PLAYBACK ->
                Log.e(TAG, "MEDIA ERROR NOT VALID FOR PROGRESSIVE PLAYBACK $extra")
        }
        // Returning false marks the error as unhandled, so MediaPlayer then calls onCompletion,
        // which stops the service's playback.
        return false
    }

    override fun onAudioFocusChange(focusChange: Int) {
        when (focusChange) {
            AudioManager.AUDIOFOCUS_GAIN -> {
                // On regaining focus, a released player is rebuilt from the last audioSource, and
                // an existing one is started even if it was paused; full volume undoes any earlier
                // ducking.
                if(mediaPlayer == null) initMediaPlayer()
                else if(mediaPlayer?.isPlaying == false) mediaPlayer?.start()
                mediaPlayer?.setVolume(1.0f, 1.0f)
            }
            AudioManager.AUDIOFOCUS_LOSS_TRANSIENT, AudioManager.AUDIOFOCUS_LOSS ->
                pause()
            AudioManager.AUDIOFOCUS_LOSS_TRANSIENT_CAN_DUCK -> {
                // Ducking lowers output to 10 percent instead of pausing.
                if(mediaPlayer?.isPlaying == true) mediaPlayer?.setVolume(0.1f, 0.1f)
            }
        }
    }

    override fun onTaskRemoved(rootIntent: Intent?) {
        super.onTaskRemoved(rootIntent)
        // Playback stops when the app's task is removed from recents.
        stop()
    }

    override fun onGetRoot(clientPackageName: String, clientUid: Int, rootHints: Bundle?)
    : BrowserRoot {
        // Every client gets the same root, built from the app name string.
        return BrowserRoot(
            getString(R.string.app_name),
            null
        )
    }

    override fun onLoadChildren(
        parentId: String,
        result: Result<MutableList<MediaBrowserCompat.MediaItem>>
    ) {
        // Sending null as the child list means browsing returns no items.
        result.sendResult(null)
    }

    /*
        ---------------------------------------
            General Commands
        ---------------------------------------
     */

    private fun initMediaPlayer() {
        // The new player is stored before its source is set, and this service receives its
        // completion, error and prepared callbacks; prepareAsync returns at once and onPrepared
        // follows later.
        mediaPlayer = MediaPlayer().apply {
            setOnCompletionListener(this@AudioService)
            setOnErrorListener(this@AudioService)
            setOnPreparedListener(this@AudioService)
            reset()
            setAudioStreamType(AudioManager.STREAM_MUSIC)
            try {
                setDataSource(audioSource)
                prepareAsync()
            }
            catch (e: Exception) {
                e.printStackTrace()
                stopSelf()
            }
        }
    }

    /*
        ---------------------------------------
                    Audio Focus
        ---------------------------------------
     */

    private fun requestAudioFocus(): Boolean {
        // The manager is kept so removeAudioFocus can abandon focus later; the result is true only
        // when long-term focus is granted.
        audioManager = getSystemService(AUDIO_SERVICE) as AudioManager
        val result = audioManager?.requestAudioFocus(
            this,
            AudioManager.STREAM_MUSIC,
            AudioManager.AUDIOFOCUS_GAIN
        )
        return result == AudioManager.AUDIOFOCUS_REQUEST_GRANTED
    }

    private fun removeAudioFocus(): Boolean {
        // Gives false when focus was never requested, because audioManager is then still null.
        return AudioManager.AUDIOFOCUS_REQUEST_GRANTED ==
                audioManager?.abandonAudioFocus(this)
    }

    /*
        ---------------------------------------
            Broadcast receiver
        ---------------------------------------
     */

    private fun registerNewSourceReceiver() {
        val filter = IntentFilter(BROADCAST_NEW_SOURCE)
        // Registered as not exported: on API 33 and later by the flag, before that through the
        // app's own signature permission (DYNAMIC_RECEIVER_NOT_EXPORTED_PERMISSION in the manifest).
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            registerReceiver(
                newSourceReceiver,
                filter,
                RECEIVER_NOT_EXPORTED
            )
        }
        else {
            ContextCompat.registerReceiver(this, newSourceReceiver, filter, ContextCompat.RECEIVER_NOT_EXPORTED)
        }
    }

    /**
     * Called from both play and resume.
     */
    private fun registerNoisyReceiver() {
        val filter = IntentFilter(AudioManager.ACTION_AUDIO_BECOMING_NOISY)
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            registerReceiver(
                noisyReceiver,
                filter,
                RECEIVER_NOT_EXPORTED
            )
        }
        else {
            registerReceiver(noisyReceiver, filter)
        }
    }

    private fun unregisterNoisyReceiver() {
        try {
            // stop can follow a pause that has already unregistered the receiver, which throws
            // IllegalArgumentException; that case is only logged.
            unregisterReceiver(noisyReceiver)
        } catch (e: IllegalArgumentException) {
            Log.d(TAG, "Receiver already unregistered")
        }
    }

    /*
        ---------------------------------------
            Commands
        ---------------------------------------
     */

    private fun play() {
        // Does nothing when no player exists or it is already playing; passing true lets
        // setNotification activate the session.
        if(mediaPlayer?.isPlaying == false) {
            mediaPlayer?.start()
            listener?.onResume()
            setNotification(true)
            registerNoisyReceiver()
        }
    }

    fun pause() {
        // The position is saved right after pausing so resume can seek back to it.
        if(mediaPlayer?.isPlaying == true) {
            mediaPlayer?.let {
                it.pause()
                resumePosition = it.currentPosition
            }
            listener?.onPause()
            // DETACH leaves the notification on screen but no longer bound to the service, and
            // setNotification then reposts it as an ordinary paused notification.
            stopForeground(STOP_FOREGROUND_DETACH)
            setNotification()
            unregisterNoisyReceiver()
        }
    }

    fun resume() {
        // Uses resumePosition, so a seekTo made while paused takes effect here.
        if(mediaPlayer?.isPlaying == false) {
            mediaPlayer?.let {
                it.seekTo(resumePosition)
                it.start()
                listener?.onResume()
                setNotification()
                registerNoisyReceiver()
            }
        }
    }

    /**
     * The session is deactivated here and released when the service is destroyed.
     */
    fun stop() {
        // After the release the player is null, so later commands do nothing and updates that
        // setNotification has already queued are dropped by its null check.
        stopMediaPlayer()
        mediaSession?.let {
            it.isActive = false
        }
        listener?.onStop()
        stopForeground(STOP_FOREGROUND_REMOVE)
        // A paused player's notification is detached from the service, so it is removed here.
        (getSystemService(NOTIFICATION_SERVICE) as NotificationManager).cancel(101)
        unregisterNoisyReceiver()
    }

    /**
     * Updating resumePosition too means a paused player resumes from the new point.
     */
    fun seekTo(posInMillis: Int) {
        mediaPlayer?.seekTo(posInMillis)
        resumePosition = posInMillis
        setNotification()
    }

    val isPlaying: Boolean
        get() = mediaPlayer?.isPlaying == true
    val position: Int
        get() = mediaPlayer?.currentPosition ?: 0

    val duration: Int
        get() = mediaPlayer?.duration ?: 0

    /**
     * For example, a duration of 180000 and a position of 45000 give 135000; with no player, this
     * and the two getters above return 0.
     */
    val timeRemaining: Int
        get() = mediaPlayer?.let {
            it.duration - it.currentPosition
        } ?: 0

    /**
     * Reports normal speed 1 when no player exists.
     */
    val playbackSpeed: Float
        get() = mediaPlayer?.playbackParams?.speed ?: 1f

    fun setPlaybackSpeed(speed: Float) {
        val wasPlaying = isPlaying
        // The current params are read, their speed changed, and then they are written back so
        // other settings are kept; nothing happens without a player.
        mediaPlayer?.playbackParams?.let {
            it.speed = speed
            mediaPlayer?.playbackParams = it
        }
        // A nonzero speed starts a paused player, so it is paused again here.
        if(!wasPlaying && isPlaying) mediaPlayer?.pause()
        setNotification()
    }

    /**
     * Does nothing when no player exists, and always leaves mediaPlayer null so the next source
     * gets a new player.
     */
    private fun stopMediaPlayer() {
        mediaPlayer?.let {
            if(it.isPlaying) it.stop()
            it.reset()
            it.release()
        }
        mediaPlayer = null
    }

    /**
     * Notification
     */

    private fun setNotification(isPlay: Boolean = false) {
        // Each call launches a new IO coroutine; artwork is downloaded at most once per AudioInfo,
        // and a failed download is logged while the notification is still posted without artwork.
        CoroutineScope(Dispatchers.IO).launch {
            try {
                if(audioInfo?.artworkBitmap == null && audioInfo?.artworkUrl != null) {
                    val url = URL(audioInfo?.artworkUrl)
                    audioInfo?.artworkBitmap =
                        FirebasePerfUrlConnection.openStream(url).use { stream -> BitmapFactory.decodeStream(stream) }
                }
            }
            catch (e: Exception) {
                Log.e(TAG, "Artwork could not be loaded", e)
            }
            // The player and session are read on the main thread, where the player is released.
            Handler(mainLooper).post {
                // Skips the update when the player was released between the call and this post.
                if (mediaPlayer == null) return@post
                mediaSession?.let {
                    if (isPlay) it.isActive = true

                    it.setPlaybackState(getPlaybackState())
                    it.setMetadata(getMetadata())

                    val manager = AudioNotificationManager(this@AudioService)
                    val notification =
                        manager.getNotification(it, getCompatState()).build()
                    // The state is read when the post runs. A paused player's notification is
                    // posted with NotificationManager under the same id 101 that startForeground
                    // and stop use; a playing one puts the service in the foreground, with the
                    // media-playback type from Android Q on.
                    if(getCompatState() != PlaybackStateCompat.STATE_PLAYING) {
                        (getSystemService(NOTIFICATION_SERVICE) as NotificationManager).notify(101, notification)
                    }
                    else if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                        startForeground(101, notification, ServiceInfo.FOREGROUND_SERVICE_TYPE_MEDIA_PLAYBACK)
                    }
                    else {
                        startForeground(101, notification)
                    }
                }
            }
        }
    }

    /**
     * Play, pause and stop are always offered, whatever the current state.
     */
    private fun getPlaybackState(): PlaybackStateCompat {
        with (PlaybackStateCompat.Builder()) {
            val playbackActions = PlaybackStateCompat.ACTION_PLAY or
                    PlaybackStateCompat.ACTION_PAUSE or
                    PlaybackStateCompat.ACTION_STOP
            setActions(playbackActions)

            // The position comes from the player, or from resumePosition when there is none; the
            // elapsed-realtime timestamp and speed let controllers extrapolate the position.
            setState(getCompatState(), (mediaPlayer?.currentPosition ?: resumePosition).toLong(), playbackSpeed, SystemClock.elapsedRealtime())
            return build()
        }
    }

    /**
     * Only two states are reported, so a missing or stopped player shows as paused.
     */
    private fun getCompatState() =
        if(mediaPlayer?.isPlaying == true) PlaybackStateCompat.STATE_PLAYING
        else PlaybackStateCompat.STATE_PAUSED

    /**
     * Returns null until AudioInfo is set; without a player the duration is 0, and the art stays
     * null until setNotification has loaded it.
     */
    private fun getMetadata(): MediaMetadataCompat? {
        audioInfo?.let { info ->
            with (MediaMetadataCompat.Builder()) {
                putString(MediaMetadataCompat.METADATA_KEY_ARTIST, info.artist)
                putString(MediaMetadataCompat.METADATA_KEY_TITLE, info.title)
                putLong(MediaMetadataCompat.METADATA_KEY_DURATION, duration.toLong())
                putBitmap(MediaMetadataCompat.METADATA_KEY_ALBUM_ART, info.artworkBitmap)
                return build()
            }
        }
        return null
    }
}
