/*
 * Hides a visible element after one second and leaves an already hidden one untouched.
 */
package app.navigation

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay

suspend fun autoHideCoroutine(visibleState: MutableState<Boolean>) {
    if (visibleState.value) {
        delay(1000L)
        visibleState.value = false
    }
}
