/*
 * Connects the UI to AudioService and exposes its playback as state flows. play() saves the
 * article, then either starts and binds the foreground service or, when already bound, sends the
 * new source to the running service. Once connected, serviceConnection keeps the binder and
 * registers the listener, whose callbacks become PlaybackEvent values. All controls go through the
 * binder's service and do nothing while it is null. The active podcast is seeded from preferences
 * and set directly by play().
 */
package com.renvevik.viewmodel

import android.app.Application
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.ServiceConnection
import android.os.IBinder
import android.util.Log
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.renvevik.data.datastore.NewPreferencesManager
import com.renvevik.data.remote.dto.Article
import com.renvevik.services.AudioService
import com.renvevik.services.AudioService.AudioInfo
import com.renvevik.services.AudioService.PlaybackBinder
import com.renvevik.services.AudioService.PlaybackListener
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class AudioViewModel @Inject constructor(
    private val application: Application,
    private val preferences: NewPreferencesManager
) :
    ViewModel() {

    companion object {
        private val TAG = AudioViewModel::class.java.name
    }

    enum class PlaybackEvent {
        UNINITIALIZED, RESUME, PAUSE, STOP
    }
    enum class PlaybackSpeed(val speed: Float) {
        ONE(1.0f), ONE_AND_HALF(1.5f), DOUBLE(2.0f)
    }
    data class PlaybackStatus(val duration: Long, val position: Long, val remaining: Long)

    private var binder: PlaybackBinder? = null
    /**
     * Set only in onServiceConnected, so it stays false between bindService and the connection
     * callback.
     */
    private var isServiceBound = false
    /**
     * Holds bindService's return value; unbindService checks it, not isServiceBound.
     */
    private var isBindRequested = false
    private val _playbackState = MutableStateFlow(PlaybackEvent.UNINITIALIZED)
    // Emits the playback state as a state flow

    private val _activePodcast = MutableStateFlow<Article?>(null)

    val activePodcast
        get() = _activePodcast.asStateFlow()

    init {
        viewModelScope.launch {
            // Runs for as long as viewModelScope lives; each value the preferences flow emits
            // replaces the active podcast.
            preferences.getActivePodcast().collect {
                // get from cache
                _activePodcast.emit(it)
            }
        }
    }


    // Emit an event
    private fun emitPlaybackEvent(state: PlaybackEvent) {
        // A StateFlow keeps only its latest value, so a slow collector may see only the last of
        // several quick events.
        viewModelScope.launch {
            _playbackState.emit(state)
        }
    }

    private val listener = object : PlaybackListener {
        override fun onPause() {
            emitPlaybackEvent(PlaybackEvent.PAUSE)
        }

        override fun onResume() {
            emitPlaybackEvent(PlaybackEvent.RESUME)
        }

        override fun onStop() {
            // This guard ignores a stop callback while already UNINITIALIZED, so a repeated stop
            // does not clear preferences or unbind a second time.
            if (_playbackState.value != PlaybackEvent.UNINITIALIZED) {
                viewModelScope.launch {
                    preferences.clearActivePodcast()
                }
                emitPlaybackEvent(PlaybackEvent.STOP)
                // Unbinds before UNINITIALIZED is emitted, so the next play() finds isServiceBound
                // false and starts a fresh service.
                unbindService()
                emitPlaybackEvent(PlaybackEvent.UNINITIALIZED)
            }
        }
    }

    private val serviceConnection = object : ServiceConnection {
        override fun onServiceConnected(name: ComponentName, service: IBinder) {
            Log.d(TAG, "Service connected")
            // Any binder that is not a PlaybackBinder throws ClassCastException here.
            binder = service as PlaybackBinder
            // Reads activePodcast, which play() set synchronously before binding, so the service
            // receives the new article's metadata.
            binder?.setAudioInfo(
                AudioInfo(
                    activePodcast.value?.title,
                    activePodcast.value?.author,
                    activePodcast.value?.podcastImage
                )
            )
            binder?.setListener(listener)
            isServiceBound = true
        }

        override fun onServiceDisconnected(name: ComponentName) {
            Log.d(TAG, "Service disconnected")
            // isBindRequested stays true here, so a later unbindService still releases the
            // connection.
            isServiceBound = false
            binder = null
        }
    }

    override fun onCleared() {
        super.onCleared()
        unbindService()
    }

    val playbackState: StateFlow<PlaybackEvent> get() {
        return _playbackState.asStateFlow()
    }

    val playbackSpeed: PlaybackSpeed get() {
        // Examples: 1.3f maps to ONE_AND_HALF, 2.0f to DOUBLE, and an unbound service (null) to
        // ONE.
        val speed = binder?.service?.playbackSpeed
        if (speed != null) {
            return when (speed) {
                in 0.00f..1.25f -> PlaybackSpeed.ONE
                in 1.26f..1.75f -> PlaybackSpeed.ONE_AND_HALF
                else -> PlaybackSpeed.DOUBLE
            }
        }
        return PlaybackSpeed.ONE
    }

    fun getPlaybackStatus(): PlaybackStatus? {
        val playing = binder?.service?.isPlaying
        // Returns null unless audio is playing, so while paused the seek buttons do nothing.
        if (playing == true) {
            binder?.service?.let {
                return PlaybackStatus(it.duration.toLong(), it.position.toLong(), it.timeRemaining.toLong())
            }
        }
        return null
    }

    fun pause() {
        binder?.service?.pause()
    }

    fun play(article: Article) {
        // Articles without audio are ignored and the active podcast is left unchanged.
        if (article.audio == null) return
        // Set at once, so the service connection below reads this podcast's title and image.
        _activePodcast.value = article
        viewModelScope.launch {
            preferences.setActivePodcast(article)
        }
        // On the first play, the service is started in the foreground and bound with the same
        // intent, which carries the source in the audio_source extra.
        if (!isServiceBound) {
            val intent = Intent(application, AudioService::class.java)
            intent.putExtra("audio_source", article.audio)
            application.startForegroundService(intent)
            isBindRequested = application.bindService(intent, serviceConnection, Context.BIND_AUTO_CREATE)
        } else {
            // Tell the running service to switch to the new source
            binder?.setAudioInfo(AudioInfo(article.title, article.author, article.podcastImage))
            // Any receiver registered for the new_source action gets the audio in the same extra.
            val intent = Intent("new_source")
            intent.putExtra("audio_source", article.audio)
            application.sendBroadcast(intent)
        }
    }

    fun resume() {
        binder?.service?.resume()
    }

    fun seekBackward() {
        getPlaybackStatus()?.let {
            // Example: a position of 40000 ms becomes 25000 ms; seekForward turns it into 55000
            // ms.
            val position = it.position - TimeUnit.SECONDS.toMillis(15)
            binder?.service?.seekTo(
                posInMillis = position.toInt()
            )
        }
    }

    fun seekForward() {
        getPlaybackStatus()?.let {
            val position = it.position + TimeUnit.SECONDS.toMillis(15)
            binder?.service?.seekTo(
                posInMillis = position.toInt()
            )
        }
    }

    fun seekTo(posInMillis: Int) {
        binder?.service?.seekTo(posInMillis)
    }

    fun setPlaybackSpeed(speed: PlaybackSpeed) {
        when (speed) {
            PlaybackSpeed.ONE -> binder?.service?.setPlaybackSpeed(1.0f)
            PlaybackSpeed.ONE_AND_HALF -> binder?.service?.setPlaybackSpeed(1.5f)
            PlaybackSpeed.DOUBLE -> binder?.service?.setPlaybackSpeed(2.0f)
        }
    }

    /**
     * Clears the saved podcast first, then asks the bound service to stop.
     */
    fun stop() {
        viewModelScope.launch {
            preferences.clearActivePodcast()
        }
        binder?.service?.stop()
    }

    private fun unbindService() {
        // Resets all three connection fields, so later calls do nothing until play() binds again.
        if (isBindRequested) {
            Log.d(TAG, "Unbinding from service")
            application.unbindService(serviceConnection)
            isBindRequested = false
            isServiceBound = false
            binder = null
        }
    }
}
