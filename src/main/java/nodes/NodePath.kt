package nodes

/** A path of child names from the root of the snapshot tree. */
class NodePath(@JvmField val keys: List<ChildName>) {
    fun isEmpty(): Boolean = keys.isEmpty()

    /** The last name of the path; null for the root. */
    fun lastKey(): ChildName? = keys.lastOrNull()

    fun child(name: ChildName): NodePath = NodePath(keys + name)

    fun parent(): NodePath = if (keys.isEmpty()) this else NodePath(keys.subList(0, keys.size - 1))

    override fun toString(): String = if (keys.isEmpty()) "/" else keys.joinToString("/", prefix = "/")

    companion object {
        @JvmField
        val ROOT: NodePath = NodePath(emptyList())
    }
}
