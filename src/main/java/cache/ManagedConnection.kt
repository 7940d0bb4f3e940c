package cache

import app.settings.PreferenceCache
import java.io.File
import java.io.IOException

/** File-based disk cache in directory with valueCount files per entry; edited through PreferenceCache. */
class ManagedConnection(@JvmField val directory: File, @JvmField val valueCount: Int) {

    companion object {
        /**
         * Ends the editor's edit: on success the dirty files replace the clean ones, otherwise they
         * are deleted. The entry has no editor afterwards.
         */
        @JvmStatic
        @Throws(IOException::class)
        fun completeEdit(cache: ManagedConnection, editor: PreferenceCache, success: Boolean) {
            synchronized(cache) {
                val entry = editor.source as CacheEntry
                check(entry.currentEditor === editor)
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
