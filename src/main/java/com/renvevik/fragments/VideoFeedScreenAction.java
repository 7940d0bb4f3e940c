package com.renvevik.fragments;

import Oe.E_2;
import Oe.H_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class VideoFeedScreenAction implements Function0 {
    public final int kind;
    public final E_2 scope;
    public final N.d_2 state;

    /**
     * Parameters come as kind, state, scope, unlike the field order, so callers must follow this
     * order.
     */
    public VideoFeedScreenAction(int kind, N.d_2 state, E_2 scope) {
        this.kind = kind;
        this.scope = scope;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        E_2 scope;
        N.d_2 state;
        // Kind 0 hands the $2$1$1$1 block to H_2.y, and any other kind the $2$1$2$1 block. Both
        // bind the same state and scope.
        switch (this.kind) {
            case 0: {
                scope = this.scope;
                state = this.state;
                VideoFeedFragmentKt$VideoFeedScreen$2$1$1$1 block0 =
                    new VideoFeedFragmentKt$VideoFeedScreen$2$1$1$1(state, null);
                H_2.y(scope, null, null, block0, 3);
                return Unit.INSTANCE;
            }
            default: {
                scope = this.scope;
                state = this.state;
                VideoFeedFragmentKt$VideoFeedScreen$2$1$2$1 block1 =
                    new VideoFeedFragmentKt$VideoFeedScreen$2$1$2$1(state, null);
                H_2.y(scope, null, null, block1, 3);
                return Unit.INSTANCE;
            }
        }
    }
}
