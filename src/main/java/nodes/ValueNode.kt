package nodes

/**
 * A leaf of the snapshot tree holding [value]. Its hash representation is the value's type and
 * text, e.g. "string:abc" or "number:3"; version 2 quotes strings.
 */
class ValueNode(@JvmField val value: Any?) : TreeNode {
    override fun isLeaf(): Boolean = true

    override fun isEmpty(): Boolean = false

    override fun hashRepresentation(version: Int): String = when (value) {
        is String -> if (version >= 2) "string:\"" + value.replace("\\", "\\\\").replace("\"", "\\\"") + "\"" else "string:$value"
        is Boolean -> "boolean:$value"
        is Number -> "number:$value"
        else -> "null:"
    }
}
