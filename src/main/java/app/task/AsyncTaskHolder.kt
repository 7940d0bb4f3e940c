package app.task

/**
 * A posted step of an asynchronous task, chosen by [kind], with the task's [executor] and up to
 * two values.
 */
open class AsyncTaskHolder(
    @JvmField val kind: Int,
    @JvmField val executor: Any?,
    @JvmField val first: Any?,
    @JvmField val second: Any?
) : Runnable {
    constructor(kind: Int, executor: Any?, first: Any?, second: Any?, unused: Boolean) : this(kind, executor, first, second)

    /** The callback of a lookup task (its first value). */
    @JvmField
    val callback: Any? = first

    override fun run() {
        (first as? Runnable)?.run()
    }
}
