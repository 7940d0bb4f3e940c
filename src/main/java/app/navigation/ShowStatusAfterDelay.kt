package app.navigation

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

// Sets the flag after two seconds, or clears it at once when not delayed
class ShowStatusAfterDelay(
  val visibleState: MutableState<Boolean>,
  val delayed: Boolean
) : suspend (CoroutineScope) -> Unit {
  override suspend fun invoke(scope: CoroutineScope) {
    if (!delayed) {
      visibleState.value = false
    } else {
      // If the coroutine is cancelled during the wait, the flag is never set.
      delay(2000)
      visibleState.value = true
    }
  }
}
