package hooks

import app.billing.wrapper.TaggedWrapper

/** Runs before a call: resolves [wrapper] or throws to stop the call. */
interface Hook {
    fun failIfSet(flag: Boolean, wrapper: TaggedWrapper)
}
