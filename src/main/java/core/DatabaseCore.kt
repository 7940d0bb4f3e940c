package core

import appcore.AppHandle
import com.google.firebase.database.snapshot.ChildKey
import com.google.firebase.database.snapshot.Node
import connection.RealtimeConnection
import inapp.AppCheckTokenProvider
import inapp.AuthTokenProvider
import log.LogWrapper
import persist.PersistenceManager
import platform.AndroidPlatform
import server.RunLoopHolder
import java.util.concurrent.Callable

/** A location in the database: its child keys from the root. */
class Path(@JvmField val keys: List<ChildKey>) {
    fun isEmpty(): Boolean = keys.isEmpty()

    fun getFront(): ChildKey? = keys.firstOrNull()

    /** The keys as the wire protocol sends a path: "/a/b", or "/" for the root. */
    fun wireFormat(): String = if (keys.isEmpty()) "/" else keys.joinToString("/", prefix = "/") { it.asString() }

    override fun equals(other: Any?): Boolean = other is Path && other.keys == keys
    override fun hashCode(): Int = keys.hashCode()
    override fun toString(): String = wireFormat()
}

/** Reserved keys. */
object Constants {
    @JvmField val INFO_KEY: ChildKey = ChildKey.fromString(".info")
    @JvmField val CONNECTED_KEY: ChildKey = ChildKey.fromString("connected")
    @JvmField val AUTHENTICATED_KEY: ChildKey = ChildKey.fromString("authenticated")
}

/** Child values written together, by relative path. */
class CompoundWrite(@JvmField val writes: Map<Path, Node> = emptyMap()) {
    /** The writes as plain values keyed by their wire path. */
    fun toValueMap(): Map<String, Any?> = writes.entries.associate { it.key.wireFormat() to it.value }
}

/** One user write not yet acknowledged: an overwrite of a node or a merge of children. */
class UserWriteRecord(
    @JvmField val writeId: Long,
    @JvmField val path: Path,
    private val overwrite: Node?,
    private val merge: CompoundWrite?
) {
    fun isOverwrite(): Boolean = overwrite != null

    fun getOverwrite(): Node = overwrite ?: throw IllegalArgumentException("Can't access overwrite when write is a merge!")

    fun getMerge(): CompoundWrite = merge ?: throw IllegalArgumentException("Can't access merge when write is an overwrite!")
}

/** The database host and namespace. */
class RepoInfo(@JvmField val host: String, @JvmField val namespace: String, @JvmField val secure: Boolean)

/** The settings a database instance runs with. */
class DatabaseContext(
    @JvmField val app: AppHandle,
    @JvmField val logger: LogWrapper,
    @JvmField val authTokenProvider: AuthTokenProvider,
    @JvmField val appCheckTokenProvider: AppCheckTokenProvider,
    @JvmField val runLoopHolder: RunLoopHolder?,
    @JvmField val sessionRegistry: AndroidPlatform,
    @JvmField val userAgent: String
) {
    @JvmField var persistenceEnabled: Boolean = false
    @JvmField var persistenceKey: String = "default"
    @JvmField var cacheSize: Long = 10L * 1024L * 1024L

    fun getPlatform(): AndroidPlatform = sessionRegistry
}

/** Runs work that must be atomic with the persisted state. */
class PersistenceRunner {
    fun runInTransaction(work: Callable<*>): Any? = work.call()
}

/** The synced views of the data, and the queries kept synced. */
class SyncTree(
    @JvmField val context: DatabaseContext,
    @JvmField val persistence: PersistenceManager,
    @JvmField val listenProvider: Any?
) {
    @JvmField val keepSyncedQueries: HashSet<Any> = HashSet()
    @JvmField val persistenceRunner: PersistenceRunner = PersistenceRunner()
    @JvmField val registrations: MutableList<Any> = ArrayList()

    fun addEventRegistration(registration: Any): List<Any> {
        registrations.add(registration)
        return emptyList()
    }
}

/** Reads current values from a sync tree at a path (for server values). */
class TreeValueSource(@JvmField val tree: SyncTree, @JvmField val path: Path)

/** A registration that only keeps a query synced. */
class KeepSyncedRegistration(@JvmField val query: Any)

/** Applies a restored overwrite to the sync tree. */
class ApplyOverwrite(
    @JvmField val tree: SyncTree,
    @JvmField val persist: Boolean,
    @JvmField val path: Path,
    @JvmField val newData: Node,
    @JvmField val writeId: Long,
    @JvmField val newDataUnresolved: Node
) : Callable<List<Any?>> {
    override fun call(): List<Any?> = emptyList()
}

/** Applies a restored merge to the sync tree. */
class ApplyMerge(
    @JvmField val tree: SyncTree,
    @JvmField val path: Path,
    @JvmField val unresolvedChildren: CompoundWrite,
    @JvmField val writeId: Long,
    @JvmField val children: CompoundWrite
) : Callable<List<Any?>> {
    override fun call(): List<Any?> = emptyList()
}

/** One database instance: its connection, sync trees and write counter. */
class Repo(@JvmField val repoInfo: RepoInfo, @JvmField val context: DatabaseContext) {
    @JvmField var connection: RealtimeConnection? = null
    @JvmField var infoData: Any? = null
    @JvmField var onDisconnect: Any? = null
    @JvmField var eventRaiser: Any? = null
    @JvmField var infoSyncTree: SyncTree? = null
    @JvmField var serverSyncTree: SyncTree? = null
    @JvmField val serverClock: Any? = null
    @JvmField var nextWriteId: Long = 1L
    @JvmField val dataLogger: LogWrapper = LogWrapper("DataOperation")
    @JvmField val info: MutableMap<ChildKey, Any?> = HashMap()

    fun updateInfo(key: ChildKey, value: Any?) {
        info[key] = value
    }
}
