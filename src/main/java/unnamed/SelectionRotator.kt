/*
 * Loops while the scope is active. Every 2.5 seconds it stores a random visible id in
 * ComposeDefaults.defaults.
 */
package unnamed

import androidx.compose.runtime.MutableState
import kotlin.random.Random
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive

suspend fun rotateSelection(
    scope: CoroutineScope,
    visibleIdsSource: MutableState<() -> List<String>>,
) {
    while (scope.isActive) {
        val delayDuration = 2500.toLong().toDuration(DurationUnit.MILLISECONDS)
        delay(delayDuration)
        // The source is re-read each round, so changes to the list apply from the next tick.
        val ids = visibleIdsSource.value()
        // An empty list skips the round without touching the current value.
        if (ids.isEmpty()) continue
        // Prefer an id other than the current one; fall back to any visible id
        val candidates = ids.filterNot { it == ComposeDefaults.defaults.value }
        ComposeDefaults.defaults.value = if (candidates.isNotEmpty()) {
            candidates.random(Random)
        } else {
            // This is reached only when every visible id equals the current value, so that id is
            // chosen again.
            ids.random(Random)
        }
    }
}
