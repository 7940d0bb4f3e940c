package requests

import android.os.Bundle
import callbacks.ResultCallback

/**
 * Matches answers to pending requests: an answer (a bundle, or null for a failure) is handed to
 * the request's callback unless the callback was cancelled.
 */
class RequestProcessor {
    fun handleResult(request: PendingRequest, bundle: Bundle?, callback: ResultCallback) {
        if (callback.cancelled) {
            return
        }
        callback.listener.onResult(bundle)
    }
}
