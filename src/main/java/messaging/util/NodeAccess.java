package messaging.util;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.DelegatingNode;
import androidx.compose.ui.node.LayoutNode;
import androidx.compose.ui.semantics.SemanticsConfiguration;
import androidx.compose.ui.semantics.SemanticsNode;

/**
 * The modifier-node chain of a Compose layout node, for MessageUtils' semantics lookups. Kotlin
 * outside Compose UI cannot name the layout node or read the chain's links; they are read here.
 * A layout node is passed as Object.
 */
public final class NodeAccess {
    private NodeAccess() {
    }

    /** The first node of the layout node's modifier chain. */
    public static Modifier.Node head(Object layoutNode) {
        return ((LayoutNode) layoutNode).getNodes$ui().getHead$ui();
    }

    /** The kinds of this node (bit 8: semantics). */
    public static int kindSet(Modifier.Node node) {
        return node.getKindSet$ui();
    }

    /** The kinds of this node and every node after it in the chain. */
    public static int aggregateChildKindSet(Modifier.Node node) {
        return node.getAggregateChildKindSet$ui();
    }

    /** The next node of the chain (or of a delegating node's delegates). */
    public static Modifier.Node child(Modifier.Node node) {
        return node.getChild$ui();
    }

    /** The first node a delegating node delegates to. */
    public static Modifier.Node delegate(DelegatingNode node) {
        return node.getDelegate$ui();
    }

    /** The layout node's own semantics configuration, or null when it has none. */
    public static SemanticsConfiguration semanticsConfiguration(Object layoutNode) {
        return ((LayoutNode) layoutNode).getSemanticsConfiguration();
    }

    /** The semantics node of modifierNode on layoutNode. */
    public static SemanticsNode semanticsNode(Modifier.Node modifierNode, boolean mergingEnabled, Object layoutNode, SemanticsConfiguration configuration) {
        return new SemanticsNode(modifierNode, mergingEnabled, (LayoutNode) layoutNode, configuration);
    }
}
