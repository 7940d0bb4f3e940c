package hooks

/** Runs before a call: resolves [wrapper] (the call's pending result) or throws to stop the call. */
interface Hook<W> {
    fun failIfSet(flag: Boolean, wrapper: W)
}
