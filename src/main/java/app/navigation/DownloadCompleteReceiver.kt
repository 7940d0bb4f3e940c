/*
 * Listens for broadcasts and writes false into the shared download state when the intent's action
 * is the download-complete action; both values of kind select that same action string.
 */
package app.navigation

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import androidx.compose.runtime.MutableState

// Clears the downloading flag when a download completes
class DownloadCompleteReceiver(
  val downloadingState: MutableState<Boolean?>,
  val kind: Int
) : BroadcastReceiver() {
  override fun onReceive(
    context: Context?,
    intent: Intent?
  ) {
    val action = if (kind == 0) "android.intent.action.DOWNLOAD_COMPLETE" else "android.intent.action.DOWNLOAD_COMPLETE"
    if (intent?.action == action) {
      downloadingState.value = false
    }
  }
}
