package nodes

import app.dispatch2.SharedDispatcher
import hashing.HashBuilder

/** Walks a branch's children into a compound hash: each child is hashed under its own path. */
class HashingVisitor(@JvmField val builder: HashBuilder) : BranchNode.ChildVisitor {
    override fun visitChild(name: ChildName, node: TreeNode) {
        builder.startChild(name)
        SharedDispatcher.processNode(node, builder)
        builder.endChild()
    }
}
