package splits

/** Removes installed splits from the compat storage (none is kept here). */
class SplitStorageCleaner {
    fun removeSplits(splits: Set<*>?) {
    }
}
