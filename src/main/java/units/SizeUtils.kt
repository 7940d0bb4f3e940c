package units

/** Sizes packed into a Long (width in the high, height in the low 32 bits). */
object SizeUtils {
    /** Whether two packed sizes are the same. */
    @JvmStatic
    fun isEqual(size: Long, other: Long): Boolean = size == other
}
