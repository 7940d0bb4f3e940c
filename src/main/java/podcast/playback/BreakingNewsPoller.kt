/*
 * On each timer tick, posts a NewsRunnable of kind 1 to the parent's refresh handler, so that work
 * leaves the timer thread.
 */
package podcast.playback

import app.tasks.NewsRunnable
import com.renvevik.services.BreakingNewsService
import java.util.TimerTask

class BreakingNewsPoller(val parentService: BreakingNewsService, val service: BreakingNewsService) : TimerTask() {
    override fun run() {
        parentService.refreshHandler.post(NewsRunnable(1, parentService, this))
    }
}
