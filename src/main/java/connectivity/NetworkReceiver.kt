package connectivity

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.media.AudioManager
import app.util.AudioHandler

/**
 * Receives ACTION_AUDIO_BECOMING_NOISY and posts itself to the event handler; when it runs there it
 * pauses through owner.player (reason 3), but only while status still has it registered.
 */
class NetworkReceiver(
    @JvmField val status: ReceiverStatus,
    @JvmField val eventHandler: AudioHandler,
    @JvmField val owner: ReceiverListener?
) : BroadcastReceiver(), Runnable {

    override fun onReceive(context: Context, intent: Intent) {
        if (AudioManager.ACTION_AUDIO_BECOMING_NOISY == intent.action) {
            eventHandler.post(this)
        }
    }

    override fun run() {
        if (status.registered) {
            owner?.player?.handle(3, false)
        }
    }
}
