package hashing

import app.dispatch2.SharedDispatcher
import events.SplitStrategy
import nodes.ChildName
import nodes.NodePath
import nodes.TreeNode

/**
 * Builds the compound hash of a snapshot tree: the tree's hash text is cut into ranges by the
 * [splitStrategy]; every range ends after a leaf, whose path is recorded as the range's end post.
 * Ranges are kept as their text (the caller hashes them).
 */
class HashBuilder(@JvmField val splitStrategy: Any?) {
    @JvmField
    var currentPath: NodePath = NodePath.ROOT

    @JvmField
    var lastLeafPath: NodePath? = null

    /** The open range's text (a StringBuilder), or null between ranges. */
    @JvmField
    var currentHash: Any? = null

    @JvmField
    var needsComma: Boolean = false

    private val posts = ArrayList<NodePath>()
    private val hashes = ArrayList<String>()

    /** The path at the depth the open range reaches. */
    fun trimPath(path: NodePath): NodePath = path

    /** Opens a range if none is open, restating the current path so the range parses alone. */
    fun ensureRange() {
        if (currentHash != null) return
        val text = StringBuilder()
        text.append("(")
        for (key in currentPath.keys) {
            appendKey(text, key)
            text.append(":(")
        }
        currentHash = text
        needsComma = false
    }

    /** Closes the open range after the last leaf. */
    fun endRange() {
        val text = currentHash as StringBuilder? ?: return
        for (i in currentPath.keys.indices) {
            text.append(")")
        }
        text.append(")")
        val leaf = lastLeafPath ?: throw IllegalStateException("Can't end range without a leaf")
        posts.add(leaf)
        hashes.add(text.toString())
        currentHash = null
    }

    fun startChild(key: ChildName) {
        ensureRange()
        val text = currentHash as StringBuilder
        if (needsComma) {
            text.append(",")
        }
        appendKey(text, key)
        text.append(":(")
        currentPath = currentPath.child(key)
        needsComma = false
    }

    fun endChild() {
        (currentHash as StringBuilder?)?.append(")")
        currentPath = currentPath.parent()
        needsComma = true
    }

    private fun appendKey(text: StringBuilder, key: ChildName) {
        text.append('"').append(key.toString().replace("\\", "\\\\").replace("\"", "\\\"")).append('"')
    }

    /** Hashes [node] and returns the ranges as a compound hash (posts between the range texts). */
    fun build(node: TreeNode): SharedDispatcher {
        SharedDispatcher.processNode(node, this)
        if (currentHash != null) {
            endRange()
        }
        if (posts.isNotEmpty()) {
            posts.removeAt(posts.size - 1)
        }
        if (hashes.isEmpty()) {
            hashes.add("")
        }
        return SharedDispatcher(ArrayList(posts), ArrayList(hashes))
    }

    companion object {
        @JvmStatic
        fun forStrategy(strategy: SplitStrategy): HashBuilder = HashBuilder(strategy)
    }
}
