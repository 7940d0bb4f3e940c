package app.database.node

/** A snapshot's data node. */
class NodeHolder(@JvmField val node: Node) {

    /** A node of database data. */
    interface Node {
        fun getValue(): Any?

        /** The value, with priorities included when [withPriority] is true. */
        fun exportValue(withPriority: Boolean): Any?
    }
}
