package com.renvevik.activities;

import com.renvevik.viewmodel.PaywallState;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Each run copies the purchase type from the PaywallState input to the output state once, with no
 * suspension point, so it never returns COROUTINE_SUSPENDED.
 */
public final class PurchaseTypeSyncCollector extends ve.i_2 implements Function2 {
    public final c0.W_2 purchaseTypeOutput;
    public final c0.W_2 paywallStateInput;

    public PurchaseTypeSyncCollector(c0.W_2 purchaseTypeOutput, c0.W_2 paywallStateInput, te.c_2 continuation) {
        super(2, continuation);
        this.purchaseTypeOutput = purchaseTypeOutput;
        this.paywallStateInput = paywallStateInput;
    }

    @Override
    public final te.c_2 create(Object obj, te.c_2 continuation) {
        return new PurchaseTypeSyncCollector(this.purchaseTypeOutput, this.paywallStateInput, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((PurchaseTypeSyncCollector) create((Oe.E_2) scope, (te.c_2) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ue.a_2 suspended = ue.a_2.COROUTINE_SUSPENDED;
        com.bumptech.glide.d_2.D(obj);
        // paywallStateInput must hold a non-null PaywallState, or this throws before the output
        // changes.
        String purchaseType = ((PaywallState) this.paywallStateInput.getValue()).getPurchaseType();
        this.purchaseTypeOutput.setValue(purchaseType);
        return Unit.INSTANCE;
    }
}
