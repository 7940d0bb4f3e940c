/*
 * Glide target that sets a loaded drawable as the background of one of three views, chosen by
 * kind. Kind 0 uses the detailsRow of a SpecialOfferActivity binding, kind 1 the detailsRow of a
 * SpecialOfferFullPageActivity binding, and any other kind the d field of an f_2 binding, cast to
 * RelativeLayout. The caller must pair each kind with a target object of the matching type.
 */
package com.renvevik.activities;

import android.graphics.drawable.Drawable;
import android.widget.RelativeLayout;

public final class BackgroundDrawableTarget extends com.bumptech.glide.request.target.CustomTarget<Drawable> {
    /**
     * Fixed at construction. Kinds 0 and 1 have their own branches, and every other value takes
     * the default branch.
     */
    public final int kind;
    /**
     * Typed as Object so that one class can serve three unrelated owner types. The cast to the
     * real type happens only in onResourceReady.
     */
    public final Object target;

    public BackgroundDrawableTarget(Object obj, int kind) {
        super();
        this.kind = kind;
        this.target = obj;
    }

    @Override
    public final void onResourceReady(Drawable obj, com.bumptech.glide.request.transition.Transition<? super Drawable> transition) {
        // The transition argument is ignored, so the drawable is applied at once.
        switch (this.kind) {
            case 0:
                {
                    Drawable drawable = obj;
                    // A wrong target type or a binding that is still null throws inside this try.
                    // The exception is swallowed, and the background stays unchanged.
                    try {
                        ((SpecialOfferActivity) this.target).binding.detailsRow.setBackground(drawable);
                    } catch (Exception unused) {
                    }
                    return;
                }
            case 1:
                {
                    Drawable drawable = obj;
                    try {
                        ((SpecialOfferFullPageActivity) this.target).binding.detailsRow.setBackground(drawable);
                    } catch (Exception unused) {
                    }
                    return;
                }
            default:
                {
                    Drawable drawable = obj;
                    try {
                        ((RelativeLayout) ((com.lansano.otpublishers.headless.databinding.f_2) this.target).d)
                                .setBackground(drawable);
                    } catch (Exception unused) {
                    }
                    return;
                }
        }
    }

    /**
     * Nothing holds the loaded drawable beyond the background it was set on, so there is nothing
     * to release.
     */
    @Override
    public final void onLoadCleared(Drawable placeholder) {
    }
}
