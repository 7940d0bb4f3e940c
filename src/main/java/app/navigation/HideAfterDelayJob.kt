package app.navigation

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay

/**
 * Represents a job that clears two boolean states with a delay between them.
 */
class HideAfterDelayJob(
    private val firstState: MutableState<Boolean>,
    private val secondState: MutableState<Boolean>
) {
    /**
     * Executes the hide after delay job.
     * 
     * This method sets the first state to false, waits for 2 seconds,
     * then sets the second state to false.
     */
    suspend fun run() {
        firstState.value = false
        // secondState stays true for two seconds after firstState clears. If cancelled here, it
        // stays true.
        delay(2000)
        secondState.value = false
    }
}
