/*
 * Compose function object that calls one of two ImageActivity sections with the shared page state.
 * Kind 0 calls GalleryHeader, and any other kind calls BottomControlsSection.
 */
package com.renvevik.activities;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ImageActivityLambda implements Function2 {
    public final ImageActivity activity;
    public final int kind;
    /**
     * The same MutableState instance is handed to whichever section runs, on every call.
     */
    public final androidx.compose.runtime.MutableState pageState;

    public ImageActivityLambda(ImageActivity imageActivity, androidx.compose.runtime.MutableState pageState, int changed, int kind) {
        this.kind = kind;
        this.activity = imageActivity;
        this.pageState = pageState;
    }

    @Override
    public final Object invoke(Object obj, Object changedArg) {
        androidx.compose.runtime.MutableState pageState = this.pageState;
        ImageActivity imageActivity = this.activity;
        int kind = this.kind;
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        ((Integer) changedArg).getClass();
        int stability = ImageActivity.STABILITY;
        // Every kind other than 0, including negative values, takes the default branch.
        switch (kind) {
            case 0:
                imageActivity.GalleryHeader(pageState, composer, c0.b.C(65));
                return Unit.INSTANCE;
            default:
                imageActivity.BottomControlsSection(pageState, composer, c0.b.C(65));
                return Unit.INSTANCE;
        }
    }
}
