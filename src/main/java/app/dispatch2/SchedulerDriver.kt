package app.dispatch2

/** Schedules and cancels one-off network tasks for a task service. */
interface SchedulerDriver {
    /** True when tasks can be scheduled at all. */
    fun isAvailable(): Boolean

    fun schedule(tag: String, serviceName: String): Boolean

    fun cancel(tag: String, serviceName: String): Boolean
}
