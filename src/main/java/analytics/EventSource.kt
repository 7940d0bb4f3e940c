package analytics

/** An analytics event: its parameters by name. */
interface EventSource {
    fun payload(): Map<String, Any?>?
}
