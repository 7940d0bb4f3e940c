/*
 * Sets visible for two seconds, clears it, and half a second later clears finished.
 */
package app.login

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay

suspend fun CursorBlinker(visible: MutableState<Boolean>, finished: MutableState<Boolean>) {
  visible.value =true
  delay(2000)
  visible.value =false
  delay(500)
  finished.value = false
}
