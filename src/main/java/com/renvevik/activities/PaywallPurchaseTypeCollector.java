package com.renvevik.activities;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Each run pushes the current purchaseTypeState value into the view model once.
 */
public final class PaywallPurchaseTypeCollector extends ve.i_2 implements Function2 {
    public final PaywallActivity activity;
    public final c0.W_2 purchaseTypeState;

    public PaywallPurchaseTypeCollector(PaywallActivity paywallActivity, c0.W_2 purchaseTypeState, te.c_2 continuation) {
        super(2, continuation);
        this.activity = paywallActivity;
        this.purchaseTypeState = purchaseTypeState;
    }

    @Override
    public final te.c_2 create(Object obj, te.c_2 continuation) {
        return new PaywallPurchaseTypeCollector(this.activity, this.purchaseTypeState, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // Each invoke builds a fresh instance through create, so separate runs share no coroutine
        // state.
        return ((PaywallPurchaseTypeCollector) create((Oe.E_2) scope, (te.c_2) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ue.a_2 suspended = ue.a_2.COROUTINE_SUSPENDED;
        com.bumptech.glide.d_2.D(obj);
        String className = PaywallActivity.className;
        // The state must hold a String or null; any other type throws ClassCastException.
        this.activity.getViewModel().updatePurchaseType((String) this.purchaseTypeState.getValue());
        return Unit.INSTANCE;
    }
}
