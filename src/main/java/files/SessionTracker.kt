package files

import app.source.SourceAppInfo
import java.util.UUID

/** One app session: its start and end times, interruptions, source app and id. */
class SessionInfo(@JvmField val sessionStartTime: Long, @JvmField var sessionEndTime: Long) {
    @JvmField
    var interruptionCount: Int = 0

    @JvmField
    var sourceInfo: SourceAppInfo? = null

    @JvmField
    var diskRestoreTime: Long? = null

    @JvmField
    var sessionId: UUID = UUID.randomUUID()
}

/** The session in memory (null until one starts or is restored from preferences). */
object SessionTracker {
    @JvmField
    @Volatile
    var currentSession: SessionInfo? = null
}
