package enums

/** The ordinals (1-based) of an enum with [count] constants. */
object ArrayUtils {
    @JvmStatic
    fun ordinals(count: Int): IntArray = IntArray(count) { it + 1 }
}
