package cache

/** Prunes the disk cache beyond [maxSizeBytes], least recently used first. */
class LruCachePolicy(@JvmField val maxSizeBytes: Long)
