package tasks

import com.lansano.otpublishers.headless.cmp.api.CmpSaveCoordinator
import java.util.concurrent.Future

/**
 * Runs [task] and then forgets its own future (held in [futureHolder] once submitted) in the
 * consent save coordinator's list of retries in flight. [kind] names the task for the callers.
 */
internal class TrackedTask(
    private val kind: Int,
    private val task: Runnable,
    private val futureHolder: Array<Future<*>?>,
) : Runnable {
    override fun run() {
        try {
            task.run()
        } finally {
            futureHolder[0]?.let { CmpSaveCoordinator.futures.remove(it) }
        }
    }
}
