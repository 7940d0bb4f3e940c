package config

import java.util.Date
import java.util.concurrent.Executors
import java.util.concurrent.ScheduledExecutorService

/** When fetching may be tried again after a failure. */
class BackoffInfo(@JvmField val numFailedStreams: Int, @JvmField val backoffEnd: Date)

/** Remote config metadata: the current backoff. */
class ConfigMetadata {
    @Volatile
    private var backoff = BackoffInfo(0, Date(0L))

    fun getBackoffInfo(): BackoffInfo = backoff

    fun setBackoffInfo(info: BackoffInfo) {
        backoff = info
    }
}

/** A clock (the system one). */
class ConfigClock {
    fun currentTimeMillis(): Long = System.currentTimeMillis()
}

/**
 * Opens the realtime config stream when allowed: it waits out the backoff, fetching the
 * installation id and token first. No stream is opened in this build.
 */
open class ConfigUpdater(
    @JvmField val installations: Any?,
    @JvmField val executor: ScheduledExecutorService = Executors.newSingleThreadScheduledExecutor()
) {
    @JvmField val metadata: ConfigMetadata = ConfigMetadata()
    @JvmField val clock: ConfigClock = ConfigClock()
    @JvmField var listenersRegistered: Boolean = false

    open fun canUpdate(): Boolean = listenersRegistered

    open fun retryLater() {
    }
}
