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

// Suspend coroutine event dispatch.
public final class LoginEventDispatchEffect extends SuspendLambda implements Function2<CoroutineScope, Continuation2, Object> {
    /**
     * Forwards one abuse event to the model. This is the same pattern as the other event
     * coroutines, using plain field names.
     */
    public final AbuseUiEvent event;
    public final LoginViewModel model;

    public LoginEventDispatchEffect(LoginViewModel loginViewModel, AbuseUiEvent abuseUiEvent, Continuation2 continuation) {
        super(2, continuation);
        this.model = loginViewModel;
        this.event = abuseUiEvent;
    }

    @Override
    public final Continuation2 create(Object obj, Continuation2 continuation) {
        // Ignores obj and copies the model and event into a new instance bound to the given
        // continuation.
        return new LoginEventDispatchEffect(this.model, this.event, continuation);
    }

    @Override
    public final Object invoke(CoroutineScope coroutineScope, Continuation2 continuation) {
        return ((LoginEventDispatchEffect) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        d_2.D(result);
        // Delivered once per launch with no suspension point, then the coroutine returns Unit.
        this.model.onEvent(this.event);
        return Unit.INSTANCE;
    }
}
