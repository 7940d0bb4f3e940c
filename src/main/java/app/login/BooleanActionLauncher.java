/*
 * Turns a Boolean callback value into a launched coroutine: invoke unboxes the argument and,
 * depending on id, builds either a DarkModeSwitchCoroutine or a DarkModeSwitchContinuation from
 * the view model, the value, the activity and the navigator, then starts it on the held scope. The
 * caller gets Unit back at once, without waiting for the launched body.
 */
package app.login;

import com.renvevik.activities.LoginSettingsItemHandler;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class BooleanActionLauncher implements Function1 {
    public final LoginSettingsItemHandler $activity;
    public final androidx.navigation.NavController $navigator;
    public final kotlinx.coroutines.CoroutineScope $scope;
    public final LoginEventHandler2 $viewModel;
    /**
     * Selects the coroutine body: 0 picks DarkModeSwitchCoroutine, and any other value picks
     * DarkModeSwitchContinuation.
     */
    public final int id;

    public BooleanActionLauncher(kotlinx.coroutines.CoroutineScope coroutineScope, LoginEventHandler2 loginEventHandler2, LoginSettingsItemHandler loginSettingsItemHandler, androidx.navigation.NavController navController, int i) {
        this.id = i;
        this.$scope = coroutineScope;
        this.$viewModel = loginEventHandler2;
        this.$activity = loginSettingsItemHandler;
        this.$navigator = navController;
    }

    @Override
    public final Object invoke(Object obj) {
        // The argument must be a non-null Boolean; anything else throws here, before any coroutine
        // is launched.
        boolean booleanValue = ((Boolean)obj).booleanValue();
        switch (this.id) {
            case 0: {
                DarkModeSwitchCoroutine darkModeSwitchCoroutine = new DarkModeSwitchCoroutine(this.$viewModel, booleanValue, this.$activity, this.$navigator, null);
                // EmptyCoroutineContext leaves the scope's own context unchanged, and DEFAULT
                // schedules the body right away, so it may still be running after invoke returns.
                kotlinx.coroutines.BuildersKt.launch(this.$scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, darkModeSwitchCoroutine);
                return Unit.INSTANCE;
            }
            default: {
                DarkModeSwitchContinuation darkModeSwitchContinuation = new DarkModeSwitchContinuation(this.$viewModel, booleanValue, this.$activity, this.$navigator, null);
                kotlinx.coroutines.BuildersKt.launch(this.$scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, darkModeSwitchContinuation);
                return Unit.INSTANCE;
            }
        }
    }
}
