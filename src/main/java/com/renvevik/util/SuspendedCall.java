/*
 * Continuation object for PurchaseSubmitter.submitPurchaseSubscription. When resumed, it stores
 * the result, sets the top bit of label and calls that method again with itself as the
 * continuation.
 */
package com.renvevik.util;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendedCall extends ContinuationImpl {
    public final PurchaseSubmitter submitter;
    public Object result;
    public int label;

    public SuspendedCall(PurchaseSubmitter purchaseSubmitter, kotlin.coroutines.Continuation completion) {
        super(completion);
        this.submitter = purchaseSubmitter;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // OR-ing Integer.MIN_VALUE sets only the sign bit and keeps the lower bits, so label 1
        // becomes 0x80000001.
        this.label |= Integer.MIN_VALUE;
        return this.submitter.submitPurchaseSubscription(null, this);
    }
}
