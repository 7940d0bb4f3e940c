/*
 * Coroutine body that clears a loading flag: when it runs, it checks the OTP request state and, if
 * that state reports loading, writes false into the held MutableState. create copies the captured
 * state and flag into a fresh instance for each run. invoke builds that instance and runs it
 * through to completion, since the body never suspends.
 */
package app.login;

import androidx.compose.runtime.MutableState;

import kotlin.ResultKt;
import com.renvevik.viewmodel.LoginSmsRequestOtpState;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class LoadingResetCollector extends SuspendLambda implements Function2 {
    /**
     * Written only with false, and only when the state reports loading; this class never sets it
     * to true.
     */
    public final MutableState $loadingState$delegate;
    public final LoginSmsRequestOtpState $state;

    public LoadingResetCollector(LoginSmsRequestOtpState loginSmsRequestOtpState, MutableState mutableState, Continuation continuation2) {
        super(2, continuation2);
        this.$state = loginSmsRequestOtpState;
        this.$loadingState$delegate = mutableState;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation2) {
        return new LoadingResetCollector(this.$state, this.$loadingState$delegate, continuation2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((LoadingResetCollector) create((kotlinx.coroutines.CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the value passed in carries a failure, before any state is read.
        ResultKt.throwOnFailure(obj);

        // A state that is not loading leaves the flag exactly as it was.
        if (this.$state.isLoading()) {
            MutableState mutableState = this.$loadingState$delegate;
            mutableState.setValue(Boolean.FALSE);
        }

        return Unit.INSTANCE;
    }
}
