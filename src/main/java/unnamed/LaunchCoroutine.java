/*
 * Coroutine that starts a child job running DelayedStateSetter on the captured state and returns
 * without waiting for it. create stores the scope it receives in the new instance, and
 * invokeSuspend launches into that scope with an empty extra context and default start. The child
 * therefore runs in the scope's own context and is cancelled together with that scope.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class LaunchCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    /**
     * Set only by create; invokeSuspend casts it to CoroutineScope, so an instance must come from
     * create, as invoke does, before it runs.
     */
    public Object scope;

    public final MutableState state;

    public LaunchCoroutine(MutableState state, Continuation continuation) {
        super(2, continuation);
        this.state = state;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        LaunchCoroutine launchCoroutine = new LaunchCoroutine(this.state, continuation);
        launchCoroutine.scope = obj;
        return launchCoroutine;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((LaunchCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(obj);
        BuildersKt.launch((CoroutineScope) this.scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new DelayedStateSetter(this.state, null));
        return Unit.INSTANCE;
    }
}
