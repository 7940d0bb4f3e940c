/*
 * Captures the fourteen inputs of the SMS login content plus a changed bit set, and when invoked
 * with a Composer replays one call to LoginSmsScreenKt.LoginSmsContent with those same inputs. The
 * second invoke argument is ignored. The changed value passed on is the stored one with bit 0
 * forced on, then run through RecomposeScopeImplKt.updateChangedFlags. Nothing is mutated, and
 * each invoke makes exactly one call and returns Unit.INSTANCE.
 */
package app.login;

import com.renvevik.viewmodel.LoginSmsRequestOtpState;
import com.renvevik.viewmodel.LoginState;
import com.renvevik.viewmodel.ResetPasswordState;

import androidx.navigation.NavController;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class LoginContentUpdater implements Function2 {
    public final NavController navController;
    public final LoginState loginState;
    public final ResetPasswordState resetPasswordState;
    public final LoginSmsRequestOtpState loginSmsRequestOtpState;
    public final String text;
    public final MutableState inputState;
    public final LoginSmsInvoker smsInvoker;
    public final LoginEventHandler2 eventHandler;
    public final String secondText;
    public final String thirdText;
    public final LoginEventHandler2 secondEventHandler;
    public final Function1 onChange;
    public final Function0 primaryAction;
    public final Function0 secondaryAction;
    public final int changed;

    /**
     * Takes every value as is with no null checks; nulls are stored and reach LoginSmsContent
     * unchanged.
     */
    public LoginContentUpdater(final NavController navController, final LoginState loginState, final ResetPasswordState resetPasswordState, final LoginSmsRequestOtpState loginSmsRequestOtpState, final String text, final MutableState inputState, final LoginSmsInvoker smsInvoker, final LoginEventHandler2 eventHandler, final String secondText, final String thirdText, final LoginEventHandler2 secondEventHandler, final Function1 onChange, final Function0 primaryAction, final Function0 secondaryAction, final int changed) {
        this.navController = navController;
        this.loginState = loginState;
        this.resetPasswordState = resetPasswordState;
        this.loginSmsRequestOtpState = loginSmsRequestOtpState;
        this.text = text;
        this.inputState = inputState;
        this.smsInvoker = smsInvoker;
        this.eventHandler = eventHandler;
        this.secondText = secondText;
        this.thirdText = thirdText;
        this.secondEventHandler = secondEventHandler;
        this.onChange = onChange;
        this.primaryAction = primaryAction;
        this.secondaryAction = secondaryAction;
        this.changed = changed;
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        final Composer composer2 = (Composer)o;
        // OR-ing 0x1 sets bit 0 whatever the stored flags were: 0 becomes 1, 6 becomes 7, and 7
        // stays 7.
        final int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(this.changed | 0x1);
        // Arguments follow the field order exactly. The three Strings (text, secondText,
        // thirdText) share a type, as do the two LoginEventHandler2 handlers and the two Function0
        // actions. Swapping any such pair still compiles but sends the wrong value to
        // LoginSmsContent.
        LoginSmsScreenKt.LoginSmsContent(this.navController, this.loginState, this.resetPasswordState, this.loginSmsRequestOtpState, this.text, this.inputState, this.smsInvoker, this.eventHandler, this.secondText, this.thirdText, this.secondEventHandler, this.onChange, this.primaryAction, this.secondaryAction, composer2, updatedChanged);
        return Unit.INSTANCE;
    }
}
