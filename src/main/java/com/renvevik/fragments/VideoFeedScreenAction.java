/*
 * Callback that launches a new coroutine in the captured scope on each call, driving the captured
 * PagerState. Kind 0 starts the VideoFeedScreen $2$1$1$1 block and any other kind the $2$1$2$1
 * block. The launch adds an empty context and uses default start, so the coroutine is scheduled at
 * once and inherits the scope's context.
 */
package com.renvevik.fragments;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.BuildersKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class VideoFeedScreenAction implements Function0 {
    public final int kind;
    public final CoroutineScope scope;
    public final androidx.compose.foundation.pager.PagerState state;

    /**
     * Parameters arrive as kind, state, scope, which differs from the field order and from the
     * other actions here.
     */
    public VideoFeedScreenAction(int kind, androidx.compose.foundation.pager.PagerState state, CoroutineScope scope) {
        this.kind = kind;
        this.scope = scope;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        CoroutineScope scope;
        androidx.compose.foundation.pager.PagerState state;
        // Kind 0 hands the $2$1$1$1 block to BuildersKt.y, and any other kind the $2$1$2$1 block. Both
        // bind the same state and scope.
        switch (this.kind) {
            case 0: {
                scope = this.scope;
                state = this.state;
                VideoFeedFragmentKt$VideoFeedScreen$2$1$1$1 block0 =
                    new VideoFeedFragmentKt$VideoFeedScreen$2$1$1$1(state, null);
                // The Job returned by launch is not kept, so a single run can only be stopped by
                // cancelling the whole scope.
                BuildersKt.launch(scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, block0);
                return Unit.INSTANCE;
            }
            default: {
                scope = this.scope;
                state = this.state;
                VideoFeedFragmentKt$VideoFeedScreen$2$1$2$1 block1 =
                    new VideoFeedFragmentKt$VideoFeedScreen$2$1$2$1(state, null);
                BuildersKt.launch(scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, block1);
                return Unit.INSTANCE;
            }
        }
    }
}
