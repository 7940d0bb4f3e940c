package app.cache

/**
 * A disk cache's journal state: [hasErrors] is set once writing the journal failed with an
 * IOException, after which the journal is to be rebuilt.
 */
class DiskCache {
    @Volatile
    var hasErrors: Boolean = false
}
