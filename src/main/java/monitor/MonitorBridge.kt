package monitor

import android.os.Handler

/**
 * The link to the recommendations SDK's monitor app: the changes it asks for, by key (1 mobile
 * loader, 3 URL params, 6 online template), and the handler that takes reported URLs. Without a
 * monitor connected there are no changes and no handler.
 */
open class MonitorBridge {
    @JvmField
    var handler: Handler? = null
    private val changes = HashMap<Int, Any>()

    open fun getChange(key: Int): Any? = changes[key]

    fun putChange(key: Int, change: Any) {
        changes[key] = change
    }
}

/** Posted to the monitor's handler: a URL the web view requested and when (kind 0). */
class MonitorPostRunnable(
    @JvmField val kind: Int,
    @JvmField val timeMillis: Long,
    @JvmField val bridge: MonitorBridge,
    @JvmField val url: String
) : Runnable {
    override fun run() {
        android.util.Log.d("MonitorBridge", "url requested at $timeMillis: $url")
    }
}
