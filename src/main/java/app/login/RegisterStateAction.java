/*
 * Captures a RegisterState, two booleans and seven MutableState holders so that a no-argument
 * callback calls RegisterScreenKtKt.computeFormValid with exactly those values each time it runs.
 */
package app.login;

import androidx.compose.runtime.MutableState;

import com.renvevik.viewmodel.RegisterState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class RegisterStateAction implements Function0 {
    public final boolean enabled;
    public final MutableState codeState;
    public final RegisterState registerState;
    public final MutableState passwordState;
    public final MutableState emailState;
    public final MutableState phoneState;
    public final MutableState nameState;
    public final MutableState confirmState;
    public final MutableState composerState;
    public final boolean showPassword;

    /**
     * The parameters come in the same order as computeFormValid's; the two booleans sit between
     * registerState and emailState, and swapping showPassword and enabled at a call site still
     * compiles, so check them by position.
     */
    public RegisterStateAction(MutableState composerState, RegisterState registerState, boolean showPassword, boolean enabled,
                               MutableState emailState, MutableState passwordState, MutableState confirmState,
                               MutableState nameState, MutableState phoneState, MutableState codeState) {
        this.composerState = composerState;
        this.registerState = registerState;
        this.showPassword = showPassword;
        this.enabled = enabled;
        this.emailState = emailState;
        this.passwordState = passwordState;
        this.confirmState = confirmState;
        this.nameState = nameState;
        this.phoneState = phoneState;
        this.codeState = codeState;
    }

    @Override
    public Object invoke() {
        // The holders themselves are passed, not their contents, so computeFormValid reads
        // whatever they hold when invoke runs; any value it returns is discarded.
        RegisterScreenKtKt.computeFormValid(this.composerState, this.registerState, this.showPassword, this.enabled,
                this.emailState, this.passwordState, this.confirmState, this.nameState, this.phoneState, this.codeState);
        return Unit.INSTANCE;
    }
}
