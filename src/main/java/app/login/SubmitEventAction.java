/*
 * A coroutine body that, once started, sends RegisterUiEvent.Submit to the held handler and
 * completes with Unit without suspending.
 */
package app.login;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;

import com.renvevik.viewmodel.RegisterUiEvent;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SubmitEventAction extends SuspendLambda implements Function2<Object, Object, Object> {
    public final LoginEventHandler viewModel;

    public SubmitEventAction(LoginEventHandler viewModel, Continuation completion) {
        super(2, completion);
        this.viewModel = viewModel;
    }

    @Override
    public Continuation create(Object value, Continuation completion) {
        // create ignores value and returns a new instance sharing the same handler, so every
        // invoke runs on a fresh object.
        return new SubmitEventAction(this.viewModel, completion);
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        return ((SubmitEventAction) create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed result throws here, before the Submit event is sent.
        kotlin.ResultKt.throwOnFailure(result);
        this.viewModel.invoke(RegisterUiEvent.Submit.INSTANCE);
        return Unit.INSTANCE;
    }
}
