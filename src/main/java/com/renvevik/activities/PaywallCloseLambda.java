/*
 * No-argument callback that reports a click on the close control to the PaywallActivity view
 * model. Both branches do the same thing, so kind does not change the result.
 */
package com.renvevik.activities;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class PaywallCloseLambda implements Function0 {
    public final int kind;
    public final PaywallActivity activity;

    public PaywallCloseLambda(PaywallActivity paywallActivity, int kind) {
        this.kind = kind;
        this.activity = paywallActivity;
    }

    @Override
    public final Object invoke() {
        PaywallActivity paywallActivity = this.activity;
        switch (this.kind) {
            case 0:
                {
                    String className = PaywallActivity.className;
                    // getViewModel() is called on every invocation, so the event goes to whichever
                    // view model the activity returns at that moment.
                    paywallActivity.getViewModel().onCloseClicked();
                    return Unit.INSTANCE;
                }
            default:
                {
                    String className = PaywallActivity.className;
                    paywallActivity.getViewModel().onCloseClicked();
                    return Unit.INSTANCE;
                }
        }
    }
}
