package app.navigation

import kotlinx.coroutines.CoroutineScope

/**
 * Coroutine body that runs the given suspending block.
 */
class SuspendBlockCoroutine(
    val capture0: suspend () -> Any?,
) : suspend (CoroutineScope) -> Unit {

    /**
     * The block's result is discarded; this completes when the block returns.
     */
    override suspend fun invoke(p1: CoroutineScope) {
        capture0()
    }
}
