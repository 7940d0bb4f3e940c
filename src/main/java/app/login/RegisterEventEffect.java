package app.login;

import com.bumptech.glide.d_2;
import com.renvevik.viewmodel.LoginViewModel;
import com.renvevik.viewmodel.RegisterUiEvent;
import continuation.Continuation2;
import app.coroutine.CoroutineSingletons;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import scope.CoroutineScope;
import suspension.SuspendLambda;

/**
 * Forwards a single register UI event to the login view model in one step.
 */
public final class RegisterEventEffect extends SuspendLambda implements Function2<CoroutineScope, Continuation2, Object> {
    public final RegisterUiEvent $event;
    public final LoginViewModel $model;

    public RegisterEventEffect(LoginViewModel loginViewModel, RegisterUiEvent registerUiEvent, Continuation2 continuation) {
        super(2, continuation);
        this.$model = loginViewModel;
        this.$event = registerUiEvent;
    }

    @Override
    public final Continuation2 create(Object value, Continuation2 $completion) {
        // Each launch gets a fresh instance carrying the same model and event with the new
        // continuation.
        return new RegisterEventEffect(this.$model, this.$event, $completion);
    }

    @Override
    public final Object invoke(CoroutineScope coroutineScope, Continuation2 continuation2) {
        return ((RegisterEventEffect) create(coroutineScope, continuation2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object value) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        d_2.D(value);
        // There is no suspension here, so the coroutine completes immediately with Unit.
        this.$model.onEvent(this.$event);
        return Unit.INSTANCE;
    }
}
