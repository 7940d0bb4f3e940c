package sheet

/** Keeps a bottom sheet settling toward [targetState]; posted once per frame. */
open class StateSettler(@JvmField val behavior: Any?) {
    @JvmField var posted: Boolean = false
    @JvmField var targetState: Int = 0

    open fun continueSettlingTo(state: Int) {
        targetState = state
    }
}
