package persistence

import java.io.File

/** The crash reporter's files directory; settings and markers live directly in it. */
class FileStore(@JvmField val filesDir: File) {
    /** The same directory, as the marker files name it. */
    val directory: File get() = filesDir

    init {
        if (!filesDir.exists()) {
            filesDir.mkdirs()
        }
    }
}
