package app.login;

import com.renvevik.activities.LoginSettingsItemHandler;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Turns a Boolean toggle into a launched coroutine. Id 0 builds AudioSwitchAction and any other id
 * builds HapticSwitchContinuation, each with the view model, value and activity.
 */
public final class BooleanScopedLauncher implements Function1 {
    public final LoginSettingsItemHandler $activity;
    public final Oe.E_2 $scope;
    public final LoginEventHandler2 $viewModel;
    public final int id;

    public BooleanScopedLauncher(Oe.E_2 coroutineScope, LoginEventHandler2 loginEventHandler2, LoginSettingsItemHandler loginSettingsItemHandler, int i) {
        this.id = i;
        this.$scope = coroutineScope;
        this.$viewModel = loginEventHandler2;
        this.$activity = loginSettingsItemHandler;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.id) {
        case 0: {
            Oe.E_2 scope = this.$scope;
            LoginEventHandler2 vm = this.$viewModel;
            LoginSettingsItemHandler activity = this.$activity;
            // A null argument throws NullPointerException here, before any coroutine object is
            // built or launched.
            boolean enabled = ((Boolean)obj).booleanValue();
            AudioSwitchAction audioSwitchAction = new AudioSwitchAction(vm, enabled, activity, null);
            Oe.H_2.y(scope, null, null, audioSwitchAction, 3);
            return Unit.INSTANCE;
        }
        default: {
            Oe.E_2 scope = this.$scope;
            LoginEventHandler2 vm = this.$viewModel;
            LoginSettingsItemHandler activity = this.$activity;
            boolean enabled = ((Boolean)obj).booleanValue();
            HapticSwitchContinuation hapticSwitchContinuation = new HapticSwitchContinuation(vm, enabled, activity, null);
            Oe.H_2.y(scope, null, null, hapticSwitchContinuation, 3);
            return Unit.INSTANCE;
        }
        }
    }
}
