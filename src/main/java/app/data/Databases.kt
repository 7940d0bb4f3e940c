package app.data

import androidx.work.impl.StartStopToken
import androidx.work.impl.WorkLauncher
import androidx.work.impl.model.WorkGenerationalId

/** Push settings read by the device tools (null until a configuration arrived). */
class PushFeatures(@JvmField val enabled: Boolean)

class PushSettings(@JvmField val features: PushFeatures)

object Databases {
    @JvmField
    @Volatile
    var config: PushSettings? = null

    /** Stops the unfinished work item with this id. */
    @JvmStatic
    fun handleWorkId(launcher: WorkLauncher, workSpecId: String) {
        launcher.stopWork(StartStopToken(WorkGenerationalId(workSpecId, 0)))
    }
}
