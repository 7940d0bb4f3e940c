/*
 * Composable content callback that captures four texts, three click callbacks, an enabled flag and
 * two more strings, then on each composition forwards them unchanged to
 * GiftBottomSheetKt.GiftScreenshotScreen together with the composer.
 */
package com.renvevik.fragments;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

// Composable lambda
public final class GiftBottomSheetContentComposer implements Function2 {
    public final String primaryText;
    public final String secondaryText;
    public final String tertiaryText;
    public final String footerText;
    public final Function0 onPrimaryClick;
    public final Function0 onSecondaryClick;
    public final Function0 onDismiss;
    public final boolean enabled;
    public final String tag;
    public final String label;

    /**
     * The trailing kind argument is accepted but never stored, so instances built with different
     * kinds behave the same.
     */
    public GiftBottomSheetContentComposer(
        String primaryText, String secondaryText, String tertiaryText, String footerText,
        Function0 onPrimaryClick, Function0 onSecondaryClick, Function0 onDismiss,
        boolean enabled, String tag, String label, int kind
    ) {
        this.primaryText = primaryText;
        this.secondaryText = secondaryText;
        this.tertiaryText = tertiaryText;
        this.footerText = footerText;
        this.onPrimaryClick = onPrimaryClick;
        this.onSecondaryClick = onSecondaryClick;
        this.onDismiss = onDismiss;
        this.enabled = enabled;
        this.tag = tag;
        this.label = label;
    }

    @Override
    public final Object invoke(Object composer, Object changedObj) {
        androidx.compose.runtime.Composer composer2 = (androidx.compose.runtime.Composer) composer;
        ((Integer) changedObj).intValue();
        // The incoming changed value is unboxed only as an Integer check (a non-Integer throws
        // ClassCastException) and then dropped; the screen receives c0.b.C(1) instead.
        int changedInt = c0.b.C(1);
        String tag = this.tag;
        String label = this.label;
        // Arguments keep the order the constructor stored them in; four Strings and three
        // Function0 values share types, so a reordering would still compile but mix up texts or
        // click handlers.
        GiftBottomSheetKt.GiftScreenshotScreen(
            this.primaryText,
            this.secondaryText,
            this.tertiaryText,
            this.footerText,
            this.onPrimaryClick,
            this.onSecondaryClick,
            this.onDismiss,
            this.enabled,
            tag,
            label,
            composer2,
            changedInt
        );
        return Unit.INSTANCE;
    }
}
