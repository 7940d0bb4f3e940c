package diskcache

import app.settings.PreferenceCache
import okio.FileSystem

/** Disk cache over an okio file system; entries are edited through a PreferenceCache editor. */
class PathDiskCache(@JvmField val fileSystem: FileSystem) {

    companion object {
        /**
         * Ends the editor's edit: on success the written dirty files replace the clean ones,
         * otherwise they are deleted. The entry has no editor afterwards.
         */
        @JvmStatic
        fun completeEdit(cache: PathDiskCache, editor: PreferenceCache, success: Boolean) {
            synchronized(cache) {
                val entry = editor.source as PathCacheEntry
                check(entry.currentEditor === editor)
                val written = editor.value as BooleanArray
                for (i in entry.dirtyFiles.indices) {
                    val dirty = entry.dirtyFiles[i]
                    if (success && written[i] && cache.fileSystem.exists(dirty)) {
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
