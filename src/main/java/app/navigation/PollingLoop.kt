/*
 * While H_2.t(scope) holds and remainingTime.f() is above 0, the loop stores totalDuration minus
 * the uptime elapsed since the call, clamped at 0, through g. It then calls H_2.k with the smaller
 * of 1000 and the stored value. Example: totalDuration 2500 after 1800 ms stores 700 and passes
 * 700.
 */
package app.navigation

import android.os.SystemClock
import c0.c0_2
import kotlinx.coroutines.CoroutineScope as E_2
import Oe.H_2

internal suspend fun pollingLoop(
    scope: E_2,
    remainingTime: c0_2,
    totalDuration: Long,
) {
    val startTime: Long = SystemClock.uptimeMillis()
    while (H_2.t(scope)) {
        if (remainingTime.f() <= 0L) {
            break
        }
        var elapsed: Long =
            SystemClock.uptimeMillis() - startTime
        if (elapsed < 0L) {
            elapsed = 0
        }
        var remaining: Long = totalDuration - elapsed
        if (remaining < 0L) {
            remaining = 0
        }
        remainingTime.g(remaining)
        val remainingDuration: Long = remainingTime.f()
        // Wait at most one second between updates
        H_2.k(if (1000L <= remainingDuration) 1000L else remainingDuration)
    }
}
