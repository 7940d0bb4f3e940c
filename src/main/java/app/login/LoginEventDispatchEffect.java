/*
 * Coroutine body that delivers one AbuseUiEvent to the LoginViewModel when launched. create builds
 * a fresh instance holding the same model and event for every launch. invoke runs it by passing
 * Unit to invokeSuspend, which calls onEvent once and returns without suspending.
 */
package app.login;

import kotlin.ResultKt;
import com.renvevik.viewmodel.AbuseUiEvent;
import com.renvevik.viewmodel.LoginViewModel;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.jvm.internal.SuspendLambda;

// Suspend coroutine event dispatch.
public final class LoginEventDispatchEffect extends SuspendLambda implements Function2<CoroutineScope, Continuation, Object> {
    public final AbuseUiEvent event;
    public final LoginViewModel model;

    /**
     * Takes the model before the event, and create reuses this order.
     */
    public LoginEventDispatchEffect(LoginViewModel loginViewModel, AbuseUiEvent abuseUiEvent, Continuation continuation) {
        super(2, continuation);
        this.model = loginViewModel;
        this.event = abuseUiEvent;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new LoginEventDispatchEffect(this.model, this.event, continuation);
    }

    @Override
    public final Object invoke(CoroutineScope coroutineScope, Continuation continuation) {
        return ((LoginEventDispatchEffect) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows a failed incoming Result, so a failure that reaches the body stops the dispatch
        // before onEvent is called.
        ResultKt.throwOnFailure(result);
        this.model.onEvent(this.event);
        return Unit.INSTANCE;
    }
}
