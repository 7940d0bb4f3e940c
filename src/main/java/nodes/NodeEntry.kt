package nodes

/** A child of a branch: its name and its node. */
class NodeEntry(@JvmField val name: ChildName, @JvmField val node: TreeNode)
