/*
 * Feeds a snapshotFlow built from DefaultValueProvider(9) into a StateCollector2 for owner,
 * suspending while collection runs.
 */
package unnamed

import app.login.DefaultValueProvider
import androidx.compose.runtime.snapshotFlow
import androidx.compose.runtime.MutableState

suspend fun ObserveFlowSuspend(owner: MutableState<*>) {
    val flow = snapshotFlow(DefaultValueProvider(9))
    flow.collect(StateCollector2(owner, 0))
}
