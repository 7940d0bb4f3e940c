package app.database.core

import com.google.firebase.database.DatabaseReference
import java.net.URLDecoder

/** A database location's path, as far as a snapshot's description needs it: its last key. */
class DbPath(private val lastKeyName: String?) {

    /** The root has no keys. */
    fun isEmpty(): Boolean = lastKeyName == null

    fun lastKey(): Key = Key(lastKeyName ?: "")

    class Key(@JvmField val name: String)

    companion object {
        /**
         * The path of [reference]. Its description is the location's address, which ends with the
         * path ("https://host/a/b", or "local-rtdb:/a/b" for the local database): the last segment
         * is the key, and the root has none.
         */
        @JvmStatic
        fun of(reference: DatabaseReference): DbPath {
            val location = reference.toString()
            val path = location.substringAfter("://", location).substringAfter('/', "").trimEnd('/')
            if (path.isEmpty()) {
                return DbPath(null)
            }
            return DbPath(URLDecoder.decode(path.substringAfterLast('/'), "UTF-8"))
        }
    }
}
