package runtime

import changes.ChangeList

/** Where a composer records its changes: the current change list, and whether recording is on. */
class ChangeTracker {
    var current: ChangeList? = null
    var enabled: Boolean = true
}

/**
 * The recording state of a composer that a deferred task swaps for a while: its change [tracker],
 * the scope being composed and the pending move indices and map.
 */
class ComposerHolder {
    val tracker: ChangeTracker = ChangeTracker()
    var currentScope: ScopeEntry? = null
    var pendingIndices: IntArray? = null
    var pendingMap: MutableMap<Int, Int>? = null
}

/** A recompose scope a composer is inside of. */
class ScopeEntry

/** Content composed under a scope. */
class ContentRef

/** A composition local's current value. */
fun interface LocalValueHolder {
    fun getValue(): Any?
}

/** A mutable state's current value. */
fun interface MutableStateHolder {
    fun getValue(): Any?
}
