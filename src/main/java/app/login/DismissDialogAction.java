/*
 * Coroutine body that writes false into $visibleState and then runs the $onDone callback. It never
 * suspends, so both steps happen within a single resumption.
 */
package app.login;

import kotlin.ResultKt;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class DismissDialogAction extends SuspendLambda implements Function2 {
    public final MutableState $visibleState;
    public final Function0 $onDone;

    public DismissDialogAction(MutableState mutableState, Function0 function, Continuation continuation) {
        super(2, continuation);
        this.$visibleState = mutableState;
        this.$onDone = function;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new DismissDialogAction(this.$visibleState, this.$onDone, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Each call builds a fresh copy bound to the given continuation through create and runs it
        // at once. The scope argument is only cast, not kept.
        return ((DismissDialogAction) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the coroutine was resumed with a failure, so neither the state write nor the
        // callback runs in that case.
        ResultKt.throwOnFailure(obj);
        // The state is cleared before $onDone runs, so the callback already sees false. If the
        // callback throws, the state still stays false.
        this.$visibleState.setValue(Boolean.FALSE);
        this.$onDone.invoke();
        return Unit.INSTANCE;
    }
}
