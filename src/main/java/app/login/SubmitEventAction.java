package app.login;

import app.continuation.Continuation2;
import app.coroutine.CoroutineSingletons;
import app.lambda.SuspendLambda;
import app.scope.CoroutineScope;

import com.renvevik.viewmodel.RegisterUiEvent;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SubmitEventAction extends SuspendLambda implements Function2 {
    public final AccountNavigator viewModel;

    public SubmitEventAction(AccountNavigator viewModel, Continuation2 completion) {
        super(2, completion);
        this.viewModel = viewModel;
    }

    @Override
    public Continuation2 create(Object value, Continuation2 completion) {
        // Ignores value. Each run gets a new instance bound to the same viewModel.
        return new SubmitEventAction(this.viewModel, completion);
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        return ((SubmitEventAction) create((CoroutineScope) p1, (Continuation2) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        com.bumptech.glide.d_2.D(result);
        this.viewModel.invoke(RegisterUiEvent.Submit.INSTANCE);
        return Unit.INSTANCE;
    }
}
