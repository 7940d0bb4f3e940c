package app.database.core

import com.google.firebase.database.DatabaseReference

/** A database location's path, as far as a snapshot's description needs it: its last key. */
class DbPath(private val lastKeyName: String?) {

    /** The root has no keys. */
    fun isEmpty(): Boolean = lastKeyName == null

    fun lastKey(): Key = Key(lastKeyName ?: "")

    class Key(@JvmField val name: String)

    companion object {
        /** The path of [reference]: its key is the last one, and the root has none. */
        @JvmStatic
        fun of(reference: DatabaseReference): DbPath = DbPath(reference.key)
    }
}
