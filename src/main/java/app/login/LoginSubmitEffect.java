package app.login;

import com.bumptech.glide.d_2;
import com.renvevik.viewmodel.LoginPasswordUiEvent;
import continuation.Continuation2;
import app.coroutine.CoroutineSingletons;
import platform.ModifierHolder;
import platform.OnStartCallback;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import scope.CoroutineScope;
import suspension.SuspendLambda;

/**
 * Coroutine that sends the password Submit event and then starts the optional timer.
 */
public final class LoginSubmitEffect extends SuspendLambda implements Function2<CoroutineScope, Continuation2, Object> {
    public final LoginEventHandler $onEvent;
    public final ModifierHolder $startTimer;

    public LoginSubmitEffect(LoginEventHandler loginEventHandler, ModifierHolder modifierHolder, Continuation2 continuation) {
        super(2, continuation);
        this.$onEvent = loginEventHandler;
        this.$startTimer = modifierHolder;
    }

    @Override
    public final Continuation2 create(Object value, Continuation2 $completion) {
        return new LoginSubmitEffect(this.$onEvent, this.$startTimer, $completion);
    }

    @Override
    public final Object invoke(CoroutineScope coroutineScope, Continuation2 continuation2) {
        return ((LoginSubmitEffect) create(coroutineScope, continuation2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object value) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        d_2.D(value);
        // Submit is sent before the timer starts, so the handler always sees the event first.
        this.$onEvent.invoke(LoginPasswordUiEvent.Submit.INSTANCE);
        ModifierHolder modifierHolder = this.$startTimer;
        // A null holder means only the event is sent. A non-null holder must be an
        // OnStartCallback, or the cast throws ClassCastException.
        if (modifierHolder != null) {
            ((OnStartCallback) modifierHolder).start();
        }
        return Unit.INSTANCE;
    }
}
