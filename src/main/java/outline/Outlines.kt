package outline

/** String helpers of the column lookup. */
object Outlines {
    /** [prefix] + [value] + [suffix]: ".name`" for a back-quoted qualified column name. */
    @JvmStatic
    fun wrap(suffix: Char, prefix: String, value: String): String = prefix + value + suffix
}
