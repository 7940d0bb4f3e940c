package app.coroutines

/** A continuation a suspending call resumes. */
typealias ContinuationHandle = kotlin.coroutines.Continuation<Any?>
