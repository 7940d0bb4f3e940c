/*
 * A mutable holder of connection settings; each field starts null, or false for persistence, until
 * a caller assigns it.
 */
package setup

import log.LogWrapper

/** Everything a realtime connection is made with. */
class ConnectionContext {
    @JvmField var logger: LogWrapper? = null
    @JvmField var authTokenProvider: Any? = null
    @JvmField var appCheckTokenProvider: Any? = null
    @JvmField var runLoop: Any? = null
    @JvmField var persistenceEnabled: Boolean = false
    @JvmField var userAgent: String? = null
    @JvmField var appId: String? = null
    @JvmField var sslCacheDirectory: String? = null
}
