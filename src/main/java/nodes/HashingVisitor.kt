package nodes

import hashing.HashBuilder

/** Walks a branch's children into a compound hash: each child is hashed under its own path. */
class HashingVisitor(@JvmField val builder: HashBuilder) : BranchNode.ChildVisitor {
    override fun visitChild(name: ChildName, node: TreeNode) {
        builder.startChild(name)
        HashBuilder.processChild(node, builder)
        builder.endChild()
    }
}
