package forms

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.yield
import kotlin.coroutines.Continuation

/**
 * The registration screen's start effect (MessageUtils.registrationContent launches it once, keyed
 * on Unit): it lets the first frame of the form be drawn before anything else runs, and holds no
 * state of its own. kind is the call site's branch number.
 */
class StartEffect(@JvmField val kind: Int, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        yield()
    }
}
