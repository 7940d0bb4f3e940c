package app.background

/** A serial task queue: after each task the next one is scheduled, under [lock]. */
abstract class TaskQueue {
    @JvmField
    val lock: Any = Any()

    abstract fun scheduleNext()
}
