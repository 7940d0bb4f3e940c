/*
 * Wraps one call to DarkModeSwitchCoroutineKt.darkModeSystemSwitchCoroutine in a two-argument
 * suspend lambda. Starting it goes through invoke, then create, which copies the four captured
 * values into a fresh instance bound to the caller's continuation, and then invokeSuspend. There
 * the label field records whether the call has already been started.
 */
package app.login;

import com.renvevik.activities.LoginSettingsItemHandler;

import androidx.navigation.NavController;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * The follow-the-system dark mode switch (BooleanActionLauncher's other ids).
 * Runs DarkModeSwitchCoroutineKt.darkModeSystemSwitchCoroutine with the captured values and finishes when it does.
 */
public final class DarkModeSwitchContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public final LoginEventHandler2 $viewModel;
    public final boolean $value;
    public final LoginSettingsItemHandler $activity;
    public final NavController $navigator;
    private int label;

    public DarkModeSwitchContinuation(LoginEventHandler2 viewModel, boolean value, LoginSettingsItemHandler activity, NavController navigator, Continuation continuation) {
        // Arity 2 matches the Function2 this class implements.
        super(2, continuation);
        this.$viewModel = viewModel;
        this.$value = value;
        this.$activity = activity;
        this.$navigator = navigator;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new DarkModeSwitchContinuation(this.$viewModel, this.$value, this.$activity, this.$navigator, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The first argument goes to create, which ignores it. The second must be the
        // Continuation, and Unit is the start value.
        return ((DarkModeSwitchContinuation) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        switch (this.label) {
            case 0:
                ResultKt.throwOnFailure(obj);
                // label is set to 1 before the call. If the call suspends, the later resume then
                // enters case 1 instead of starting the call again.
                this.label = 1;
                if (DarkModeSwitchCoroutineKt.darkModeSystemSwitchCoroutine(this.$viewModel, this.$value, this.$activity, this.$navigator, this) == suspended) {
                    return suspended;
                }
                break;
            case 1:
                // On resume, obj carries the call's outcome. A failure is rethrown here; otherwise
                // the lambda ends with Unit.
                ResultKt.throwOnFailure(obj);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        return Unit.INSTANCE;
    }
}
