/*
 * Loads artwork from a URI on the IO dispatcher. When a bitmap comes back, it rebuilds the service
 * notification with that bitmap and posts it.
 */
package podcast.playback

import android.app.NotificationManager
import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import android.support.v4.media.MediaDescriptionCompat
import com.renvevik.services.PodcastMediaService
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class NotificationArtLoader(
    private val service: PodcastMediaService,
    private val description: MediaDescriptionCompat,
    private val uri: Uri
) {
    suspend operator fun invoke() {
        // Any exception thrown by the load is caught and turned into null, so a failed load leaves
        // the current notification unchanged.
        val bitmap = try {
            withContext(Dispatchers.IO) { ArtworkLoader(uri, null).invoke(this, null) } as Bitmap?
        } catch (e: Exception) {
            null
        }
        if (bitmap != null) {
            val notification = service.buildNotification(description, bitmap)
            val manager = service.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            // Posting again with id 777 replaces any notification this app is already showing
            // under that id.
            manager.notify(777, notification)
        }
    }
}
