/*
 * Coroutine body that reacts to a successful password reset: if the reset state reports success,
 * it sets the held flag to true and then calls the onSuccess callback; otherwise it does nothing.
 * create rebuilds it with the same state, flag and callback for each run. invoke runs it to
 * completion at once, because it never suspends.
 */
package app.login;

import androidx.compose.runtime.MutableState;

import kotlin.ResultKt;
import com.renvevik.viewmodel.ResetPasswordState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class ResetPasswordSuccessCollector extends SuspendLambda implements Function2 {
    public final Function0 $onSuccess;
    /**
     * Only ever written with true in this class; nothing here clears it.
     */
    public final MutableState $successState$delegate;
    public final ResetPasswordState $state;

    public ResetPasswordSuccessCollector(ResetPasswordState resetPasswordState, MutableState mutableState, Function0 function0, Continuation continuation2) {
        super(2, continuation2);
        this.$state = resetPasswordState;
        this.$successState$delegate = mutableState;
        this.$onSuccess = function0;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation2) {
        MutableState mutableState = this.$successState$delegate;
        Function0 function0 = this.$onSuccess;
        return new ResetPasswordSuccessCollector(this.$state, mutableState, function0, continuation2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ResetPasswordSuccessCollector) create((kotlinx.coroutines.CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        // Every run that sees success calls onSuccess again, so two runs against a successful
        // state invoke the callback twice.
        if (this.$state.isResetPasswordSuccess()) {
            // The flag is set before the callback, so the callback observes true; if the callback
            // throws, the flag has already been set.
            this.$successState$delegate.setValue(Boolean.TRUE);
            this.$onSuccess.invoke();
        }
        return Unit.INSTANCE;
    }
}
