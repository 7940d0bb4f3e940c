package hashing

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

    /** The end paths of the closed ranges, in order. */
    fun posts(): List<NodePath> = posts

    /** The closed ranges' texts, in order. */
    fun hashes(): List<String> = hashes

    companion object {
        @JvmStatic
        fun forStrategy(strategy: SplitStrategy): HashBuilder = HashBuilder(strategy)

        /**
         * Hashes one node into a builder; the dispatcher that owns the hashing sets it when it is
         * loaded, so children are hashed the same way as their parents.
         */
        @JvmField
        var nodeProcessor: ((TreeNode, HashBuilder) -> Unit)? = null

        @JvmStatic
        fun processChild(node: TreeNode, builder: HashBuilder) {
            val processor = nodeProcessor ?: throw IllegalStateException("No node processor set")
            processor(node, builder)
        }
    }
}
