package app.locks

import java.util.concurrent.locks.Lock
import java.util.concurrent.locks.ReentrantLock

/** A keyed lock and how many threads want it. */
class LockEntry {
    @JvmField
    val lock: Lock = ReentrantLock()

    @JvmField
    var interestedThreads: Int = 0
}
