package listeners

/** Told of every new state value. */
fun interface StateListener {
    fun onStateChanged(value: Any?)
}
