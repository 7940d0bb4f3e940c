package coroutine;

import app.scroll.GraphicsLayer;
import app.animation.BoundsBlock;
import app.scroll.DeferredTask;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import androidx.compose.ui.graphics.drawscope.DrawScope;

import androidx.compose.ui.node.NodeCoordinator;
import node.LayoutNodeOwner;
import node.NodeLookup;

import kotlinx.coroutines.CoroutineScopeKt;

import locals.ModifierLocalNode;

import kotlin.Unit;

import modifier.LayoutTask;

import geometry.LayoutBounds;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class LookaheadModifierNode extends LayoutTask implements ModifierLocalNode, LayoutNodeOwner {
    public GraphicsLayer layer;
    public boolean needsRedraw;

    // Bounds from the block, moved into this node's coordinate space; null while either side is detached.
    public static final LayoutBounds lookupLayerBounds(LookaheadModifierNode modifierNode, NodeCoordinator coordinator, BoundsBlock boundsBlock) {
        // onPlaced sets needsRedraw, so no bounds are computed before the node is first placed.
        if (!modifierNode.isAttached || !modifierNode.needsRedraw) {
            return null;
        }
        NodeCoordinator ownCoordinator = NodeLookup.requireCoordinator(modifierNode);
        // Attachment is checked on the coordinator's tail node, not on the coordinator itself.
        if (!coordinator.getTailNode().isAttached) {
            coordinator = null;
        }
        if (coordinator == null) {
            return null;
        }
        LayoutBounds layoutBounds = (LayoutBounds) boundsBlock.invoke();
        if (layoutBounds != null) {
            // Example: block bounds (0,0)-(10,10), with the coordinator's top-left at (5,20) in
            // this node's space, give (5,20)-(15,30).
            return layoutBounds.translate(ownCoordinator.localBoundingBoxOf(coordinator, false).getTopLeft());
        }
        return null;
    }

    @Override
    public final boolean shouldAutoInvalidate() {
        return false;
    }

    @Override
    public final void onPlaced(DrawScope drawScope) {
        this.needsRedraw = true;
    }

    @Override
    public final Object bringIntoView(NodeCoordinator coordinator, BoundsBlock boundsBlock, ContinuationImpl continuationImpl) {
        DeferredTask deferredTask = new DeferredTask(this, coordinator, boundsBlock, 3);
        Object result = CoroutineScopeKt.coroutineScope(new LookaheadLambda(this, coordinator, boundsBlock, deferredTask, null), continuationImpl);
        // The suspended marker is passed through so the caller suspends. Any completed result is
        // replaced by Unit.
        return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
    }
}
