package work

/** Reschedules the pending log uploads at start. */
class WorkInitializer(@JvmField val scheduler: Scheduler) {
    /** Schedules the uploads. */
    fun interface Scheduler {
        fun rescheduleAll()
    }

    companion object {
        @JvmField
        val TAG: String = "WorkInitializer"
    }
}
