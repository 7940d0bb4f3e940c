package coroutine

import androidx.compose.ui.relocation.bringIntoView
import app.scroll.DeferredTask
import geometry.LayoutBounds
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * Second child of LookaheadModifierNode.bringIntoView: asks the node's ancestors to bring the
 * rectangle that [placeable] computes (the child's bounds after this node's own scroll, in this
 * node's coordinates) into view.
 */
class DeferredTaskLambda(
    @JvmField val owner: LookaheadModifierNode,
    @JvmField val placeable: DeferredTask,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        owner.bringIntoView { (placeable.invoke() as LayoutBounds?)?.toRect() }
    }
}
