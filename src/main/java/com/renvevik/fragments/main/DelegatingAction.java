/*
 * Function0 wrapper that runs a GlobalFragmentAction and returns Unit. Kind 0 and every other kind
 * take the same path, so the wrapped action alone decides the real behavior.
 */
package com.renvevik.fragments.main;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

// A Function0 that delegates invocation to another Function0
public final class DelegatingAction implements Function0 {
    public final int kind;
    public final GlobalFragmentAction action;

    public DelegatingAction(GlobalFragmentAction action, int kind) {
        this.kind = kind;
        this.action = action;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                this.action.invoke();
                return Unit.INSTANCE;
            }
            default: {
                this.action.invoke();
                return Unit.INSTANCE;
            }
        }
    }
}
