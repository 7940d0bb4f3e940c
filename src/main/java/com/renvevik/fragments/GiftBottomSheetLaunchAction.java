package com.renvevik.fragments;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.BuildersKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

// Fragment action
public final class GiftBottomSheetLaunchAction implements Function0 {
    public final int kind;
    public final CoroutineScope scope;
    public final GiftBottomSheet sheet;

    public GiftBottomSheetLaunchAction(CoroutineScope scope, GiftBottomSheet sheet, int kind) {
        this.kind = kind;
        this.scope = scope;
        this.sheet = sheet;
    }

    @Override
    public final Object invoke() {
        GiftBottomSheet sheet = this.sheet;
        CoroutineScope scope = this.scope;
        // Kind 0 hands the $1$1$1$1 block to BuildersKt.y, and any other kind hands over the $1$1$4$1
        // block. Both are bound to the sheet and use the captured scope. A fresh block is built on
        // every invocation.
        switch (this.kind) {
            case 0: {
                GiftBottomSheet$onCreateView$1$1$1$1 block = new GiftBottomSheet$onCreateView$1$1$1$1(sheet, null);
                BuildersKt.launch(scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, block);
                return Unit.INSTANCE;
            }
            default: {
                GiftBottomSheet$onCreateView$1$1$4$1 block = new GiftBottomSheet$onCreateView$1$1$4$1(sheet, null);
                BuildersKt.launch(scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, block);
                return Unit.INSTANCE;
            }
        }
    }
}
