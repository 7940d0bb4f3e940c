package emailcallbacks

import counters.PendingCounter
import push.EmailRegistration

/**
 * The answer to one email registration. Made with the registration, the shared counter and the
 * email, it records the email; made with a request callback and a kind, it hands the answer on.
 */
class EmailCallback private constructor(
    @JvmField val registration: EmailRegistration?,
    @JvmField val counter: PendingCounter?,
    @JvmField val email: String?,
    @JvmField val next: Any?,
    @JvmField val kind: Int
) {
    constructor(registration: EmailRegistration, counter: PendingCounter, email: String) :
        this(registration, counter, email, null, 0)

    constructor(next: Any?, kind: Int) : this(null, null, null, next, kind)

    fun onResult(success: Boolean) {
        if (registration != null && email != null) {
            if (success) registration.registeredEmails.add(email)
            counter?.countDown()
        } else {
            (next as? requestcallbacks.EmailRequestCallback)?.onResult(success)
        }
    }
}
