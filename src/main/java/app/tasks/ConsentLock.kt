package app.tasks

import java.util.concurrent.atomic.AtomicBoolean

/** Guards the one-time consent set-up that BackgroundTask runs: [enabled] is set before [initialize]. */
class ConsentLock {
    @Volatile
    var initialized: Boolean = false
        private set

    /** Marks the set-up done; later runs see [enabled] and skip it. */
    fun initialize() {
        initialized = true
    }

    companion object {
        @JvmField
        val enabled: AtomicBoolean = AtomicBoolean(false)

        @JvmField
        val instance: ConsentLock = ConsentLock()

        /** Turns the set-up on without running it again when it already ran. */
        @JvmStatic
        fun enable() {
            if (enabled.compareAndSet(false, true)) instance.initialize()
        }
    }
}
