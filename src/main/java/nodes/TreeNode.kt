package nodes

/** A node of the realtime-database snapshot tree: a leaf value or a branch of named children. */
interface TreeNode {
    fun isLeaf(): Boolean

    fun isEmpty(): Boolean

    /** The node's text in a compound hash; branches are hashed child by child, so theirs is empty. */
    fun hashRepresentation(version: Int): String = ""
}
