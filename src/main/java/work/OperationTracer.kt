package work

import android.os.Trace
import androidx.work.Operation

/**
 * Traces a background operation (AppSupportUtils.runTracedFuture): runs a block inside a system
 * trace section named by its label. inProgress is the state an operation starts in.
 */
class OperationTracer {
    companion object {
        @JvmField
        val inProgress: Operation.State = Operation.IN_PROGRESS
    }

    fun <T> traced(label: String, block: () -> T): T {
        Trace.beginSection(label.take(127))
        try {
            return block()
        } finally {
            Trace.endSection()
        }
    }
}
