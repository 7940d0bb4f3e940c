package app.pool

import app.locks.LockEntry
import java.util.ArrayDeque

/** Spare [LockEntry] objects for reuse; callers synchronize on [entries]. */
class SingleThreadReentrantLockPool(capacity: Int) {
    @JvmField
    val entries: ArrayDeque<LockEntry> = ArrayDeque(capacity)

    /** A spare entry, or a new one when none is left. */
    fun obtain(): LockEntry {
        val entry: LockEntry? = synchronized(entries) { entries.poll() }
        return entry ?: LockEntry()
    }
}
