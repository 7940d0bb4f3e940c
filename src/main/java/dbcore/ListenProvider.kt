package dbcore

import com.google.firebase.database.DatabaseError
import query.QuerySpec

/**
 * Starts and stops the server listens a sync tree needs (Firebase's SyncTree.ListenProvider). The
 * .info tree's provider answers from local data.
 */
interface ListenProvider {
    fun startListening(query: QuerySpec, tag: ListenTag, hashProvider: ListenCallback, onComplete: ListenCallback)

    fun stopListening(view: QuerySpec)
}

/** The number a sync tree gives a query it listens for. */
class ListenTag(@JvmField val tagNumber: Long)

/** Told when a listen has completed or failed; gives the events that follow from it. */
fun interface ListenCallback {
    fun onListenComplete(error: DatabaseError?): List<Any?>
}
