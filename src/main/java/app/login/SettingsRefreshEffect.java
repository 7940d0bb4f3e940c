/*
 * Coroutine body that refreshes the password login form's submit state. It passes the
 * submit-enabled state, the LoginState, the password field and error states and the enabled flag
 * to LoginScreenContent3.updatePasswordSubmitEnabled. create copies the five stored values into a
 * new instance for each launch, and invoke runs it with Unit. The helper is called once and the
 * body never suspends.
 */
package app.login;

import kotlin.ResultKt;
import com.renvevik.viewmodel.LoginState;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.MutableState;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class SettingsRefreshEffect extends SuspendLambda implements Function2<CoroutineScope, Continuation, Object> {
    public final boolean $enabled;
    public final MutableState $passwordErrorState;
    public final MutableState $passwordFieldState;
    public final LoginState $state;
    public final MutableState $submitEnabledState;

    /**
     * The three MutableState parameters share a type and are told apart only by position.
     * Submit-enabled comes first, the password field comes after the state, and the password error
     * comes after the flag. create and every caller must keep this order.
     */
    public SettingsRefreshEffect(MutableState mutableState, LoginState loginState, MutableState mutableState2, boolean z, MutableState mutableState3, Continuation continuation) {
        super(2, continuation);
        this.$submitEnabledState = mutableState;
        this.$state = loginState;
        this.$passwordFieldState = mutableState2;
        this.$enabled = z;
        this.$passwordErrorState = mutableState3;
    }

    @Override
    public final Continuation create(Object value, Continuation $completion) {
        return new SettingsRefreshEffect(this.$submitEnabledState, this.$state, this.$passwordFieldState, this.$enabled, this.$passwordErrorState, $completion);
    }

    @Override
    public final Object invoke(CoroutineScope coroutineScope, Continuation continuation2) {
        return ((SettingsRefreshEffect) create(coroutineScope, continuation2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object value) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(value);
        LoginScreenContent3.updatePasswordSubmitEnabled(this.$submitEnabledState, this.$state, this.$passwordFieldState, this.$enabled, this.$passwordErrorState);
        return Unit.INSTANCE;
    }
}
