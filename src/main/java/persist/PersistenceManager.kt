package persist

/** Where the database keeps its cached data and unsent user writes. */
interface PersistenceManager {
    /** The user writes not yet acknowledged by the server, in write-id order. */
    fun loadUserWrites(): List<Any?>
}
