/*
 * Coroutine body that checks two state flags and, only when both enabled and finished are true,
 * clears position and finished. It then launches a SuspendBlockCoroutine in the stored scope to
 * run onAdvance. invoke and create follow the SuspendLambda pattern: each call to invoke builds a
 * fresh instance bound to the new continuation and runs invokeSuspend with Unit.
 */
package app.navigation;

import androidx.compose.runtime.MutableState;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class AutoAdvanceCoroutine extends SuspendLambda implements Function2 {
    public final MutableState enabled;
    public final CoroutineScope scope;
    public final MutableState finished;
    public final MutableState position;
    public final Function1 onAdvance;

    public AutoAdvanceCoroutine(MutableState mutableState, CoroutineScope coroutineScope, MutableState mutableState2, MutableState mutableState3, Function1 function1, Continuation continuation) {
        super(2, continuation);
        this.enabled = mutableState;
        this.scope = coroutineScope;
        this.finished = mutableState2;
        this.position = mutableState3;
        this.onAdvance = function1;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Builds a new instance on each call, so the stored continuation belongs to this call, and
        // then runs the body at once.
        return ((AutoAdvanceCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new AutoAdvanceCoroutine(this.enabled, this.scope, this.finished, this.position, this.onAdvance, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        com.bumptech.glide.d_2.D(obj);
        // Both flags must be true; if either is false the body returns without touching any state.
        if (((Boolean) this.enabled.getValue()).booleanValue() && ((Boolean) this.finished.getValue()).booleanValue()) {
            MainScreenComposables.updateFlag(this.position, false);
            // Clearing finished before the launch means a second run straight after sees finished
            // false and does not launch again.
            this.finished.setValue(Boolean.FALSE);
            // Launches in the stored scope rather than this coroutine's own, so the advance work
            // is not tied to this body, which returns Unit right away.
            BuildersKt.launch(this.scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new SuspendBlockCoroutine(this.onAdvance, null));
        }
        return Unit.INSTANCE;
    }
}
