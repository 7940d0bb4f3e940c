/*
 * Coroutine body that sends LoginPasswordUiEvent.Submit through the stored handler. Then, if a
 * ModifierHolder is present, it casts the holder to OnStartCallback and calls start. create makes
 * a new instance with the same two values for every launch, and invoke runs it with Unit. The body
 * never suspends.
 */
package app.login;

import kotlin.ResultKt;
import com.renvevik.viewmodel.LoginPasswordUiEvent;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import platform.ModifierHolder;
import platform.OnStartCallback;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class LoginSubmitEffect extends SuspendLambda implements Function2<CoroutineScope, Continuation, Object> {
    public final LoginEventHandler $onEvent;
    public final ModifierHolder $startTimer;

    public LoginSubmitEffect(LoginEventHandler loginEventHandler, ModifierHolder modifierHolder, Continuation continuation) {
        super(2, continuation);
        this.$onEvent = loginEventHandler;
        this.$startTimer = modifierHolder;
    }

    @Override
    public final Continuation create(Object value, Continuation $completion) {
        return new LoginSubmitEffect(this.$onEvent, this.$startTimer, $completion);
    }

    @Override
    public final Object invoke(CoroutineScope coroutineScope, Continuation continuation2) {
        return ((LoginSubmitEffect) create(coroutineScope, continuation2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object value) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(value);
        // The event goes out first, so start runs only after the handler's invoke returns.
        this.$onEvent.invoke(LoginPasswordUiEvent.Submit.INSTANCE);
        ModifierHolder modifierHolder = this.$startTimer;
        // A null holder skips the callback, and the cast assumes that any non-null holder
        // implements OnStartCallback.
        if (modifierHolder != null) {
            ((OnStartCallback) modifierHolder).start();
        }
        return Unit.INSTANCE;
    }
}
