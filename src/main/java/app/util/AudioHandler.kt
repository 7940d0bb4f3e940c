package app.util

import android.os.Handler
import audio.AudioSession

/** A handler that runs a player's tasks on its looper (media3's HandlerWrapper role). */
class AudioHandler(@JvmField val looperHandler: Handler) {
    fun post(task: Runnable): Boolean = looperHandler.post(task)
}

/** Tells an audio session's listener of its newly generated id ([kind] as R8's merged task carried it). */
class AudioSessionTask(@JvmField val session: AudioSession, @JvmField val sessionId: Int, @JvmField val kind: Int) : Runnable {
    override fun run() {
        session.listener?.invoke(sessionId)
    }
}
