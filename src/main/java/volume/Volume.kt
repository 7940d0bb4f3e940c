package volume

import android.media.AudioManager
import android.os.Handler
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicReference

/** Watches the music stream volume and posts changes. */
class VolumeMonitor(@JvmField val audioManager: AudioManager, @JvmField val handler: Handler) {
    @JvmField val config: Any = Any()
    @JvmField val checkScheduled: AtomicBoolean = AtomicBoolean(false)
    @JvmField val lastVolume: AtomicReference<Float> = AtomicReference(0f)
}

/** Posted with a new volume for the monitor's listener. */
class VolumeChangeRunnable(@JvmField val source: Any?, @JvmField val volume: Float) : Runnable {
    override fun run() {
        android.util.Log.d("VolumeMonitor", "volume changed to $volume")
    }
}
