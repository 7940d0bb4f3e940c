package nodes

/** A branch of the snapshot tree: its children sorted by name. */
class BranchNode(children: Map<ChildName, TreeNode>) : TreeNode {
    /** Visits one child of a branch. */
    fun interface ChildVisitor {
        fun visitChild(name: ChildName, node: TreeNode)
    }

    private val children = java.util.TreeMap(children)

    override fun isLeaf(): Boolean = false

    override fun isEmpty(): Boolean = children.isEmpty()

    /** Visits the children in name order; the priority child only when [includePriority]. */
    fun forEachChild(visitor: ChildVisitor, includePriority: Boolean) {
        for ((name, node) in children) {
            if (includePriority || name != ChildName.PRIORITY) {
                visitor.visitChild(name, node)
            }
        }
    }
}
