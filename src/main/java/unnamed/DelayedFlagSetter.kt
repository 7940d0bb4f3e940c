/*
 * Suspends for 500 ms, then sets the flag to true, but only if the trigger was true and the flag
 * false before waiting.
 */
package unnamed

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import kotlinx.coroutines.delay

suspend fun setFlagAfterDelay(
    trigger: State<Boolean>,
    flag: MutableState<Boolean>,
) {
    if (trigger.value && !flag.value) {
        val delayDuration = 500.toLong().toDuration(DurationUnit.MILLISECONDS)
        delay(delayDuration)
        flag.value = true
    }
}
