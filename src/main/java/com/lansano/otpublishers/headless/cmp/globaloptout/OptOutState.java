/*
 * Defines four shared instances of a BaseState subtype, each created once in the static
 * initializer.
 */
package com.lansano.otpublishers.headless.cmp.globaloptout;

public final class OptOutState extends state.BaseState {
    public static final OptOutState FIRST;
    public static final OptOutState FOURTH;
    public static final OptOutState SECOND;
    public static final OptOutState THIRD;

    static {
        // Each constant is a separate object, so an identity comparison tells all four apart.
        OptOutState optOutState = new OptOutState();
        FIRST = optOutState;
        OptOutState optOutState2 = new OptOutState();
        SECOND = optOutState2;
        OptOutState optOutState3 = new OptOutState();
        THIRD = optOutState3;
        OptOutState optOutState4 = new OptOutState();
        FOURTH = optOutState4;
    }
}
