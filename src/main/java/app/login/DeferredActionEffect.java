/*
 * Holds the registration form's field states. When invoked, it hands all of them, together with
 * the submit-enabled state, the registration state and the agreed flag, to
 * MessageUtils.updateSubmitEnabled. The instance only carries arguments, and all of the logic runs
 * inside that call. The kind switch does not affect the outcome, because both of its branches only
 * break.
 */
package app.login;

import com.renvevik.viewmodel.RegistrationDAcademyState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.MutableState;
import messaging.util.MessageUtils;

// Re-evaluates whether the registration form can be submitted.
public final class DeferredActionEffect implements Function0<Unit> {
    /**
     * Taken from the constructor's type parameter. It is read only by the switch in invoke, whose
     * branches are both empty.
     */
    public final int kind;
    public final MutableState submitEnabled;
    public final RegistrationDAcademyState registrationState;
    public final boolean agreed;
    public final MutableState emailState;
    public final MutableState passwordState;
    public final MutableState confirmState;
    public final MutableState nameState;
    public final MutableState phoneState;
    public final MutableState birthdayState;
    public final MutableState termsState;
    public final MutableState marketingState;
    public final MutableState privacyState;

    public DeferredActionEffect(
            MutableState enabled,
            RegistrationDAcademyState state,
            boolean agreed,
            MutableState email,
            MutableState password,
            MutableState confirm,
            MutableState name,
            MutableState phone,
            MutableState birthday,
            MutableState terms,
            MutableState marketing,
            MutableState privacy,
            int type) {
        this.kind = type;
        this.submitEnabled = enabled;
        this.registrationState = state;
        this.agreed = agreed;
        this.emailState = email;
        this.passwordState = password;
        this.confirmState = confirm;
        this.nameState = name;
        this.phoneState = phone;
        this.birthdayState = birthday;
        this.termsState = terms;
        this.marketingState = marketing;
        this.privacyState = privacy;
    }

    @Override
    public final Unit invoke() {
        switch (kind) {
            case 0:
                break;
            default:
                break;
        }
        // Arguments are passed in the constructor's order. All the field states share the
        // MutableState type, so swapping two of them would still compile but would feed the wrong
        // field to the check.
        MessageUtils.updateSubmitEnabled(submitEnabled, registrationState, agreed, emailState, passwordState, confirmState, nameState, phoneState, birthdayState, termsState, marketingState, privacyState);
        return Unit.INSTANCE;
    }
}
