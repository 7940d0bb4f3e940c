/*
 * Redraws the password login form on recomposition. It passes the navigator, a MutableState, the
 * LoginState and ResetPasswordState, the event handler, the enabled flag and the token string to
 * LoginScreenContent3.showPasswordLoginForm. Each instance fixes one set of these arguments.
 */
package app.login;

import com.renvevik.viewmodel.LoginState;
import com.renvevik.viewmodel.ResetPasswordState;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.navigation.NavController;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

// Recomposition callback for the password login form.
public final class LoginStateUpdateEffect implements Function2<Composer, Integer, Unit> {
    public final LoginEventHandler session;
    public final boolean enabled;
    public final String token;
    public final LoginState loginState;
    public final ResetPasswordState resetPasswordState;
    public final NavController navigator;
    public final MutableState stateHolder;

    /**
     * The changed parameter is dropped, and only the seven other values are kept for invoke.
     */
    public LoginStateUpdateEffect(NavController nav,
                           MutableState state,
                           LoginState loginState,
                           ResetPasswordState resetPasswordState,
                           LoginEventHandler session,
                           boolean enabled,
                           String token,
                           int changed) {
        this.navigator = nav;
        this.stateHolder = state;
        this.loginState = loginState;
        this.resetPasswordState = resetPasswordState;
        this.session = session;
        this.enabled = enabled;
        this.token = token;
    }

    @Override
    public final Unit invoke(Composer composer, Integer flags) {
        // A constant mask replaces both the constructor's changed value and the flags invoke
        // receives, so callers cannot change what showPasswordLoginForm is given.
        int mask = RecomposeScopeImplKt.updateChangedFlags(57);
        LoginScreenContent3.showPasswordLoginForm(navigator, stateHolder, loginState, resetPasswordState, session, enabled, token, composer, mask);
        return Unit.INSTANCE;
    }
}
