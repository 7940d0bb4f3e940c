package cache

import java.io.File

/** One entry of a [ManagedConnection] disk cache: its clean and dirty files and its editor. */
class CacheEntry(@JvmField val key: String, directory: File, valueCount: Int) {

    @JvmField
    val cleanFiles: Array<File> = Array(valueCount) { File(directory, "$key.$it") }

    @JvmField
    val dirtyFiles: Array<File> = Array(valueCount) { File(directory, "$key.$it.tmp") }

    @JvmField
    var currentEditor: Any? = null

    @JvmField
    var readable: Boolean = false
}
