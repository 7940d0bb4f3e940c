/*
 * Coroutine body that forwards one RegisterUiEvent to LoginViewModel.onEvent when launched. Every
 * launch goes through create, which makes a new instance with the same model and event, and then
 * through invoke, which runs it with Unit. The body calls onEvent once and completes without
 * suspending.
 */
package app.login;

import kotlin.ResultKt;
import com.renvevik.viewmodel.LoginViewModel;
import com.renvevik.viewmodel.RegisterUiEvent;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class RegisterEventEffect extends SuspendLambda implements Function2<CoroutineScope, Continuation, Object> {
    public final RegisterUiEvent $event;
    public final LoginViewModel $model;

    /**
     * Takes the model before the event, matching the order in which create passes them back.
     */
    public RegisterEventEffect(LoginViewModel loginViewModel, RegisterUiEvent registerUiEvent, Continuation continuation) {
        super(2, continuation);
        this.$model = loginViewModel;
        this.$event = registerUiEvent;
    }

    @Override
    public final Continuation create(Object value, Continuation $completion) {
        return new RegisterEventEffect(this.$model, this.$event, $completion);
    }

    @Override
    public final Object invoke(CoroutineScope coroutineScope, Continuation continuation2) {
        return ((RegisterEventEffect) create(coroutineScope, continuation2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object value) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failure in the incoming Result is rethrown, so the event is not delivered.
        ResultKt.throwOnFailure(value);
        this.$model.onEvent(this.$event);
        return Unit.INSTANCE;
    }
}
