package sync

/**
 * A count-down that completes once [pending] reaches zero; going below zero records an error.
 * Everything is guarded by [lock].
 */
open class CountDownLatchHolder(@JvmField var pending: Long) {
    @JvmField
    val lock: Any = Any()

    @JvmField
    var finished: Boolean = false

    @JvmField
    var error: Throwable? = null

    open fun complete() {
        synchronized(lock) {
            finished = true
        }
    }
}
