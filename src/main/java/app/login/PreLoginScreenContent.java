/*
 * Compose content lambda for the pre-login screen. When invoked with a Composer, it forwards every
 * captured value to PreLoginScreen.content together with that composer. The flag, controller, both
 * state objects, email text and four callbacks are final fields, so changing any of them means
 * building a new instance.
 */
package app.login;

import com.renvevik.viewmodel.PreLoginState;
import com.renvevik.viewmodel.ResetPasswordState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.navigation.NavController;

public final class PreLoginScreenContent implements Function2 {
    public final boolean $showDialog;
    public final NavController ButtonDefaults;
    public final PreLoginState $preLoginState;
    public final ResetPasswordState $resetPasswordState;
    public final Function1<? super String, Unit> $onEmailChange;
    public final Function1<? super String, Unit> $onSubmit;
    public final String $email;
    public final Function0<Unit> $onBack;
    public final Function0<Unit> $onForgotPassword;

    public PreLoginScreenContent(boolean z, NavController navController, PreLoginState preLoginState, ResetPasswordState resetPasswordState, Function1<? super String, Unit> onEmailChange, Function1<? super String, Unit> onSubmit, String str, Function0<Unit> onBack, Function0<Unit> onForgotPassword, int changed) {
        this.$showDialog = z;
        this.ButtonDefaults = navController;
        this.$preLoginState = preLoginState;
        this.$resetPasswordState = resetPasswordState;
        this.$onEmailChange = onEmailChange;
        this.$onSubmit = onSubmit;
        this.$email = str;
        this.$onBack = onBack;
        this.$onForgotPassword = onForgotPassword;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        // The changed flags passed on are computed by updateChangedFlags from the fixed value 71,
        // not from the second invoke argument. Every call therefore passes the same flags.
        int changedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(71);
        Function0<Unit> onBack = this.$onBack;
        Function0<Unit> onForgotPassword = this.$onForgotPassword;
        // Arguments reach content in the order the constructor took them, with the composer and
        // flags last. onBack and onForgotPassword share one type, so swapping them here would
        // still compile but would swap their behaviour.
        PreLoginScreen.content(this.$showDialog, this.ButtonDefaults, this.$preLoginState, this.$resetPasswordState, this.$onEmailChange, this.$onSubmit, this.$email, onBack, onForgotPassword, composer, changedFlags);
        return Unit.INSTANCE;
    }
}
