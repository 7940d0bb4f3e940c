/*
 * Sends a DeleteAccount event carrying the captured account id to the handler when invoked.
 * Variant 0 and every other value run the same steps, so the variant does not change the result.
 */
package app.login;

import com.renvevik.viewmodel.DeleteAccountUiEvent;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DeleteAccountAction implements Function0 {
    public final int variant;
    public final LoginEventHandler deleteHandler;
    public final String $accountId;

    public DeleteAccountAction(LoginEventHandler loginEventHandler, String str, int i) {
        this.variant = i;
        this.deleteHandler = loginEventHandler;
        this.$accountId = str;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                LoginEventHandler loginEventHandler = this.deleteHandler;
                String str = this.$accountId;
                // Any Exception raised while building or handling the event is caught and dropped,
                // so invoke returns Unit either way. Errors, which are not Exceptions, still
                // propagate.
                try {
                    loginEventHandler.invoke(new DeleteAccountUiEvent.DeleteAccount(str));
                } catch (Exception unused) {
                }
                return Unit.INSTANCE;
            default:
                LoginEventHandler loginEventHandler2 = this.deleteHandler;
                String str2 = this.$accountId;
                try {
                    loginEventHandler2.invoke(new DeleteAccountUiEvent.DeleteAccount(str2));
                } catch (Exception unused2) {
                }
                return Unit.INSTANCE;
        }
    }
}
