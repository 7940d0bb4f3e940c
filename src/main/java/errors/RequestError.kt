package errors

/** A request's failure: a message and, where there was one, the HTTP status. */
open class RequestError(message: String?, @JvmField val statusCode: Int = 0) : Exception(message)
