package nodes

/** The name of a child in the snapshot tree; [PRIORITY] names a node's priority. */
class ChildName private constructor(@JvmField val name: String) : Comparable<ChildName> {
    override fun compareTo(other: ChildName): Int = name.compareTo(other.name)

    override fun equals(other: Any?): Boolean = other is ChildName && other.name == name

    override fun hashCode(): Int = name.hashCode()

    override fun toString(): String = name

    companion object {
        @JvmField
        val PRIORITY: ChildName = ChildName(".priority")

        @JvmStatic
        fun of(name: String): ChildName = if (name == PRIORITY.name) PRIORITY else ChildName(name)
    }
}
