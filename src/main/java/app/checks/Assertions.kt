/*
 * Throws IllegalStateException with the message; returning Nothing lets callers use it in
 * expressions.
 */
package app.checks

/** Internal consistency checks. */
object Assertions {
    @JvmStatic
    fun fail(message: String): Nothing = throw IllegalStateException(message)
}
