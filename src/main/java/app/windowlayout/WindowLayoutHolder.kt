/*
 * Holds a tracker and executor, plus a callback and job that start null.
 */
package app.windowlayout

import androidx.window.layout.t_2
import com.google.android.material.datepicker.h_2
import kotlinx.coroutines.Job
import java.util.concurrent.Executor

class WindowLayoutHolder(
    val windowInfoTracker: t_2,
    val executor: Executor
) {
    var callback: h_2? = null
    var collectJob: Job? = null
}
