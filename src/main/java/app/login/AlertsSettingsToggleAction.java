/*
 * Applies the authors-alerts switch and then returns to the main settings screen. If the stored
 * state holds true, it sends a SwitchAuthorsAlerts event carrying the view model holder to the
 * handler. It then pops the back stack and navigates to "settings_main". A null NavController
 * skips both navigation steps, but the event is still sent when the state is true.
 */
package app.login;

import com.renvevik.viewmodel.AlertsSettingsUiEvent;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import runtime.ComposeState;
import androidx.compose.runtime.MutableState;
import snapshot.ViewModelHolder;
import androidx.navigation.NavController;

// Applies the authors-alerts switch when enabled, then returns to the main settings screen.
public final class AlertsSettingsToggleAction implements Function0<Unit> {
    /**
     * Chooses a branch in invoke. Case 0 and every other value run the same steps, so it does not
     * change the outcome.
     */
    public final int kind;
    public final MutableState enabledState;
    public final LoginEventHandler2 handler;
    public final ViewModelHolder viewModelHolder;
    public final NavController navController;

    public AlertsSettingsToggleAction(MutableState enabledState, LoginEventHandler2 handler, ViewModelHolder viewModelHolder, NavController navController, int kind) {
        this.kind = kind;
        this.enabledState = enabledState;
        this.handler = handler;
        this.viewModelHolder = viewModelHolder;
        this.navController = navController;
    }

    @Override
    public final Unit invoke() {
        ComposeState enabled = this.enabledState;
        boolean enabledValue;
        switch (kind) {
            case 0:
                // The state value is cast to Boolean and unboxed. A null or non-Boolean value
                // therefore throws here, before any event is sent or any navigation happens.
                enabledValue = (Boolean) enabled.getValue();
                if (enabledValue) {
                    handler.invoke(new AlertsSettingsUiEvent.SwitchAuthorsAlerts(viewModelHolder));
                }
                if (navController != null) {
                    // The current entry is popped before navigating, so settings_main is pushed
                    // onto what remains of the stack below it.
                    navController.popBackStack();
                }
                if (navController != null) {
                    Route route = AnalyticsEvents.defaults;
                    NavController.navigateTo(navController, "settings_main");
                }
                break;
            default:
                enabledValue = (Boolean) enabled.getValue();
                if (enabledValue) {
                    handler.invoke(new AlertsSettingsUiEvent.SwitchAuthorsAlerts(viewModelHolder));
                }
                if (navController != null) {
                    navController.popBackStack();
                }
                if (navController != null) {
                    Route route = AnalyticsEvents.defaults;
                    NavController.navigateTo(navController, "settings_main");
                }
                break;
        }
        return Unit.INSTANCE;
    }
}
