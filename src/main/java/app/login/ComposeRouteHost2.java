/*
 * A Function2 composition entry that forwards one stored Function0 to one of two composables,
 * chosen by kind, and returns Unit. The constructor's first int is not stored. Neither branch uses
 * the incoming changed value; each passes its own constant to updateChangedFlags instead.
 */
package app.login;

import messaging.util.MessageUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ComposeRouteHost2 implements Function2 {
    // kind=0: rtlContainer, 그 외: DeveloperSettingsScreen 을 합성한다.
    public final int kind;
    public final Function0 callback;

    public ComposeRouteHost2(int i, int kind, Function0 function0) {
        this.kind = kind;
        this.callback = function0;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                ((Number) obj2).intValue();
                MessageUtils.rtlContainer(this.callback, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(7));
                return Unit.INSTANCE;
            // Any kind other than 0, including negative values, composes the developer settings
            // screen.
            default:
                androidx.compose.runtime.Composer composer2 = (androidx.compose.runtime.Composer) obj;
                ((Number) obj2).intValue();
                SettingsComposables.DeveloperSettingsScreen(this.callback, composer2, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
        }
    }
}
