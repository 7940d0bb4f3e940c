/*
 * Coroutine body that recomputes whether login can be enabled: it writes true into the enabled
 * flag only when the phone input text is non-empty and the pre-login state is not loading, and
 * writes false otherwise. create rebuilds the instance with the same two MutableStates and the
 * same state for each run. invoke runs it straight through, since it never suspends.
 */
package app.login;

import androidx.compose.runtime.MutableState;

import kotlin.ResultKt;
import com.renvevik.viewmodel.PreLoginState;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class LoginEnabledUpdater extends SuspendLambda implements Function2 {
    /**
     * Overwritten on every run, so it follows the most recent evaluation rather than latching.
     */
    public final MutableState $enabledState$delegate;
    public final MutableState $phoneInputState$delegate;
    public final PreLoginState $state;

    public LoginEnabledUpdater(MutableState mutableState, PreLoginState preLoginState, MutableState mutableState2, Continuation continuation2) {
        super(2, continuation2);
        this.$enabledState$delegate = mutableState;
        this.$state = preLoginState;
        this.$phoneInputState$delegate = mutableState2;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation2) {
        PreLoginState preLoginState = this.$state;
        MutableState mutableState = this.$phoneInputState$delegate;
        return new LoginEnabledUpdater(this.$enabledState$delegate, preLoginState, mutableState, continuation2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((LoginEnabledUpdater) create((kotlinx.coroutines.CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows a failure carried in by the resumed value before either state is touched.
        ResultKt.throwOnFailure(obj);
        // Reading the field makes sure PreLoginScreenKt is initialized.
        int i = PreLoginScreenKt.initTrigger;
        // The phone input must hold a non-null String, or this throws. For example, text "5" with
        // loading false gives true. Empty text gives false without calling isLoading at all,
        // because the && short-circuits.
        this.$enabledState$delegate.setValue(Boolean.valueOf(((String)this.$phoneInputState$delegate.getValue()).length() > 0 && !this.$state.isLoading()));
        return Unit.INSTANCE;
    }
}
