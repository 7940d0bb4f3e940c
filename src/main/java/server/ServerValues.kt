package server

import com.google.firebase.database.snapshot.Node
import core.CompoundWrite
import core.Path
import core.SyncTree
import core.TreeValueSource

/** Holds the run loop of a database context. */
class RunLoopHolder(@JvmField val runLoop: Any?)

/** Server values (timestamps) in writes, resolved on the client. */
object ServerValues {
    /** The values the server would put for its placeholders, from [clock] (now: the timestamp). */
    @JvmStatic
    fun generateServerValues(clock: Any?): HashMap<String, Any?> =
        hashMapOf("timestamp" to System.currentTimeMillis())

    /** [node] with its server-value placeholders resolved (this client writes none). */
    @JvmStatic
    fun resolveNode(node: Node, source: TreeValueSource, serverValues: Map<String, Any?>): Node = node

    /** [merge] with its server-value placeholders resolved. */
    @JvmStatic
    fun resolveMerge(merge: CompoundWrite, tree: SyncTree, path: Path, serverValues: Map<String, Any?>): CompoundWrite = merge
}
