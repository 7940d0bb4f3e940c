/*
 * A one-shot coroutine body that writes false into a shared Compose MutableState. ScopeLauncher
 * variant 1 launches it in a CoroutineScope, and create makes a fresh instance bound to the same
 * state for each start.
 */
package app.navigation;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import androidx.compose.runtime.MutableState;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ClearFlagCoroutine extends SuspendLambda implements Function2 {
    public final MutableState $flag;

    public ClearFlagCoroutine(MutableState mutableState, Continuation continuation) {
        super(2, continuation);
        this.$flag = mutableState;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new ClearFlagCoroutine(this.$flag, continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object scope, Object continuation) {
        // invoke goes through create and then runs the body at once with Unit as the resume value;
        // the body has no suspension point and ends with Unit.
        return ((ClearFlagCoroutine) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        com.bumptech.glide.d_2.D(result);
        Boolean cleared = Boolean.valueOf(false);
        this.$flag.setValue(cleared);
        return Unit.INSTANCE;
    }
}
