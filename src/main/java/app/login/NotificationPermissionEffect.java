package app.login;

import android.content.Context;
import com.bumptech.glide.d_2;
import com.renvevik.util.HtzAppUtils;
import com.renvevik.viewmodel.AlertsSettingsState;
import com.renvevik.viewmodel.AlertsSettingsUiEvent;
import continuation.Continuation2;
import app.coroutine.CoroutineSingletons;
import app.internal.LambdaAction;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import runtime.MutableState;
import scope.CoroutineScope;
import suspension.SuspendLambda;

/**
 * Coroutine that applies the main alerts switch, may show the permission popup, runs a follow-up
 * action and logs analytics.
 */
public final class NotificationPermissionEffect extends SuspendLambda implements Function2<CoroutineScope, Continuation2, Object> {
    public final LambdaAction $action;
    public final Context $context;
    public final boolean $enabled;
    public final LoginEventHandler2 $onEvent;
    public final MutableState $popupState;
    public final AlertsSettingsState $state;

    public NotificationPermissionEffect(AlertsSettingsState alertsSettingsState, MutableState mutableState, LoginEventHandler2 loginEventHandler2, boolean z, LambdaAction lambdaAction, Context context, Continuation2 continuation) {
        super(2, continuation);
        this.$state = alertsSettingsState;
        this.$popupState = mutableState;
        this.$onEvent = loginEventHandler2;
        this.$enabled = z;
        this.$action = lambdaAction;
        this.$context = context;
    }

    @Override
    public final Continuation2 create(Object value, Continuation2 $completion) {
        // create must keep the constructor order: state, popup, handler, flag, action, context.
        return new NotificationPermissionEffect(this.$state, this.$popupState, this.$onEvent, this.$enabled, this.$action, this.$context, $completion);
    }

    @Override
    public final Object invoke(CoroutineScope coroutineScope, Continuation2 continuation2) {
        return ((NotificationPermissionEffect) create(coroutineScope, continuation2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        d_2.D(result);
        // The popup state is only ever set to true here. When the flag is false, the existing
        // value is left unchanged.
        if (this.$state.getShowNotificationPermissionPopup()) {
            this.$popupState.setValue(Boolean.TRUE);
        }
        // The switch event carries the enabled flag regardless of the popup check above.
        this.$onEvent.invoke(new AlertsSettingsUiEvent.SwitchMainAlerts(this.$enabled));
        // The follow-up action runs only after the event has been sent.
        this.$action.invoke();
        Context context = this.$context;
        // Analytics follows the same flag: true logs Notification_Enable and false logs
        // Notification_Disable. Neither passes extra parameters.
        if (this.$enabled) {
            HtzAppUtils.logAnalyticsEvent(context, "Notification_Enable", null);
        } else {
            HtzAppUtils.logAnalyticsEvent(context, "Notification_Disable", null);
        }
        return Unit.INSTANCE;
    }
}
