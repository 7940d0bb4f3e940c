package app.lifecycle2

import android.app.ActivityManager
import android.os.Process

/** Tracks whether this process is in the foreground, read from the activity manager. */
object ActivityHelper {
    @JvmField
    @Volatile
    var inForeground: Boolean = false

    @JvmStatic
    fun checkProcessState(manager: ActivityManager) {
        val pid = Process.myPid()
        val info = manager.runningAppProcesses?.firstOrNull { it.pid == pid }
        inForeground = info != null &&
            info.importance <= ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND
    }
}
