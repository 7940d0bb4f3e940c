package audio

import android.content.Context

/**
 * A player's audio session: its id (0 until one is generated), the handler its tasks run on and
 * who is told of a new id.
 */
class AudioSession(@JvmField val handler: Any?) {
    @JvmField
    var sessionId: Int = 0

    @JvmField
    var listener: ((Int) -> Unit)? = null
}

/** A player that generates its audio [session]'s id on its own thread. */
class AudioPlayer(@JvmField val context: Context, @JvmField val session: AudioSession)
