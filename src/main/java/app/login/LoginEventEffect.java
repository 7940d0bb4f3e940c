package app.login;

import com.bumptech.glide.d_2;
import com.renvevik.viewmodel.AbuseUiEvent;
import com.renvevik.viewmodel.LoginViewModel;
import continuation.Continuation2;
import app.coroutine.CoroutineSingletons;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import scope.CoroutineScope;
import suspension.SuspendLambda;

/**
 * Coroutine body that forwards one abuse UI event to the login view model. The arity 2 passed to
 * the superclass matches the scope-and-continuation signature.
 */
public final class LoginEventEffect extends SuspendLambda implements Function2<CoroutineScope, Continuation2, Object> {
    public final AbuseUiEvent $event;
    public final LoginViewModel $model;

    public LoginEventEffect(LoginViewModel loginViewModel, AbuseUiEvent abuseUiEvent, Continuation2 continuation) {
        super(2, continuation);
        this.$model = loginViewModel;
        this.$event = abuseUiEvent;
    }

    @Override
    public final Continuation2 create(Object value, Continuation2 $completion) {
        // Builds a fresh instance with the same model and event, bound to the new continuation.
        // The incoming value is ignored.
        return new LoginEventEffect(this.$model, this.$event, $completion);
    }

    @Override
    public final Object invoke(CoroutineScope coroutineScope, Continuation2 continuation2) {
        return ((LoginEventEffect) create(coroutineScope, continuation2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object value) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        d_2.D(value);
        // There is no suspension point, so the coroutine finishes in its first step and returns
        // Unit.
        this.$model.onEvent(this.$event);
        return Unit.INSTANCE;
    }
}
