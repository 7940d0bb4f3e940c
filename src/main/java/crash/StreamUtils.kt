package crash

import android.util.Log
import java.io.Closeable
import java.io.InputStream

/** Stream helpers of the crash reporter. */
object StreamUtils {
    /** Reads the whole stream as UTF-8 text. */
    @JvmStatic
    fun readFully(stream: InputStream): String = stream.readBytes().toString(Charsets.UTF_8)

    /** Closes [closeable] if there is one; a failure is only logged with [message]. */
    @JvmStatic
    fun closeOrLog(closeable: Closeable?, message: String) {
        if (closeable == null) return
        try {
            closeable.close()
        } catch (e: Exception) {
            Log.e("FirebaseCrashlytics", message, e)
        }
    }
}
