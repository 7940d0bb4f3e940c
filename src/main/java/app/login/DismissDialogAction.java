package app.login;

import com.bumptech.glide.d_2;
import app.coroutine.a_2;
import ve.SuspendLambda;
import te.c_2;
import Oe.CoroutineScope;
import c0.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Coroutine body that hides a dialog and then runs the completion action.
 */
public final class DismissDialogAction extends SuspendLambda implements Function2 {
    public final MutableState $visibleState;
    public final Function0 $onDone;

    public DismissDialogAction(MutableState mutableState, Function0 function, c_2 continuation) {
        super(2, continuation);
        this.$visibleState = mutableState;
        this.$onDone = function;
    }

    @Override
    public final c_2 create(Object obj, c_2 continuation) {
        return new DismissDialogAction(this.$visibleState, this.$onDone, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((DismissDialogAction) create((CoroutineScope) obj, (c_2) obj2)).invokeSuspend(Unit.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        a_2 coroutineSingletons = a_2.COROUTINE_SUSPENDED;
        d_2.D(obj);
        // The state is set false before onDone runs, so onDone already sees the dialog as hidden.
        this.$visibleState.setValue(Boolean.FALSE);
        this.$onDone.invoke();
        return Unit.a;
    }
}
