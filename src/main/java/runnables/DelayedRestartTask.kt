package runnables

import com.renvevik.NewObradexApplication
import com.renvevik.util.CommonUtils

/**
 * A [Runnable] posted with a delay, doing the work chosen by [kind] on [target].
 *
 * Kind 14: app.base.BaseActivity posts it half a second after the app comes back to the
 * foreground, with the application as target; it queries the subscription purchases again
 * (CommonUtils.querySubscriptions, the only app step that takes the application itself).
 */
class DelayedRestartTask(
    @JvmField val target: Any?,
    @JvmField val kind: Int
) : Runnable {

    override fun run() {
        when (kind) {
            14 -> CommonUtils.querySubscriptions(target as NewObradexApplication)
            else -> {
            }
        }
    }
}
