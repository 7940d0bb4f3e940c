/*
 * Passes the stored AbuseUiEvent to LoginViewModel.onEvent once each time it is launched as a
 * coroutine. Each launch goes through create, which copies the model and event into a new lambda,
 * and then invoke hands Unit to invokeSuspend. The body has no suspension point.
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

public final class LoginEventEffect extends SuspendLambda implements Function2<CoroutineScope, Continuation, Object> {
    public final AbuseUiEvent $event;
    public final LoginViewModel $model;

    public LoginEventEffect(LoginViewModel loginViewModel, AbuseUiEvent abuseUiEvent, Continuation continuation) {
        super(2, continuation);
        this.$model = loginViewModel;
        this.$event = abuseUiEvent;
    }

    /**
     * Each call returns a new instance, so repeated launches never share a continuation.
     */
    @Override
    public final Continuation create(Object value, Continuation $completion) {
        return new LoginEventEffect(this.$model, this.$event, $completion);
    }

    @Override
    public final Object invoke(CoroutineScope coroutineScope, Continuation continuation2) {
        return ((LoginEventEffect) create(coroutineScope, continuation2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object value) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Throws if the resumed value carries a failure, in which case onEvent does not run.
        ResultKt.throwOnFailure(value);
        this.$model.onEvent(this.$event);
        return Unit.INSTANCE;
    }
}
