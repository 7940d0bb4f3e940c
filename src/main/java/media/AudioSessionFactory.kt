package media

import android.content.Context
import android.media.AudioManager

/** The audio system services a player uses. */
object AudioSessionFactory {
    @JvmStatic
    fun audioManager(context: Context): AudioManager =
        context.getSystemService(Context.AUDIO_SERVICE) as AudioManager
}
