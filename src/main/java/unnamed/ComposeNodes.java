package unnamed;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;

import androidx.compose.animation.AnimatedContentScope;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.compose.ComposeNavigator;
import androidx.navigation.compose.DialogNavigator;
import androidx.navigation.fragment.FragmentNavigator;

import java.util.List;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;

/**
 * The layout-node factory, node setters and layout measure policies that inline layouts
 * (Column, Row, Box) use, for Kotlin code that emits layout nodes through an explicit Composer.
 * Kotlin cannot name ComposeUiNode (published only for inlining), so the setters are handed out
 * with the node typed as Object: at run time the node is the layout node the composer created.
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class ComposeNodes {
    /** Creates a layout node; passed to Composer.createNode. */
    public static final Function0<Object> Constructor = (Function0) ComposeUiNode.Companion.getConstructor();
    public static final Function2<Object, MeasurePolicy, Unit> SetMeasurePolicy = (Function2) ComposeUiNode.Companion.getSetMeasurePolicy();
    public static final Function2<Object, CompositionLocalMap, Unit> SetResolvedCompositionLocals = (Function2) ComposeUiNode.Companion.getSetResolvedCompositionLocals();
    public static final Function2<Object, Integer, Unit> SetCompositeKeyHash = (Function2) ComposeUiNode.Companion.getSetCompositeKeyHash();
    public static final Function2<Object, Modifier, Unit> SetModifier = (Function2) ComposeUiNode.Companion.getSetModifier();

    /** The scopes whose modifiers (align, weight) the children of a Box, Column or Row use. */
    public static final BoxScope boxScope = BoxScopeInstance.INSTANCE;
    public static final ColumnScope columnScope = ColumnScopeInstance.INSTANCE;
    public static final RowScope rowScope = RowScopeInstance.INSTANCE;

    private ComposeNodes() {
    }

    /** Column's measure policy for the given arrangement and alignment (remembered in composition). */
    public static MeasurePolicy columnMeasurePolicy(Arrangement.Vertical verticalArrangement, Alignment.Horizontal horizontalAlignment, Composer composer, int changed) {
        return ColumnKt.columnMeasurePolicy(verticalArrangement, horizontalAlignment, composer, changed);
    }

    /** Row's measure policy for the given arrangement and alignment (remembered in composition). */
    public static MeasurePolicy rowMeasurePolicy(Arrangement.Horizontal horizontalArrangement, Alignment.Vertical verticalAlignment, Composer composer, int changed) {
        return RowKt.rowMeasurePolicy(horizontalArrangement, verticalAlignment, composer, changed);
    }

    /** Box's measure policy; the common alignments come from a cache. */
    public static MeasurePolicy maybeCachedBoxMeasurePolicy(Alignment alignment, boolean propagateMinConstraints) {
        return BoxKt.maybeCachedBoxMeasurePolicy(alignment, propagateMinConstraints);
    }

    /** The content of a dialog destination of the navigation graph (DialogNavigator.Destination). */
    public static Function3<NavBackStackEntry, Composer, Integer, Unit> dialogContent(Object destination) {
        return ((DialogNavigator.Destination) destination).getContent$navigation_compose_release();
    }

    /** The content of a composable destination of the navigation graph (ComposeNavigator.Destination). */
    public static Function4<AnimatedContentScope, NavBackStackEntry, Composer, Integer, Unit> destinationContent(Object destination) {
        return ((ComposeNavigator.Destination) destination).getContent$navigation_compose_release();
    }

    /** Tells the dialog navigator that the dialog of this entry has finished leaving (DialogHost's onDispose). */
    public static void dialogTransitionComplete(Object dialogNavigator, NavBackStackEntry entry) {
        ((DialogNavigator) dialogNavigator).onTransitionComplete$navigation_compose_release(entry);
    }

    /** The fragment transactions a FragmentNavigator has started but not finished: (fragment tag, is pop). */
    public static List<Pair<String, Boolean>> fragmentPendingOps(Object fragmentNavigator) {
        return ((FragmentNavigator) fragmentNavigator).getPendingOps$navigation_fragment_release();
    }
}
