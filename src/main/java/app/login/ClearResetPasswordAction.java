/*
 * Lets UI code pass "clear the reset-password state of this LoginViewModel" around as a plain
 * Function0 value that returns Unit.
 */
package app.login;

import com.renvevik.viewmodel.LoginViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ClearResetPasswordAction implements Function0 {
    // kind 와 관계없이 resetPasswordState 를 비운다.
    public final int kind;
    public final LoginViewModel viewModel;

    public ClearResetPasswordAction(LoginViewModel loginViewModel, int i) {
        this.kind = i;
        this.viewModel = loginViewModel;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                this.viewModel.clearResetPasswordState();
                return Unit.INSTANCE;
            case 1:
                this.viewModel.clearResetPasswordState();
                return Unit.INSTANCE;
            // Any kind other than 0 or 1, including negative values, ends here and makes the same
            // single call.
            default:
                this.viewModel.clearResetPasswordState();
                return Unit.INSTANCE;
        }
    }
}
