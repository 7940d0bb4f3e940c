package dbfilter

import com.google.firebase.database.core.view.filter.ChildChangeAccumulator
import com.google.firebase.database.snapshot.ChildKey
import com.google.firebase.database.snapshot.Index
import com.google.firebase.database.snapshot.IndexedNode
import com.google.firebase.database.snapshot.Node
import core.Path

/**
 * Applies changes to a view's cached node and reports the child events they cause (Firebase's
 * NodeFilter). The changes are given to the accumulator when there is one.
 */
interface SnapshotFilter {
    fun updateChild(
        node: IndexedNode,
        index: ChildKey,
        snap: Node,
        path: Path,
        accumulator: ChildSource,
        flowControl: ChildChangeAccumulator?
    ): IndexedNode

    fun updateFullNode(from: IndexedNode, to: IndexedNode, h: ChildChangeAccumulator?): IndexedNode

    fun updatePriority(node: IndexedNode, blankNode: Node): IndexedNode

    /** True when the filter may leave children out of the view. */
    fun filtersNodes(): Boolean

    /** The filter that keeps every child, ordered by the same index. */
    fun getIndexedFilter(): SnapshotFilter

    fun getIndex(): Index
}

/** Gives the complete children a filter may need to fill a view (Firebase's CompleteChildSource). */
interface ChildSource {
    fun getCompleteChild(childKey: ChildKey): Node?
}
