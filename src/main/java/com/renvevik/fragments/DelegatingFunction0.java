/*
 * Adapts a wrapped Function0 into one that runs it and returns Unit, dropping whatever the wrapped
 * call returned. The kind value selects a switch branch, but every branch does the same
 * invoke-then-Unit step, including the default for values outside 0 to 4. So kind has no effect on
 * behavior.
 */
package com.renvevik.fragments;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

// Invokes the wrapped action
public final class DelegatingFunction0 implements Function0 {
    public final int kind;
    /**
     * Invoked on every call whatever the kind, so a null action throws NullPointerException inside
     * invoke.
     */
    public final Function0 action;

    public DelegatingFunction0(int kind, Function0 action) {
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
            case 1: {
                this.action.invoke();
                return Unit.INSTANCE;
            }
            case 2: {
                this.action.invoke();
                return Unit.INSTANCE;
            }
            case 3: {
                this.action.invoke();
                return Unit.INSTANCE;
            }
            case 4: {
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
