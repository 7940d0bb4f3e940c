/*
 * Coroutine body that writes false into one Compose MutableState and then completes. It has no
 * suspension point, so invokeSuspend runs from start to finish in a single resume. Callers go
 * through invoke, which builds a fresh copy via create before running it.
 */
package app.navigation;

import androidx.compose.runtime.MutableState;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;

// Resets the captured flag state to false.
public final class ClearFlagCoroutine2 extends SuspendLambda implements Function2 {
    /**
     * This is the caller's own state object, so the write below is seen by everything else that
     * holds it.
     */
    public final MutableState flagState;

    public ClearFlagCoroutine2(MutableState flagState, Continuation completion) {
        super(2, completion);
        this.flagState = flagState;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new ClearFlagCoroutine2(flagState, completion);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Each call builds a new instance through create and runs it with Unit as the resume
        // value, so the same object can be invoked again and again.
        return ((ClearFlagCoroutine2) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object result) {
        CoroutineSingletons coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        com.bumptech.glide.d_2.D(result);
        // Compose records writes to a MutableState, so composables that read this state are
        // scheduled to recompose.
        flagState.setValue(Boolean.FALSE);
        return Unit.INSTANCE;
    }
}
