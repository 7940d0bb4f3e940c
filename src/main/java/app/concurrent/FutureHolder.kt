package app.concurrent

import java.util.concurrent.Future

/** Holds the future of a running work item. */
class FutureHolder(@JvmField val future: Future<*>)
