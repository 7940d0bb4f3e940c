/*
 * Coroutine body that passes the current value of purchaseTypeState to the PaywallActivity view
 * model's updatePurchaseType. It runs straight through without suspending, so each start performs
 * exactly one update.
 */
package com.renvevik.activities;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class PaywallPurchaseTypeCollector extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Object, Object, Object> {
    public final PaywallActivity activity;
    /**
     * Its value is cast to String when read, so a value of any other type throws
     * ClassCastException.
     */
    public final androidx.compose.runtime.MutableState purchaseTypeState;

    public PaywallPurchaseTypeCollector(PaywallActivity paywallActivity, androidx.compose.runtime.MutableState purchaseTypeState, kotlin.coroutines.Continuation continuation) {
        // Arity 2 matches Function2: a scope plus a continuation.
        super(2, continuation);
        this.activity = paywallActivity;
        this.purchaseTypeState = purchaseTypeState;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        // Each start gets a fresh instance bound to the new continuation, while the activity and
        // the state are shared with this instance.
        return new PaywallPurchaseTypeCollector(this.activity, this.purchaseTypeState, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // Starts the body with Unit as the resumed result.
        return ((PaywallPurchaseTypeCollector) create((kotlinx.coroutines.CoroutineScope) scope, (kotlin.coroutines.Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        // If the coroutine was resumed with a failure, that failure is rethrown before the view
        // model is touched.
        kotlin.ResultKt.throwOnFailure(obj);
        String className = PaywallActivity.className;
        this.activity.getViewModel().updatePurchaseType((String) this.purchaseTypeState.getValue());
        return Unit.INSTANCE;
    }
}
