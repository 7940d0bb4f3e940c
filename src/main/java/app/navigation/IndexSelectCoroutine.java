/*
 * Coroutine body that selects a bottom-navigation tab. When the item reports its tab as enabled,
 * it stores the tab's index in the shared index state and then calls the selection callback with
 * the item. It completes in one step without suspending.
 */
package app.navigation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.MutableState;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class IndexSelectCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final BottomNavItem state;
    public final MutableState indexState;
    public final int index;
    public final Function1 onSelect;

    public IndexSelectCoroutine(BottomNavItem item, MutableState indexState, int index, Function1 onSelect, Continuation continuation) {
        super(2, continuation);
        this.state = item;
        this.indexState = indexState;
        this.index = index;
        this.onSelect = onSelect;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Each start gets a fresh instance carrying the same item, state, index and callback with
        // the new continuation.
        return new IndexSelectCoroutine(this.state, this.indexState, this.index, this.onSelect, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((IndexSelectCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the coroutine was resumed with a failure, before any state is touched.
        kotlin.ResultKt.throwOnFailure(obj);
        BottomNavItem item = this.state;
        if (item.isTabEnabled()) {
            // The index is written before onSelect runs, so the callback already sees the new
            // selection; a disabled tab changes neither.
            this.indexState.setValue(new Integer(this.index));
            this.onSelect.invoke(item);
        }
        return Unit.INSTANCE;
    }
}
