package com.renvevik.util;

import ve.c_2;

/**
 * Holds the resume state of submitPurchaseSubscription between suspensions.
 */
public final class SuspendedCall extends c_2 {
    public final PurchaseSubmitter submitter;
    public Object result;
    public int label;

    public SuspendedCall(PurchaseSubmitter purchaseSubmitter, c_2 completion) {
        super(completion);
        this.submitter = purchaseSubmitter;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The high bit marks a resumption, so the re-entered method continues from label instead
        // of starting over.
        this.label |= Integer.MIN_VALUE;
        return this.submitter.submitPurchaseSubscription(null, this);
    }
}
