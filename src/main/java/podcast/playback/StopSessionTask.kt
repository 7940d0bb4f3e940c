package podcast.playback

import com.renvevik.services.PodcastMediaService
import kotlinx.coroutines.delay

class StopSessionTask(
    private val service: PodcastMediaService
) {
    suspend operator fun invoke() {
        // Waits 100 ms, deactivates the session, then leaves foreground, removing the notification,
        // and stops the service.
        delay(100L)
        service.mediaSession.isActive = false
        service.stopForeground(1)
        service.stopSelf()
    }
}
