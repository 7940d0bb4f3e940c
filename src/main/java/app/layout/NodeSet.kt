package app.layout

import java.util.TreeSet

/** A layout node that must be attached to enter a depth-sorted set. */
interface NetworkRequestHandler {
    fun isAttached(): Boolean
    fun depth(): Int
}

/** Orders nodes by depth, then identity. */
object NodeComparators {
    @JvmField
    val DEPTH: Comparator<NetworkRequestHandler> = Comparator { a, b ->
        val byDepth = a.depth().compareTo(b.depth())
        if (byDepth != 0) byDepth else System.identityHashCode(a).compareTo(System.identityHashCode(b))
    }
}

/** Nodes sorted by depth. */
class NodeSet(comparator: Comparator<NetworkRequestHandler>) {
    private val set = TreeSet(comparator)

    fun add(node: NetworkRequestHandler) {
        set.add(node)
    }

    fun remove(node: NetworkRequestHandler): Boolean = set.remove(node)

    override fun toString(): String = set.toString()
}
