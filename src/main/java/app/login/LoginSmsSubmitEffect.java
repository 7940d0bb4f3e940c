package app.login;

import com.bumptech.glide.d_2;
import com.renvevik.viewmodel.LoginSmsUiEvent;
import continuation.Continuation2;
import app.coroutine.CoroutineSingletons;
import platform.ModifierHolder;
import platform.OnStartCallback;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import scope.CoroutineScope;
import suspension.SuspendLambda;

/**
 * Coroutine that sends the SMS Submit event and then starts the optional timer.
 */
public final class LoginSmsSubmitEffect extends SuspendLambda implements Function2<CoroutineScope, Continuation2, Object> {
    public final LoginEventHandler $onEvent;
    public final ModifierHolder $startTimer;

    public LoginSmsSubmitEffect(LoginEventHandler loginEventHandler, ModifierHolder modifierHolder, Continuation2 continuation) {
        super(2, continuation);
        this.$onEvent = loginEventHandler;
        this.$startTimer = modifierHolder;
    }

    @Override
    public final Continuation2 create(Object value, Continuation2 $completion) {
        return new LoginSmsSubmitEffect(this.$onEvent, this.$startTimer, $completion);
    }

    @Override
    public final Object invoke(CoroutineScope coroutineScope, Continuation2 continuation2) {
        return ((LoginSmsSubmitEffect) create(coroutineScope, continuation2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object value) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        d_2.D(value);
        // The event is sent before the timer starts, so submission always precedes it.
        this.$onEvent.invoke(LoginSmsUiEvent.Submit.INSTANCE);
        ModifierHolder modifierHolder = this.$startTimer;
        // With a null holder, only the event goes out. A non-null holder that is not an
        // OnStartCallback throws ClassCastException.
        if (modifierHolder != null) {
            ((OnStartCallback) modifierHolder).start();
        }
        return Unit.INSTANCE;
    }
}
