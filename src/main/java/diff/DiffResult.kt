package diff

import androidx.recyclerview.widget.ListUpdateCallback
import java.util.ArrayDeque

/**
 * An asynchronous list differ: the list shown, the generation of the latest diff, and where list
 * updates go.
 */
open class DiffResult(@JvmField val listCallback: ListUpdateCallback) {
    @JvmField var generation: Int = 0
    @JvmField var mutableList: List<Any?>? = null
    @JvmField var readOnlyList: List<Any?> = emptyList()

    open fun notifyListChanged() {
    }
}

/** A finished diff waiting to be applied: the differ, the generation it was made for, the new list. */
class DiffRequest(
    @JvmField val differ: Any?,
    @JvmField val generation: Int,
    @JvmField val newList: Any?
)

/** The diff's matching ranges and the per-item statuses of both lists. */
class DiffSnapshot(
    @JvmField val ranges: List<Any?>,
    @JvmField val oldStatuses: IntArray,
    @JvmField val newStatuses: IntArray,
    @JvmField val callback: ItemCallback
) {
    @JvmField val oldSize: Int = oldStatuses.size
    @JvmField val newSize: Int = newStatuses.size

    /** Compares items for the change payload of a moved or changed item. */
    fun interface ItemCallback {
        fun w(oldPosition: Int, newPosition: Int): Any?
    }

    companion object {
        /** Removes and returns the postponed move of [position], shifting the later ones. */
        @JvmStatic
        fun findMove(moves: ArrayDeque<DiffMove>, position: Int, removal: Boolean): DiffMove? {
            var found: DiffMove? = null
            val iterator = moves.iterator()
            while (iterator.hasNext()) {
                val move = iterator.next()
                if (found == null) {
                    if (move.position == position && move.removal == removal) {
                        found = move
                        iterator.remove()
                    }
                } else {
                    move.currentPos += if (removal) -1 else 1
                }
            }
            return found
        }
    }
}

/** A matching range: where it starts in each list and its length. */
class DiffRange(@JvmField val oldPos: Int, @JvmField val newPos: Int, @JvmField val size: Int)

/** A move waiting for its other end. */
class DiffMove(@JvmField val position: Int, @JvmField var currentPos: Int, @JvmField val removal: Boolean)

/** Batches consecutive list updates of the same type before handing them on. */
class BatchUpdateCallback(@JvmField val wrapped: ListUpdateCallback) {
    @JvmField var lastEventType: Int = 0
    @JvmField var lastEventPosition: Int = -1
    @JvmField var lastEventCount: Int = -1
    @JvmField var lastEventPayload: Any? = null

    fun dispatchLastEvent() {
        when (lastEventType) {
            1 -> wrapped.onInserted(lastEventPosition, lastEventCount)
            2 -> wrapped.onRemoved(lastEventPosition, lastEventCount)
            3 -> wrapped.onChanged(lastEventPosition, lastEventCount, lastEventPayload)
        }
        lastEventPayload = null
        lastEventType = 0
    }

    fun onMoved(fromPosition: Int, toPosition: Int) {
        dispatchLastEvent()
        wrapped.onMoved(fromPosition, toPosition)
    }

    fun onChanged(position: Int, count: Int, payload: Any?) {
        if (lastEventType == 3 && position <= lastEventPosition + lastEventCount &&
            position + count >= lastEventPosition && lastEventPayload == payload
        ) {
            val end = maxOf(lastEventPosition + lastEventCount, position + count)
            lastEventPosition = minOf(position, lastEventPosition)
            lastEventCount = end - lastEventPosition
            return
        }
        dispatchLastEvent()
        lastEventPosition = position
        lastEventCount = count
        lastEventPayload = payload
        lastEventType = 3
    }
}
