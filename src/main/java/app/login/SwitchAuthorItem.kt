/*
 * Immutable value that pairs an author's id and name with a checked flag.
 */
package app.login

data class SwitchAuthorItem(
    val authorId: String,
    val authorName: String,
    val isChecked: Boolean,
)
