package app.navigation

import androidx.compose.runtime.MutableState

/**
 * Marks loading as started, clears the error and refresh flags, then runs [block].
 */
suspend fun loadingFlagCoroutine(
    refreshing: MutableState<Boolean>,
    block: suspend () -> Unit,
    loadingState: MutableState<Boolean>,
    errorState: MutableState<Boolean>
) {
            // Flags are set before block runs, so it sees loading on and errors cleared.
            MainScreenComposables.setLoading(loadingState, true)
            errorState.value = false
            refreshing.value = false
            // Exceptions from block propagate; the flags stay as set above.
            block()
}
