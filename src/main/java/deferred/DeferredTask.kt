package deferred

/** Work deferred to a later frame. */
fun interface DeferredTask {
    fun execute()
}
