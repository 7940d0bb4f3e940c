/*
 * A coroutine body that clears a boolean Compose state and then calls a reset callback, without
 * suspending. Calling invoke builds a fresh instance through create and runs invokeSuspend once.
 */
package app.login;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import androidx.compose.runtime.MutableState;
import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ResetFlagCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MutableState $flag;
    public final Function0 $onReset;

    public ResetFlagCoroutine(final MutableState $flag, final Function0 $onReset, final Continuation continuation2) {
        super(2, continuation2);
        this.$flag = $flag;
        this.$onReset = $onReset;
    }

    @Override
    public final Continuation create(final Object o, final Continuation continuation2) {
        return new ResetFlagCoroutine(this.$flag, this.$onReset, continuation2);
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        return ((ResetFlagCoroutine)this.create((CoroutineScope)o, (Continuation)o2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(final Object o) {
        final CoroutineSingletons coroutine_SUSPENDED = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed resume value is rethrown here, so neither the flag nor the callback is touched
        // in that case.
        ResultKt.throwOnFailure(o);
        final MutableState $flag = this.$flag;
        // The flag is cleared before onReset runs, so the callback already sees false if it reads
        // the flag.
        $flag.setValue(Boolean.FALSE);
        this.$onReset.invoke();
        return Unit.INSTANCE;
    }
}
