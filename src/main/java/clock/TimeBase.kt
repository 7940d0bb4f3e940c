package clock

/**
 * The process's time base: the wall-clock time it starts at, read once. initLock serialises the
 * first reading; stateLock guards startTime and initialized, which are set together.
 */
object TimeBase {
    @JvmField
    val initLock: Any = Any()

    @JvmField
    val stateLock: Any = Any()

    @JvmField
    @Volatile
    var initialized: Boolean = false

    @JvmField
    @Volatile
    var startTime: Long = 0L

    /** The current wall-clock time in milliseconds. */
    @JvmStatic
    fun readTime(): Long = System.currentTimeMillis()
}
