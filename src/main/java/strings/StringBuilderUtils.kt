package strings

/** StringBuilder helpers. */
object StringBuilderUtils {
    /** A builder holding [first] followed by [second]. */
    @JvmStatic
    fun builderOf(first: Any?, second: String): StringBuilder = StringBuilder().append(first).append(second)
}
