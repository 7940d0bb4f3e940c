package unnamed;

import runtime.MutableState2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import continuations.Continuation2;

import suspending.SuspendLambda;

import app.coroutine.CoroutineSingletons;

import com.bumptech.glide.d_2;

/**
 * Coroutine body that sets $sectionOutdatedState to TRUE; this class never writes FALSE.
 */
public final class SetTrueCoroutine extends SuspendLambda implements Function2 {
    public final MutableState2 $sectionOutdatedState;

    public SetTrueCoroutine(MutableState2 mutableState2, Continuation2 completion) {
        this.$sectionOutdatedState = mutableState2;
        super(2, completion);
    }

    @Override
    public final Continuation2 create(Object value, Continuation2 completion) {
        return new SetTrueCoroutine(this.$sectionOutdatedState, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((SetTrueCoroutine) create(scope, (Continuation2) completion)).invokeSuspend(Unit.INSTANCE);
    }

    /**
     * Completes without suspending; running it again writes TRUE again, so repeated launches leave
     * the same value.
     */
    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        d_2.D(result);
        this.$sectionOutdatedState.setValue(Boolean.TRUE);
        return Unit.INSTANCE;
    }
}
