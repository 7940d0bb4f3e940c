package support

/** The connection's callback, holding the task still waiting to run. */
class ConnectionCallback {
    @JvmField var pendingTask: Runnable? = null
}
