package events

/** An event waiting to be raised to its listener. */
fun interface QueuedEvent {
    fun fire()
}
