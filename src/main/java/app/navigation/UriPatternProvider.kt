/*
 * Invoking this returns the pattern string itself for kind 0. For any other kind, it returns a new
 * y_2 built from the pattern and two nulls.
 */
package app.navigation

import S3.y_2

internal class UriPatternProvider(
    private val uriPattern: String,
    private val kind: Int,
) : () -> Any {
    override operator fun invoke(): Any =
        when (kind) {
            0 -> uriPattern
            else -> y_2(uriPattern, null, null)
        }
}
