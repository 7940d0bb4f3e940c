package database

/** An error the database reported for a request. */
class DatabaseErrorInfo(@JvmField val code: Int, @JvmField val message: String?)

/** A database failure. */
class DatabaseException(message: String?) : RuntimeException(message)

/** Gets the auth token listener (here: the value listener that logs the event). */
fun interface AuthTokenHolder {
    fun accept(listener: Any?)
}
