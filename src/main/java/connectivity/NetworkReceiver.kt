package connectivity

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.media.AudioManager
import app.settings.PreferenceCache
import app.tasks.DispatchTask
import app.util.AudioHandler

/**
 * Receives ACTION_AUDIO_BECOMING_NOISY and posts DispatchTask kind 10 to the event handler, which
 * pauses through owner.player while status (the PreferenceCache that registered it) is still done.
 */
class NetworkReceiver(
    @JvmField val status: PreferenceCache,
    @JvmField val eventHandler: AudioHandler,
    @JvmField val owner: ReceiverListener?
) : BroadcastReceiver() {

    override fun onReceive(context: Context, intent: Intent) {
        if (AudioManager.ACTION_AUDIO_BECOMING_NOISY == intent.action) {
            eventHandler.post(DispatchTask(this, 10))
        }
    }
}
