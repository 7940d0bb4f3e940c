/*
 * Applies the main alerts switch as a coroutine body. It may raise the notification-permission
 * popup, then sends SwitchMainAlerts with the stored enabled value and runs the stored
 * LambdaAction. Finally it logs an analytics event named after the new value. create copies all
 * six stored values into a fresh instance for each launch, and invoke starts it with Unit. None of
 * the steps suspends.
 */
package app.login;

import android.content.Context;
import kotlin.ResultKt;
import com.renvevik.util.Utils;
import com.renvevik.viewmodel.AlertsSettingsState;
import com.renvevik.viewmodel.AlertsSettingsUiEvent;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import app.internal.LambdaAction;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.MutableState;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class NotificationPermissionEffect extends SuspendLambda implements Function2<CoroutineScope, Continuation, Object> {
    public final LambdaAction $action;
    public final Context $context;
    public final boolean $enabled;
    public final LoginEventHandler2 $onEvent;
    public final MutableState $popupState;
    public final AlertsSettingsState $state;

    /**
     * The Context is used only for the analytics call at the end.
     */
    public NotificationPermissionEffect(AlertsSettingsState alertsSettingsState, MutableState mutableState, LoginEventHandler2 loginEventHandler2, boolean z, LambdaAction lambdaAction, Context context, Continuation continuation) {
        super(2, continuation);
        this.$state = alertsSettingsState;
        this.$popupState = mutableState;
        this.$onEvent = loginEventHandler2;
        this.$enabled = z;
        this.$action = lambdaAction;
        this.$context = context;
    }

    @Override
    public final Continuation create(Object value, Continuation $completion) {
        return new NotificationPermissionEffect(this.$state, this.$popupState, this.$onEvent, this.$enabled, this.$action, this.$context, $completion);
    }

    @Override
    public final Object invoke(CoroutineScope coroutineScope, Continuation continuation2) {
        return ((NotificationPermissionEffect) create(coroutineScope, continuation2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        // The popup state is only set to true here, and this body never sets it back to false.
        if (this.$state.getShowNotificationPermissionPopup()) {
            this.$popupState.setValue(Boolean.TRUE);
        }
        // The event, the action and the analytics call run in this order whether or not the popup
        // was raised.
        this.$onEvent.invoke(new AlertsSettingsUiEvent.SwitchMainAlerts(this.$enabled));
        this.$action.invoke();
        Context context = this.$context;
        // An enabled value of true logs "Notification_Enable" and false logs
        // "Notification_Disable". Both are sent through Utils.firebaseAnalytics with null
        // parameters.
        if (this.$enabled) {
            Utils.firebaseAnalytics(context, "Notification_Enable", null);
        } else {
            Utils.firebaseAnalytics(context, "Notification_Disable", null);
        }
        return Unit.INSTANCE;
    }
}
