/*
 * Callback bound to a GiftBottomSheet whose kind picks one of two actions. Kinds 1 and 3 run the
 * sheet's gift-step handler through its static accessor, while kinds 0, 2, 4, 5 and any other
 * value call getState() and ignore the result. Every branch returns Unit.
 */
package com.renvevik.fragments;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

// Fragment action
public final class GiftBottomSheetAction implements Function0 {
    public final int kind;
    public final GiftBottomSheet sheet;

    public GiftBottomSheetAction(GiftBottomSheet sheet, int kind) {
        this.kind = kind;
        this.sheet = sheet;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                // The returned state is discarded; only side effects of the call, if any, matter
                // here.
                this.sheet.getState();
                return Unit.INSTANCE;
            }
            case 1: {
                GiftBottomSheet.access$handleGiftStep(this.sheet);
                return Unit.INSTANCE;
            }
            case 2: {
                this.sheet.getState();
                return Unit.INSTANCE;
            }
            case 3: {
                GiftBottomSheet.access$handleGiftStep(this.sheet);
                return Unit.INSTANCE;
            }
            case 4: {
                this.sheet.getState();
                return Unit.INSTANCE;
            }
            case 5: {
                this.sheet.getState();
                return Unit.INSTANCE;
            }
            default: {
                this.sheet.getState();
                return Unit.INSTANCE;
            }
        }
    }
}
