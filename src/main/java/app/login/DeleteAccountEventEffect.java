/*
 * Coroutine body that forwards one DeleteAccountUiEvent to the LoginViewModel when launched.
 * create copies the model and event into a new instance for each launch, and invoke starts that
 * copy with Unit. invokeSuspend calls onEvent once and completes without suspending.
 */
package app.login;

import kotlin.ResultKt;
import com.renvevik.viewmodel.DeleteAccountUiEvent;
import com.renvevik.viewmodel.LoginViewModel;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class DeleteAccountEventEffect extends SuspendLambda implements Function2<CoroutineScope, Continuation, Object> {
    public final DeleteAccountUiEvent $event;
    public final LoginViewModel $model;

    /**
     * Takes the model first and the event second, and create passes them back in that same order.
     */
    public DeleteAccountEventEffect(LoginViewModel loginViewModel, DeleteAccountUiEvent deleteAccountUiEvent, Continuation continuation) {
        super(2, continuation);
        this.$model = loginViewModel;
        this.$event = deleteAccountUiEvent;
    }

    @Override
    public final Continuation create(Object value, Continuation $completion) {
        return new DeleteAccountEventEffect(this.$model, this.$event, $completion);
    }

    @Override
    public final Object invoke(CoroutineScope coroutineScope, Continuation continuation2) {
        return ((DeleteAccountEventEffect) create(coroutineScope, continuation2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object value) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed Result passed in is rethrown here, so onEvent is not called in that case.
        ResultKt.throwOnFailure(value);
        this.$model.onEvent(this.$event);
        return Unit.INSTANCE;
    }
}
