package connection

import host.HostInfo
import setup.ConnectionContext

/**
 * The database's persistent connection. The database SDK is a local stand-in, so it never
 * connects: it stays idle and puts are dropped.
 */
class RealtimeConnection(
    @JvmField val context: ConnectionContext,
    @JvmField val hostInfo: HostInfo,
    @JvmField val delegate: Any?
) {
    @JvmField var idleCheckTask: Any? = null
    @JvmField var lastActivityTime: Long = 0L
    @JvmField var interruptReason: String? = null

    fun initialize() {
        lastActivityTime = System.currentTimeMillis()
    }

    fun isIdle(): Boolean = true

    fun interrupt(reason: String) {
        interruptReason = reason
    }

    fun scheduleIdleCheck() {
    }

    fun putInternal(action: String, path: Any?, data: Any?, hash: String?, onComplete: Any?) {
        lastActivityTime = System.currentTimeMillis()
    }
}
