/*
 * Turns a Boolean callback value into a launched coroutine that needs no navigator: invoke casts
 * the argument to Boolean and, on the stored scope, launches an AudioSwitchAction when id is 0 or
 * a HapticSwitchContinuation otherwise. Each is built from the view model, the flag and the
 * activity. It returns Unit without waiting for the launched work.
 */
package app.login;

import com.renvevik.activities.LoginSettingsItemHandler;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class BooleanScopedLauncher implements Function1 {
    public final LoginSettingsItemHandler $activity;
    public final kotlinx.coroutines.CoroutineScope $scope;
    public final LoginEventHandler2 $viewModel;
    /**
     * Chooses the body: 0 gives AudioSwitchAction, and every other value gives
     * HapticSwitchContinuation.
     */
    public final int id;

    public BooleanScopedLauncher(kotlinx.coroutines.CoroutineScope coroutineScope, LoginEventHandler2 loginEventHandler2, LoginSettingsItemHandler loginSettingsItemHandler, int i) {
        this.id = i;
        this.$scope = coroutineScope;
        this.$viewModel = loginEventHandler2;
        this.$activity = loginSettingsItemHandler;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.id) {
        case 0: {
            kotlinx.coroutines.CoroutineScope scope = this.$scope;
            LoginEventHandler2 vm = this.$viewModel;
            LoginSettingsItemHandler activity = this.$activity;
            // Unboxing happens inside each branch, so a null or non-Boolean argument throws there
            // before anything is launched.
            boolean enabled = ((Boolean)obj).booleanValue();
            AudioSwitchAction audioSwitchAction = new AudioSwitchAction(vm, enabled, activity, null);
            // The scope's context is used as is and DEFAULT starts the body right away, so the
            // switch may still be in progress when this method has already returned.
            kotlinx.coroutines.BuildersKt.launch(scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, audioSwitchAction);
            return Unit.INSTANCE;
        }
        default: {
            kotlinx.coroutines.CoroutineScope scope = this.$scope;
            LoginEventHandler2 vm = this.$viewModel;
            LoginSettingsItemHandler activity = this.$activity;
            boolean enabled = ((Boolean)obj).booleanValue();
            HapticSwitchContinuation hapticSwitchContinuation = new HapticSwitchContinuation(vm, enabled, activity, null);
            // The haptic branch mirrors the audio one step for step; only the launched body
            // differs.
            kotlinx.coroutines.BuildersKt.launch(scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, hapticSwitchContinuation);
            return Unit.INSTANCE;
        }
        }
    }
}
