package state

/** A state object's current value. */
fun interface StateHolder {
    fun getValue(): Any?
}
