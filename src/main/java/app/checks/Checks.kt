/*
 * Throws an IllegalStateException with no message when the condition is false; true returns
 * quietly.
 */
package app.checks

object Checks {
    @JvmStatic
    fun check(expression: Boolean) {
        if (!expression) throw IllegalStateException()
    }
}
