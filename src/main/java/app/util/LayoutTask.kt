package app.util

/**
 * One listener of a listener set: the event flags gathered for it since the last iteration,
 * whether an iteration-finished event is pending and whether it was released (then it gets no more
 * events).
 */
class LayoutTask(@JvmField val listener: Any?) {
    @JvmField
    var released: Boolean = false

    @JvmField
    val flags: MutableSet<Int> = LinkedHashSet()

    @JvmField
    var pendingEvent: Boolean = false
}

/** An event handed to each listener of a listener set. */
fun interface ResponseHandler {
    fun invoke(listener: Any?)
}
