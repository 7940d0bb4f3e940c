package diskcache

import okio.FileSystem

/** Disk cache over an okio file system; each entry is edited by at most one editor at a time. */
class PathDiskCache(@JvmField val fileSystem: FileSystem) {

    /** The entries by key. */
    @JvmField
    val entries: LinkedHashMap<String, PathCacheEntry> = LinkedHashMap()

    companion object {
        /**
         * Ends the editor's edit: on success the dirty files it wrote replace the clean ones,
         * otherwise they are deleted. The entry has no editor afterwards.
         */
        @JvmStatic
        fun completeEdit(cache: PathDiskCache, editor: Any, success: Boolean) {
            synchronized(cache) {
                val entry = cache.entries.values.firstOrNull { it.currentEditor === editor } ?: return
                for (i in entry.dirtyFiles.indices) {
                    val dirty = entry.dirtyFiles[i]
                    if (success && cache.fileSystem.exists(dirty)) {
                        cache.fileSystem.atomicMove(dirty, entry.cleanFiles[i])
                    } else {
                        cache.fileSystem.delete(dirty, false)
                    }
                }
                if (success) {
                    entry.readable = true
                }
                entry.currentEditor = null
            }
        }
    }
}
