/*
 * Keeps a holder count in refCount, and release lets the platform lock go only once that count
 * reaches zero.
 */
package wakelock

import android.os.PowerManager

/** A reference-counted wake lock that is force-released on timeout. */
class WakeLockWrapper(private val wakeLock: PowerManager.WakeLock?, @JvmField val tag: String?) {
    @JvmField val lock: Any = Any()
    @JvmField var refCount: Int = 0

    fun isHeld(): Boolean = refCount > 0

    fun forceRelease() {
        refCount = 0
        if (wakeLock?.isHeld == true) wakeLock.release()
    }

    fun release() {
        // The count floors at zero, so a release with no holders leaves refCount at 0.
        if (refCount > 0) refCount--
        if (refCount == 0 && wakeLock?.isHeld == true) wakeLock.release()
    }
}
