/*
 * Replays one of two composables with a captured route string and action, as a Function2 that
 * takes the composer and a changed value. Mode 0 calls ConsentLog.consentItem and any other mode
 * calls SettingsComposables.SectionHeader. Each call gets the same two captured values and the
 * flags computed by updateChangedFlags(1).
 */
package app.login;

import app.inapp.ConsentLog;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class DispatchLambda implements Function2 {
    public final int mode;
    public final Function0 action;
    public final String route;

    public DispatchLambda(String route, Function0 action, int changed, int mode) {
        this.mode = mode;
        this.route = route;
        this.action = action;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
        switch (this.mode) {
            case 0:
                int currentKey = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
                ConsentLog.consentItem(this.route, this.action, composer, currentKey);
                return Unit.INSTANCE;
            default:
                int currentKey2 = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
                SettingsComposables.SectionHeader(this.route, this.action, composer, currentKey2);
                return Unit.INSTANCE;
        }
    }
}
