/*
 * Coroutine body that sets the stored Boolean state to false and returns without suspending. Each
 * invoke builds a new instance through create, so the work is bound to the caller's continuation.
 */
package app.navigation;

import androidx.compose.runtime.MutableState;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class ResetFlagCoroutine2 extends SuspendLambda implements Function2 {
    public final MutableState flag;

    public ResetFlagCoroutine2(MutableState mutableState2, Continuation continuation) {
        super(2, continuation);
        this.flag = mutableState2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ResetFlagCoroutine2) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ResetFlagCoroutine2(this.flag, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        com.bumptech.glide.d_2.D(obj);
        // Writes false whatever the previous value was, so running it twice has the same effect as
        // running it once.
        this.flag.setValue(Boolean.FALSE);
        return Unit.INSTANCE;
    }
}
