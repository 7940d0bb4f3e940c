package compat

import android.media.AudioManager
import android.os.Build
import android.widget.VideoView

/**
 * VideoView settings that exist from Android 8.0 (API 26).
 */
object VideoViewCompat {

    /**
     * The video plays without asking for audio focus, so opening it does not stop other audio
     * (a podcast, music) until the user starts the sound.
     */
    @JvmStatic
    fun applyApi26Settings(videoView: VideoView) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            videoView.setAudioFocusRequest(AudioManager.AUDIOFOCUS_NONE)
        }
    }
}
