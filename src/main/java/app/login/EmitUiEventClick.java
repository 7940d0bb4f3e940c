/*
 * Click handler that passes a fixed singleton event to the LoginSettingsItemHandler. Variant 0
 * sends PrimaryItemClick, and every other value sends SecondaryItemClick. The handler's own result
 * is ignored and Unit is returned.
 */
package app.login;

import com.renvevik.activities.LoginSettingsItemHandler;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class EmitUiEventClick implements Function0 {
    public final int variant;
    public final LoginSettingsItemHandler onEvent;

    public EmitUiEventClick(LoginSettingsItemHandler loginSettingsItemHandler, int i) {
        this.variant = i;
        this.onEvent = loginSettingsItemHandler;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                this.onEvent.invoke(PrimaryItemClick.INSTANCE);
                return Unit.INSTANCE;
            default:
                this.onEvent.invoke(SecondaryItemClick.INSTANCE);
                return Unit.INSTANCE;
        }
    }
}
