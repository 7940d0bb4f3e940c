/*
 * Coroutine body that sends LoginSmsUiEvent.Submit to the event handler. Then, if a ModifierHolder
 * was stored, it casts the holder to OnStartCallback and calls start. create copies both values
 * into a new instance for every launch, and nothing suspends.
 */
package app.login;

import kotlin.ResultKt;
import com.renvevik.viewmodel.LoginSmsUiEvent;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import platform.ModifierHolder;
import platform.OnStartCallback;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class LoginSmsSubmitEffect extends SuspendLambda implements Function2<CoroutineScope, Continuation, Object> {
    public final LoginEventHandler $onEvent;
    public final ModifierHolder $startTimer;

    public LoginSmsSubmitEffect(LoginEventHandler loginEventHandler, ModifierHolder modifierHolder, Continuation continuation) {
        super(2, continuation);
        this.$onEvent = loginEventHandler;
        this.$startTimer = modifierHolder;
    }

    @Override
    public final Continuation create(Object value, Continuation $completion) {
        return new LoginSmsSubmitEffect(this.$onEvent, this.$startTimer, $completion);
    }

    @Override
    public final Object invoke(CoroutineScope coroutineScope, Continuation continuation2) {
        return ((LoginSmsSubmitEffect) create(coroutineScope, continuation2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object value) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(value);
        // Submit is sent before start, so the callback only runs after the handler call returns.
        // If the handler throws, start is skipped.
        this.$onEvent.invoke(LoginSmsUiEvent.Submit.INSTANCE);
        ModifierHolder modifierHolder = this.$startTimer;
        // A null holder skips start. A non-null holder that is not an OnStartCallback throws
        // ClassCastException.
        if (modifierHolder != null) {
            ((OnStartCallback) modifierHolder).start();
        }
        return Unit.INSTANCE;
    }
}
