package liveutil

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import java.net.HttpURLConnection
import java.net.URL

/** Icon helpers of live update notifications. */
object JsonUtils {
    /** The small icon resource configured for live updates; -1 when none is configured. */
    @JvmStatic
    fun resolveSmallIcon(name: String?): Int = -1

    /**
     * Downloads the image at [url], scaled down to at most [maxHeight] pixels high when
     * [maxHeight] is positive; null when it cannot be loaded.
     */
    @JvmStatic
    fun loadBitmap(maxHeight: Int, url: String): Bitmap? {
        return try {
            val connection = URL(url).openConnection() as HttpURLConnection
            connection.connectTimeout = 10000
            connection.readTimeout = 10000
            val bitmap = connection.inputStream.use { BitmapFactory.decodeStream(it) } ?: return null
            if (maxHeight > 0 && bitmap.height > maxHeight) {
                val width = (bitmap.width.toLong() * maxHeight / bitmap.height).toInt().coerceAtLeast(1)
                Bitmap.createScaledBitmap(bitmap, width, maxHeight, true)
            } else {
                bitmap
            }
        } catch (e: Exception) {
            null
        }
    }
}
