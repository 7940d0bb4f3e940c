package util

/** Small helpers of the generated code. */
object CodeUtils {
    /** The failure thrown when a list that must be empty still holds [iterator]'s next entry. */
    @JvmStatic
    fun failureFor(iterator: Iterator<*>): RuntimeException =
        IllegalStateException("Unexpected registered entry: " + iterator.next())

    /** [prefix] followed by [value]. */
    @JvmStatic
    fun prefixed(value: Long, prefix: String): String = prefix + value
}
