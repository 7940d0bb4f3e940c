package app.http

import java.io.IOException

/** The answer of an HTTP call: its code and body. */
class ApiResponse(@JvmField val code: Int, @JvmField val body: String?)

/** The underlying call, which can be canceled. */
interface CallDelegate {
    fun isCanceled(): Boolean
}

/** An HTTP call with its [delegate]. */
class HttpCall(@JvmField val delegate: CallDelegate)

interface HttpCallback {
    fun onResponse(call: HttpCall, response: ApiResponse)

    fun onFailure(call: HttpCall, error: Throwable)
}
