/*
 * Concatenates strings with plus, so a null argument appears as the text null.
 */
package text

/** String concatenation helpers. */
object TextUtil {
    @JvmStatic
    fun concat(first: String?, second: String?, third: String?): String = first + second + third

    @JvmStatic
    fun surround(prefix: String, value: String?, suffix: String): String = prefix + value + suffix
}
