package app.consent.listeners

/** A view switched on and off. */
fun interface ToggleView {
    fun setActive(active: Boolean)
}

/** A view that advances one step per tick. */
fun interface TickingView {
    fun tick()
}
