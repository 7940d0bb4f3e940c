package suspension

/** A suspended computation waiting to be resumed. */
typealias SuspendTask = kotlin.coroutines.Continuation<Any?>
