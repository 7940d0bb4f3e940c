package app.navigation

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

// Clears the flag five seconds after it was found set
class HideStatusAfterDelay(
  val visibleState: MutableState<Boolean>
) : suspend (CoroutineScope) -> Unit {
  override suspend fun invoke(scope: CoroutineScope) {
    // The flag is read only once at start. If it is set later, this call does not clear it.
    if (visibleState.value) {
      // Cancellation during the wait leaves the flag set.
      delay(5000)
      visibleState.value = false
    }
  }
}
