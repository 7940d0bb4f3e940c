package iid

import stacktrace.TrimmingStrategy

/**
 * Keeps the first and last halves of a trace longer than [maxSize] elements and drops the middle.
 */
class FallbackTrimmer(private val maxSize: Int = 1024) : TrimmingStrategy {
    override fun trim(elements: Array<StackTraceElement>): Array<StackTraceElement> {
        if (elements.size <= maxSize) {
            return elements
        }
        val head = maxSize / 2
        val tail = maxSize - head
        val trimmed = arrayOfNulls<StackTraceElement>(maxSize)
        System.arraycopy(elements, 0, trimmed, 0, head)
        System.arraycopy(elements, elements.size - tail, trimmed, head, tail)
        @Suppress("UNCHECKED_CAST")
        return trimmed as Array<StackTraceElement>
    }
}
