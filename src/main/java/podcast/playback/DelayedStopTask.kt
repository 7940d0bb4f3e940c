/*
 * After a 200 ms suspend, takes the service out of the foreground, removing its notification, and
 * then stops the service.
 */
package podcast.playback

import com.renvevik.services.PodcastMediaService
import kotlinx.coroutines.delay

class DelayedStopTask(private val service: PodcastMediaService) {
    suspend operator fun invoke() {
        delay(200L)
        service.stopForeground(1)
        service.stopSelf()
    }
}
