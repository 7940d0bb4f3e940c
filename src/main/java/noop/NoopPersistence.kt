package noop

import persist.PersistenceManager

/** Persistence that keeps nothing (the default when disk persistence is off). */
class NoopPersistence(@JvmField val kind: Int) : PersistenceManager {
    override fun loadUserWrites(): List<Any?> = emptyList()
}
