/*
 * Creates a DownloadCompleteReceiver over the shared state and registers it for the
 * download-complete broadcast through I1.d_2.e. It then returns the value that C.Q_2 builds from a
 * code, the context and that receiver.
 */
package app.navigation

import android.content.Context
import android.content.IntentFilter
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.MutableState

// Registers a receiver for finished downloads while the effect is active.
class DownloadReceiverEffect(
    val kind: Int,
    val context: Context,
    val state: MutableState<Boolean>
) : Function1<DisposableEffectScope, Any> {

    override fun invoke(p1: DisposableEffectScope): Any {
        // Kind 0 passes 1 to the receiver and code 7 to C.Q_2. Any other kind passes 0 and 4, so
        // the two branches differ only in those numbers.
        when (kind) {
            0 -> {
                val receiver = DownloadCompleteReceiver(state, 1)
                val downloadFilter = IntentFilter("android.intent.action.DOWNLOAD_COMPLETE")
                I1.d_2.e(context, receiver, downloadFilter, null)
                return C.Q_2(7, context, receiver)
            }

            else -> {
                val receiver = DownloadCompleteReceiver(state, 0)
                val downloadFilter = IntentFilter("android.intent.action.DOWNLOAD_COMPLETE")
                I1.d_2.e(context, receiver, downloadFilter, null)
                return C.Q_2(4, context, receiver)
            }
        }
    }
}
