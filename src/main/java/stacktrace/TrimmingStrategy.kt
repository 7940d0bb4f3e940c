package stacktrace

/** Shortens a stack trace that is too long to report. */
fun interface TrimmingStrategy {
    fun trim(elements: Array<StackTraceElement>): Array<StackTraceElement>
}
