package app.enums

import java.io.Serializable

/**
 * The entries of an enum class as an immutable list in declaration order, read from the array
 * it was given.
 */
class EnumEntryList<E : Enum<E>>(private val entries: Array<E>) : AbstractList<E>(), RandomAccess, Serializable {
    override val size: Int
        get() = entries.size

    override fun get(index: Int): E = entries[index]

    override fun contains(element: E): Boolean {
        // An enum value belongs here exactly when it is the entry at its own ordinal.
        val target = entries.getOrNull(element.ordinal)
        return target === element
    }

    override fun indexOf(element: E): Int {
        val ordinal = element.ordinal
        val target = entries.getOrNull(ordinal)
        return if (target === element) ordinal else -1
    }

    override fun lastIndexOf(element: E): Int = indexOf(element)
}
