package persistence

import android.content.Context
import connection.RealtimeConnection
import core.DatabaseContext

/** The database's disk storage for one session key (nothing is written in this build). */
class DiskStorage(
    @JvmField val context: Context,
    @JvmField val databaseContext: DatabaseContext,
    @JvmField val sessionId: String
) {
    private val userWrites = ArrayList<Any?>()

    fun loadUserWrites(): List<Any?> = ArrayList(userWrites)
}

/** Shuts the connection down when the app is deleted. */
class ConnectionLifecycleListener(@JvmField val connection: RealtimeConnection) {
    fun onDeleted() {
        connection.interrupt("app_deleted")
    }
}
