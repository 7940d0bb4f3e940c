package failures

/** A stored value could not be looked up (the push store's group id of a notification). */
class LookupException(message: String? = null, cause: Throwable? = null) : Exception(message, cause)
