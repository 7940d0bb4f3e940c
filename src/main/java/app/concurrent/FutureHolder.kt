package app.concurrent

import androidx.concurrent.futures.CallbackToFutureAdapter
import java.util.concurrent.Future

/** The completer of a future of any value. */
typealias AnyCompleter = CallbackToFutureAdapter.Completer<Any?>

/** Holds the future of a running work item. */
class FutureHolder(@JvmField val future: Future<*>)
