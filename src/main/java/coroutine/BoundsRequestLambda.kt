package coroutine

import androidx.compose.ui.layout.LayoutCoordinates
import app.animation.BoundsBlock
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * First child of LookaheadModifierNode.bringIntoView: the node's own scrolling container (its
 * layer) scrolls so the child's bounds, moved into the node's coordinates, are shown.
 */
class BoundsRequestLambda(
    @JvmField val owner: LookaheadModifierNode,
    @JvmField val coordinator: LayoutCoordinates,
    @JvmField val block: BoundsBlock,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        owner.layer?.bringChildIntoView { LookaheadModifierNode.lookupLayerBounds(owner, coordinator, block) }
    }
}
