package executor

import android.util.Log

/**
 * Sends the push SDK's requests. The push service is a local stand-in: a request is logged and
 * its callback is not called.
 */
open class RequestExecutor {
    open fun send(request: Any, callback: Any?) {
        Log.d("RequestExecutor", "push request not sent (no push service): ${request.javaClass.simpleName}")
    }
}

/** The shared executor. */
object RequestExecutors {
    @JvmField
    val shared: RequestExecutor = RequestExecutor()
}
