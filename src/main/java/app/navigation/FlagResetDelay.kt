package app.navigation

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

class FlagResetDelayCoroutine(@JvmField val flag: MutableState<Boolean>) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // The flag is cleared first; the 2000 ms delay only holds the coroutine afterwards.
        flag.value = false
        delay(2000L)
    }
}
