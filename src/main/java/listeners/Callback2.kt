package listeners

import app.billing.wrapper.TaggedWrapper

/** Receives the outcome of a posted push event: a value holder on success, an error holder otherwise. */
fun interface Callback2 {
    fun onPostResult(wrapper: TaggedWrapper)
}
