/*
 * Runnable that performs one context-based task per kind. Kind 3 hands kind 4 to a new
 * single-thread executor, so that work runs off the calling thread.
 */
package app.navigation

import android.app.Activity
import android.content.Context
import com.adjust.sdk.AdjustInstance
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit

/**
 * Runs one of several context-bound tasks, selected by [kind].
 */
class StartupTask(
    val context: Context,
    val kind: Int,
) : Runnable {
    override fun run() {
        when (kind) {
            // Failures are ignored, including a context that is not an Activity.
            0 -> try {
                (context as Activity).recreate()
            } catch (_: Exception) {
            }
            1 -> AdjustInstance.c(context)
            2 -> {
                // Reading the static field initialises the fragment class first.
                com.lansano.otpublishers.headless.cmp.ui.mobile.fragments.b.X
                E4.a_2.R(context, null)
            }
            // A core size of 0 and a keep-alive of 0 let the worker thread end once its single
            // task finishes.
            3 -> ThreadPoolExecutor(0, 1, 0L, TimeUnit.MILLISECONDS, LinkedBlockingQueue())
                .execute(StartupTask(context, 4))
            else -> i4.c_2.t(context, d3.a_2(1), i4.c_2.a, false)
        }
    }
}
