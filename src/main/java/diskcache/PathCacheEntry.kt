package diskcache

import okio.Path

/** One entry of a [PathDiskCache]: its clean and dirty files and the editor writing it, if any. */
class PathCacheEntry(@JvmField val key: String, directory: Path, valueCount: Int) {

    @JvmField
    val cleanFiles: ArrayList<Path> = ArrayList()

    @JvmField
    val dirtyFiles: ArrayList<Path> = ArrayList()

    @JvmField
    var currentEditor: Any? = null

    @JvmField
    var readable: Boolean = false

    init {
        for (i in 0 until valueCount) {
            cleanFiles.add(directory.resolve("$key.$i"))
            dirtyFiles.add(directory.resolve("$key.$i.tmp"))
        }
    }
}
