package utilities

/** Assertions of the database code. */
object Checks {
    @JvmStatic
    fun check(condition: Boolean) {
        if (!condition) throw AssertionError("hardAssert failed")
    }

    @JvmStatic
    fun checkState(message: String, condition: Boolean) {
        if (!condition) throw AssertionError("hardAssert failed: $message")
    }
}

/** Runs the database's work in order on one thread. */
interface RunLoop {
    fun scheduleNow(runnable: Runnable)
}

/** The system clock. */
class SystemClockSource {
    fun millis(): Long = System.currentTimeMillis()
}
