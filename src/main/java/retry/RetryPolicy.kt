package retry

import java.io.IOException
import java.io.InterruptedIOException
import java.net.ConnectException
import java.net.SocketException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import javax.net.ssl.SSLException

/**
 * Which failed CMP calls are worth another try: time-outs and dropped or refused connections.
 * A host that does not resolve, a TLS failure or a cancelled call is not retried.
 */
object RetryPolicy {
    /** How many times a call is retried after its first failure. */
    const val MAX_RETRIES = 2

    @JvmStatic
    fun isRetryable(e: IOException): Boolean = when (e) {
        is UnknownHostException, is SSLException -> false
        is SocketTimeoutException -> true
        is InterruptedIOException -> false
        is ConnectException, is SocketException -> true
        else -> e.message?.contains("unexpected end of stream", ignoreCase = true) == true
    }
}
