/*
 * Composable content callback that renders GiftBottomSheetKt.GiftServerErrorScreen with the
 * captured action and the current composer.
 */
package com.renvevik.fragments;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

// Composable lambda
public final class GiftBottomSheetContentLambda implements Function2 {
    public final Function0 action;

    /**
     * kind is ignored; only action is kept and handed to the error screen on every composition.
     */
    public GiftBottomSheetContentLambda(int kind, Function0 action) {
        this.action = action;
    }

    @Override
    public final Object invoke(Object composer, Object changedObj) {
        androidx.compose.runtime.Composer composer2 = (androidx.compose.runtime.Composer) composer;
        ((Integer) changedObj).intValue();
        int changedInt = c0.b.C(1);
        GiftBottomSheetKt.GiftServerErrorScreen(this.action, composer2, changedInt);
        return Unit.INSTANCE;
    }
}
