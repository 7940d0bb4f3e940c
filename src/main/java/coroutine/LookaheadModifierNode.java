/*
 * Handles bring-into-view requests for a Compose modifier node. bringIntoView wraps the requested
 * rectangle in a lazy bounds block and pairs it with a DeferredTask. It then suspends in a
 * coroutineScope that runs LookaheadLambda until that lambda's two child jobs finish.
 * lookupLayerBounds converts such a block's bounds into this node's coordinates. It gives null
 * while needsRedraw is false, which onPlaced sets to true, and while either side is detached.
 */
package coroutine;

import app.scroll.GraphicsLayer;
import app.animation.BoundsBlock;
import app.scroll.DeferredTask;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import androidx.compose.ui.layout.LayoutCoordinates;

import androidx.compose.ui.geometry.Rect;
import androidx.compose.ui.node.LayoutAwareModifierNode;
import androidx.compose.ui.node.DelegatableNodeKt;

import kotlinx.coroutines.CoroutineScopeKt;

import androidx.compose.ui.modifier.ModifierLocalModifierNode;

import kotlin.Unit;

import androidx.compose.ui.Modifier;

import geometry.LayoutBounds;

import kotlin.coroutines.Continuation;

public final class LookaheadModifierNode extends Modifier.Node implements ModifierLocalModifierNode, LayoutAwareModifierNode, androidx.compose.ui.relocation.BringIntoViewModifierNode {
    public GraphicsLayer layer;
    public boolean needsRedraw;

    // Bounds from the block, moved into this node's coordinate space; null while either side is detached.
    public static final LayoutBounds lookupLayerBounds(LookaheadModifierNode modifierNode, LayoutCoordinates coordinator, BoundsBlock boundsBlock) {
        // Checking the node's attachment first also means requireLayoutCoordinates, which needs an
        // attached node, is reached only when the node is attached.
        if (!modifierNode.isAttached() || !modifierNode.needsRedraw) {
            return null;
        }
        LayoutCoordinates ownCoordinator = DelegatableNodeKt.requireLayoutCoordinates(modifierNode);
        // Attachment is checked on the child's coordinates.
        if (!coordinator.isAttached()) {
            coordinator = null;
        }
        if (coordinator == null) {
            return null;
        }
        // The block is evaluated on each lookup, so it reads the rectangle provider's current
        // value; a null result gives null.
        LayoutBounds layoutBounds = (LayoutBounds) boundsBlock.invoke();
        if (layoutBounds != null) {
            // The child's bounding box in this node's space supplies the offset, computed with
            // clipping off (false). A child whose box starts at (10, 20) shifts the block's bounds
            // by that corner.
            return layoutBounds.translate(LayoutBounds.topLeftOf(ownCoordinator.localBoundingBoxOf(coordinator, false)));
        }
        return null;
    }

    @Override
    public final boolean getShouldAutoInvalidate() {
        // False keeps Compose from invalidating this node automatically when the modifier is
        // updated.
        return false;
    }

    @Override
    public final void onPlaced(LayoutCoordinates coordinates) {
        // Nothing in this class clears the flag, so once placed, the node stays eligible for
        // lookups.
        this.needsRedraw = true;
    }

    @Override
    public final Object bringIntoView(LayoutCoordinates coordinator, kotlin.jvm.functions.Function0<Rect> rectProvider, Continuation<? super Unit> continuationImpl) {
        // The provider is read each time the block runs, not once here.
        BoundsBlock boundsBlock = () -> LayoutBounds.of(rectProvider.invoke());
        DeferredTask deferredTask = new DeferredTask(this, coordinator, boundsBlock, 3);
        Object result = CoroutineScopeKt.coroutineScope(new LookaheadLambda(this, coordinator, boundsBlock, deferredTask, null), continuationImpl);
        // A suspended call returns the marker so the caller suspends too; otherwise the lambda's
        // Job is replaced by Unit.
        return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
    }
}
