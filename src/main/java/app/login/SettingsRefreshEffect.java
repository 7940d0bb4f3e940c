package app.login;

import com.bumptech.glide.d_2;
import com.renvevik.viewmodel.LoginState;
import continuation.Continuation2;
import app.coroutine.CoroutineSingletons;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import runtime.MutableState;
import scope.CoroutineScope;
import suspension.SuspendLambda;

/**
 * Coroutine that recomputes the password submit-enabled state from the login state, the password
 * field, the enabled flag and the error state.
 */
public final class SettingsRefreshEffect extends SuspendLambda implements Function2<CoroutineScope, Continuation2, Object> {
    public final boolean $enabled;
    public final MutableState $passwordErrorState;
    public final MutableState $passwordFieldState;
    public final LoginState $state;
    public final MutableState $submitEnabledState;

    /**
     * Parameter order is submit state, login state, field state, flag, error state. Three
     * parameters share type MutableState, so a swap here or in create would still compile.
     */
    public SettingsRefreshEffect(MutableState mutableState, LoginState loginState, MutableState mutableState2, boolean z, MutableState mutableState3, Continuation2 continuation) {
        super(2, continuation);
        this.$submitEnabledState = mutableState;
        this.$state = loginState;
        this.$passwordFieldState = mutableState2;
        this.$enabled = z;
        this.$passwordErrorState = mutableState3;
    }

    @Override
    public final Continuation2 create(Object value, Continuation2 $completion) {
        // Rebuilds the coroutine with identical captures, so a relaunch sees the same inputs.
        return new SettingsRefreshEffect(this.$submitEnabledState, this.$state, this.$passwordFieldState, this.$enabled, this.$passwordErrorState, $completion);
    }

    @Override
    public final Object invoke(CoroutineScope coroutineScope, Continuation2 continuation2) {
        return ((SettingsRefreshEffect) create(coroutineScope, continuation2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object value) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        d_2.D(value);
        // Runs once per launch without suspending. Any change is made inside
        // updatePasswordSubmitEnabled, and the coroutine itself returns Unit.
        LoginScreenContent3.updatePasswordSubmitEnabled(this.$submitEnabledState, this.$state, this.$passwordFieldState, this.$enabled, this.$passwordErrorState);
        return Unit.INSTANCE;
    }
}
