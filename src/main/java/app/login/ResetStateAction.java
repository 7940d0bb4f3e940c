/*
 * Coroutine body that clears a boolean MutableState and then runs a completion callback. invoke
 * creates a fresh copy bound to the given continuation and runs it. There is no suspension point,
 * so it finishes within that call.
 */
package app.login;

import kotlin.ResultKt;
import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class ResetStateAction extends SuspendLambda implements Function2 {

    public final Function0 onDone;

    public final MutableState state;

    public ResetStateAction(MutableState mutableState, Function0 function0, Continuation continuation2) {
        super(2, continuation2);
        this.state = mutableState;
        this.onDone = function0;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        return ((ResetStateAction) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation2) {
        // The scope argument is ignored; only the state holder and the callback carry over.
        return new ResetStateAction(this.state, this.onDone, continuation2);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        // Setting false first means onDone already sees the cleared state. If setValue throws,
        // onDone never runs.
        this.state.setValue(Boolean.FALSE);
        this.onDone.invoke();
        return Unit.INSTANCE;
    }
}
