package requestcallbacks

import emailcallbacks.EmailCallback
import push.EmailRegistration

/** Hands an email request's answer to the email's callback. */
class EmailRequestCallback(
    @JvmField val registration: EmailRegistration,
    @JvmField val email: String,
    @JvmField val callback: EmailCallback,
    @JvmField val kind: Int
) {
    fun onResult(success: Boolean) {
        callback.onResult(success)
    }
}
