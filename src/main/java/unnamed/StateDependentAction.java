/*
 * Runs one of two behaviors when invoked, both gated by enabled. Kinds 0 and 1 list the String
 * keys of currently visible lazy-list items that are also in a given set, and every other kind
 * starts playback when a Boolean state is true. The kind, flag and both operands are fixed at
 * construction, so repeated calls differ only as the list layout or the state changes.
 */
package unnamed;

import androidx.media3.common.BasePlayer;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.media3.exoplayer.ExoPlayer;
import androidx.compose.runtime.MutableState;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Set;

import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function0;

/**
 * One class covers three actions chosen by kind. For kinds 0 and 1, source must be a LazyListState and
 * target a Set. Any other kind needs a MutableState holding a Boolean as source and an ExoPlayer
 * as target.
 */
public final class StateDependentAction implements Function0 {
    /**
     * 0 and 1 give the same result; any other value, including negatives, takes the playback
     * branch.
     */
    public final int kind;
    public final boolean enabled;
    public final Object source;
    public final Object target;

    public StateDependentAction(int kind, Object source, Object target, boolean enabled) {
        this.kind = kind;
        this.enabled = enabled;
        this.source = source;
        this.target = target;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        Object source = this.source;
        boolean enabled = this.enabled;
        switch (this.kind) {
            case 0:
                if (enabled) {
                    // Keys are read from layout info, so only items laid out at the time of the
                    // call are considered, in the order layout reports them.
                    Iterable list = (Iterable) ((LazyListState) source).getLayoutInfo().getVisibleItemsInfo();
                    ArrayList result = new ArrayList();
                    Iterator it = list.iterator();
                    Iterator<Object> it_iterator = it;
                    while (true) {
                        if (!it_iterator.hasNext()) {
                            break;
                        }
                        Object next_element = it_iterator.next();
                        androidx.compose.foundation.lazy.LazyListItemInfo it_next_element = (androidx.compose.foundation.lazy.LazyListItemInfo) next_element;
                        // Non-String keys, such as 5, become null and are skipped; for visible
                        // keys "a", 5, "b" and target {"b"} the result is ["b"].
                        final String keyString = it_next_element.getKey() instanceof String ? (String) it_next_element.getKey() : null;
                        Object selected = keyString != null && ((Set) this.target).contains(keyString) ? keyString : null;
                        if (selected != null) {
                            result.add(selected);
                        }
                    }
                    // When enabled but nothing matches, this is a new empty ArrayList, not
                    // EmptyList.
                    return result;
                }
                // Disabled calls return the shared EmptyList.INSTANCE without reading source or
                // target.
                return EmptyList.INSTANCE;
            case 1:
                if (enabled) {
                    // Same filter as case 0, written as a for-each loop; the two kinds return
                    // equal lists for equal inputs.
                    Iterable<androidx.compose.foundation.lazy.LazyListItemInfo> list2 = (Iterable) ((LazyListState) source).getLayoutInfo().getVisibleItemsInfo();
                    ArrayList result2 = new ArrayList();
                    for (androidx.compose.foundation.lazy.LazyListItemInfo value : list2) {
                        final String selectorString = value.getKey() instanceof String ? (String) value.getKey() : null;
                        Object selected2 = selectorString != null && ((Set) this.target).contains(selectorString) ? selectorString : null;
                        if (selected2 != null) {
                            result2.add(selected2);
                        }
                    }
                    return result2;
                }
                return EmptyList.INSTANCE;
            default:
                // The && means getValue() is read only when enabled, and play() is called only when
                // the state holds true.
                if (enabled && ((Boolean) ((MutableState) source).getValue()).booleanValue()) {
                    ((BasePlayer) (ExoPlayer) this.target).play();
                }
                return Unit.INSTANCE;
        }
    }
}
