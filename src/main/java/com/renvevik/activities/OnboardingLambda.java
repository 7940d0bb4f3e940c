/*
 * Compose function object that calls one of three OnboardingScreenActivity sections with the
 * stored Context. Kind 0 calls StartLayout, kind 1 calls LogoBanner, and any other kind calls
 * EndLayout.
 */
package com.renvevik.activities;

import android.content.Context;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class OnboardingLambda implements Function2 {
    public final int kind;
    public final OnboardingScreenActivity activity;
    public final Context context;

    public OnboardingLambda(OnboardingScreenActivity onboardingScreenActivity, Context context, int changed, int kind) {
        this.kind = kind;
        this.activity = onboardingScreenActivity;
        this.context = context;
    }

    @Override
    public final Object invoke(Object obj, Object changedArg) {
        OnboardingScreenActivity onboardingScreenActivity = this.activity;
        Context context = this.context;
        int kind = this.kind;
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        ((Integer) changedArg).getClass();
        int stability = OnboardingScreenActivity.STABILITY;
        // Every kind other than 0 and 1, including negative values, falls through to EndLayout.
        switch (kind) {
            case 0:
                onboardingScreenActivity.StartLayout(context, composer, c0.b.C(73));
                return Unit.INSTANCE;
            case 1:
                onboardingScreenActivity.LogoBanner(context, composer, c0.b.C(73));
                return Unit.INSTANCE;
            default:
                onboardingScreenActivity.EndLayout(context, composer, c0.b.C(73));
                return Unit.INSTANCE;
        }
    }
}
