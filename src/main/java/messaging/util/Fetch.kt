package messaging.util

import java.net.HttpURLConnection
import java.net.URL
import java.util.concurrent.locks.Condition
import java.util.concurrent.locks.ReentrantLock
import kotlin.jvm.internal.Ref
import org.json.JSONObject

/**
 * Downloads the JSON object of public keys at [url] and stores the key [kid] in [result]; then
 * wakes the thread waiting on [condition]. A failed download or a missing key leaves result
 * unchanged.
 */
class Fetch(
    private val url: URL,
    private val result: Ref.ObjectRef<Any?>,
    private val kid: String,
    private val lock: ReentrantLock,
    private val condition: Condition,
) : Runnable {
    override fun run() {
        var connection: HttpURLConnection? = null
        try {
            connection = url.openConnection() as HttpURLConnection
            val body = connection.inputStream.bufferedReader().use { it.readText() }
            val key = JSONObject(body).optString(kid, "")
            if (key.isNotEmpty()) {
                result.element = key
            }
        } catch (e: Exception) {
            android.util.Log.e("OidcSecurityUtil", "Failed to fetch the public key: " + e.message)
        } finally {
            connection?.disconnect()
            lock.lock()
            try {
                condition.signal()
            } finally {
                lock.unlock()
            }
        }
    }
}
