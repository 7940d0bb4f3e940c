/*
 * Reads items[index] and discards it, returning null for every kind; an index outside the list
 * throws IndexOutOfBoundsException.
 */
package app.navigation

class ListIndexLookup(
    val kind: Int,
    val items: List<Any?>
) : kotlin.jvm.internal.Lambda<Any?>(1), (Int) -> Any? {
    override fun invoke(index: Int): Any? = when (kind) {
        0 -> { items[index]; null }
        1 -> { items[index]; null }
        2 -> { items[index]; null }
        else -> { items[index]; null }
    }
}
