package caching

import cache.LruCachePolicy
import core.DatabaseContext
import persist.PersistenceManager
import persistence.DiskStorage

/** Disk persistence: the writes kept in [storage], pruned by [cachePolicy]. */
class CachingPersistenceManager(
    @JvmField val context: DatabaseContext,
    @JvmField val storage: DiskStorage,
    @JvmField val cachePolicy: LruCachePolicy
) : PersistenceManager {
    override fun loadUserWrites(): List<Any?> = storage.loadUserWrites()
}
