package providers

/** Hands out a value on request. */
fun interface ValueProvider {
    fun get(): Any?
}
