/*
 * Coroutine body that copies the purchase type out of a PaywallState held in one MutableState into
 * another MutableState. It runs without suspending, so each start copies the value once.
 */
package com.renvevik.activities;

import com.renvevik.viewmodel.PaywallState;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class PurchaseTypeSyncCollector extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Receives whatever getPurchaseType returns, including null.
     */
    public final androidx.compose.runtime.MutableState purchaseTypeOutput;
    /**
     * Must hold a PaywallState. Any other value throws ClassCastException when read, and a null
     * value throws NullPointerException on getPurchaseType.
     */
    public final androidx.compose.runtime.MutableState paywallStateInput;

    public PurchaseTypeSyncCollector(androidx.compose.runtime.MutableState purchaseTypeOutput, androidx.compose.runtime.MutableState paywallStateInput, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.purchaseTypeOutput = purchaseTypeOutput;
        this.paywallStateInput = paywallStateInput;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        // Each start gets a new instance that shares both states with this one.
        return new PurchaseTypeSyncCollector(this.purchaseTypeOutput, this.paywallStateInput, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((PurchaseTypeSyncCollector) create((kotlinx.coroutines.CoroutineScope) scope, (kotlin.coroutines.Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        // If the coroutine was resumed with a failure, that failure is rethrown before either
        // state is read or written.
        kotlin.ResultKt.throwOnFailure(obj);
        // The input is read at the moment the body runs, so later changes are copied only if the
        // coroutine is started again.
        String purchaseType = ((PaywallState) this.paywallStateInput.getValue()).getPurchaseType();
        this.purchaseTypeOutput.setValue(purchaseType);
        return Unit.INSTANCE;
    }
}
