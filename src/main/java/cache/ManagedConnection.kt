package cache

import java.io.File
import java.io.IOException

/** File-based disk cache in directory with valueCount files per entry, one editor per entry at a time. */
class ManagedConnection(@JvmField val directory: File, @JvmField val valueCount: Int) {

    /** The entries by key. */
    @JvmField
    val entries: LinkedHashMap<String, CacheEntry> = LinkedHashMap()

    companion object {
        /**
         * Ends the editor's edit: on success the dirty files replace the clean ones, otherwise they
         * are deleted. The entry has no editor afterwards.
         */
        @JvmStatic
        @Throws(IOException::class)
        fun completeEdit(cache: ManagedConnection, editor: Any, success: Boolean) {
            synchronized(cache) {
                val entry = cache.entries.values.firstOrNull { it.currentEditor === editor } ?: return
                for (i in 0 until cache.valueCount) {
                    val dirty = entry.dirtyFiles[i]
                    if (success && dirty.exists()) {
                        val clean = entry.cleanFiles[i]
                        if (clean.exists() && !clean.delete()) throw IOException("cannot delete $clean")
                        if (!dirty.renameTo(clean)) throw IOException("cannot rename $dirty")
                    } else if (dirty.exists() && !dirty.delete()) {
                        throw IOException("cannot delete $dirty")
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
