package com.renvevik.fragments;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

// Compose action
public final class ForMeComposeAction implements Function0 {
    public final int kind;
    public final ForMeComposeFragment fragment;

    public ForMeComposeAction(ForMeComposeFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        // Kind 0 runs Dc.g_2.j(fragment).e(). Any other kind makes the fragment start observing
        // its section data.
        switch (this.kind) {
            case 0: {
                Dc.g_2.j(this.fragment).e();
                return Unit.INSTANCE;
            }
            default: {
                this.fragment.observeSectionData();
                return Unit.INSTANCE;
            }
        }
    }
}
