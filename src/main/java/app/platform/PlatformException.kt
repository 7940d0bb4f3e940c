package app.platform

/** A failure of the sign-in platform. */
open class PlatformException(message: String?) : RuntimeException(message)

/** The error a service request answered with. */
class RequestError(@JvmField val errorCode: Int, @JvmField val errorType: String?, private val message: String?) {
    fun errorMessage(): String? = message
}

/** A platform failure that carries the service's [requestError]. */
class ServiceException(@JvmField val requestError: RequestError, message: String?) : PlatformException(message)
