/*
 * Sets a captured MutableState to TRUE from a coroutine. invoke creates a fresh instance bound to
 * the given continuation and runs invokeSuspend immediately with Unit; the body never suspends.
 */
package unnamed;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.ResultKt;

public final class SetTrueCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MutableState $sectionOutdatedState;

    public SetTrueCoroutine(MutableState mutableState2, Continuation completion) {
        super(2, completion);
        this.$sectionOutdatedState = mutableState2;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        // Only the state reference is copied into the new instance; the value argument is unused.
        return new SetTrueCoroutine(this.$sectionOutdatedState, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((SetTrueCoroutine) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows a failed result before the state is written.
        ResultKt.throwOnFailure(result);
        // Running this again while the state already holds TRUE leaves it TRUE.
        this.$sectionOutdatedState.setValue(Boolean.TRUE);
        return Unit.INSTANCE;
    }
}
