/*
 * Supplies a shared log tag: the fully qualified name of LogTags.
 */
package app.content

object LogTags {
    val TAG: String = LogTags::class.java.name
}
