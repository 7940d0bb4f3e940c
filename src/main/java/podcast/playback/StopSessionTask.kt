package podcast.playback

import com.renvevik.services.PodcastMediaService
import kotlinx.coroutines.delay

class StopSessionTask(
    private val service: PodcastMediaService
) {
    suspend operator fun invoke() {
        // Waits 100 ms, calls F on the session, then leaves foreground, removing the notification,
        // and stops the service.
        delay(100L)
        service.mediaSession.F()
        service.stopForeground(1)
        service.stopSelf()
    }
}
