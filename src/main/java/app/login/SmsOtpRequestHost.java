/*
 * Captures every argument of one SmsLoginComposables.showSmsLoginForm call so the form can be
 * composed later through a Function2 of (Composer, int). invoke forwards the navigator, the shared
 * input state, the request state, both booleans, the phone and code strings and the event handler
 * in constructor order. It ignores the runtime's changed argument and derives the flags from the
 * stored changed value.
 */
package app.login;

import com.renvevik.viewmodel.LoginSmsRequestOtpState;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SmsOtpRequestHost implements Function2 {
    // SMS OTP 폼 합성.
    public final androidx.navigation.NavController navigator;
    /**
     * A reference to the caller's MutableState is stored rather than a snapshot, so the form and
     * its creator read and write the same value.
     */
    public final androidx.compose.runtime.MutableState inputState;
    public final LoginSmsRequestOtpState requestState;
    public final boolean enabled;
    public final String phone;
    public final String code;
    public final LoginEventHandler flow;
    public final boolean visible;
    public final int changed;

    public SmsOtpRequestHost(androidx.navigation.NavController navController, androidx.compose.runtime.MutableState mutableState, LoginSmsRequestOtpState requestState, boolean z, String str, String str2, LoginEventHandler flow, boolean z2, int i) {
        this.navigator = navController;
        this.inputState = mutableState;
        this.requestState = requestState;
        this.enabled = z;
        this.phone = str;
        this.code = str2;
        this.flow = flow;
        this.visible = z2;
        this.changed = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        ((Number) obj2).intValue();
        // OR-ing 1 sets the lowest bit before updateChangedFlags, so a stored 0 becomes 1 and a
        // stored 6 becomes 7. That bit is Compose's force flag, so the form composes rather than
        // being skipped.
        int updatedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        LoginEventHandler loginEventHandler = this.flow;
        boolean z = this.visible;
        SmsLoginComposables.showSmsLoginForm(this.navigator, this.inputState, this.requestState, this.enabled, this.phone, this.code, loginEventHandler, z, composer, updatedFlags);
        return Unit.INSTANCE;
    }
}
