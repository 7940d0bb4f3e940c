package messaging

/** Ends a messaging service task that took too long. */
fun interface ServiceTimeoutHandler {
    fun finish()
}
