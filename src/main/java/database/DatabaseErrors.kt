package database

/** An error the database reported for a request. */
class DatabaseErrorInfo(@JvmField val code: Int, @JvmField val message: String?)

/** A database failure. */
class DatabaseException(message: String?) : RuntimeException(message)

/**
 * A query's location and parameters in its database; also takes the listener added for it (the
 * value listener that logs the event).
 */
open class AuthTokenHolder(
    @JvmField val repo: core.Repo?,
    @JvmField val path: core.Path?,
    @JvmField val params: query.QueryParams?
) {
    open fun accept(listener: Any?) {
    }
}
