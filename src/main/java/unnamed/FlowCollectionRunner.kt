/*
 * Suspending block that turns the snapshot reads of LimitedOfferAction(state, 9) into a flow and
 * collects every emitted value with SelectedIdUpdater.instance.
 */
package unnamed

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshotFlow
import app.login.LimitedOfferAction
import kotlinx.coroutines.CoroutineScope

class FlowCollectionRunner(val state: MutableState<Boolean>) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        snapshotFlow(LimitedOfferAction(state, 9)).collect(SelectedIdUpdater.instance)
    }
}
