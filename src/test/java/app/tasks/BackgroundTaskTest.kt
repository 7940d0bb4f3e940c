package app.tasks

import app.fensatix.FensaTix
import app.misc.PushState
import org.junit.Test

/** Task 18 queries the app settings of the queued events' apps. */
class BackgroundTaskTest {
    @Test
    fun task18RunsWhileTheEventQueueIsMarkedCrashed() {
        FensaTix.crashes.add(PushState::class.java)
        try {
            BackgroundTask(18).run()
        } finally {
            FensaTix.crashes.remove(PushState::class.java)
        }
    }
}
