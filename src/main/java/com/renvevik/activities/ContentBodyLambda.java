/*
 * Composes a floating action button for the main activity while its fabHidden state is false. The
 * activity and a Context are captured at construction. invoke reads the theme's button colour and
 * builds an all-zero elevation object kept in the composer's remembered slot. It then renders the
 * button with a click handler built from the activity and a nested composable for its content.
 */
package com.renvevik.activities;

import android.content.Context;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;
import graphics.AlignmentCenter;
import material.FabElevation;
import material.FloatingButton;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import unnamed.MainActivityActionHandler;
import unnamed.ThemeHost;

public final class ContentBodyLambda implements Function2 {
    public final NewMainActivity activity;
    public final Context context;

    public ContentBodyLambda(NewMainActivity newMainActivity, Context context) {
        this.activity = newMainActivity;
        this.context = context;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer2 = (Composer) obj;
        // Runs the body unless the flags masked with 11 equal 2 and the composer can skip. For
        // example, flags 3 always run it.
        if ((((Number) obj2).intValue() & 11) != 2 || !composer2.getSkipping()) {
            NewMainActivity activity = this.activity;
            // When fabHidden holds true nothing is emitted, and the else branch is not taken
            // either, so no skip happens.
            if (!((Boolean) activity.fabHidden.getValue()).booleanValue()) {
                Modifier modifier = androidx.compose.foundation.layout.a_2.h(Modifier.Companion, 0.0f, 12, 1);
                ComposableLambdaImpl style = SecondaryButtonStyles.outlineStyle;
                Context context = this.context;
                // The container colour is the buttonColor of the theme result computed for this
                // context, with the flag false and the outline style.
                long containerColor = ThemeHost.hostContentWithFlag(context, false, style, composer2, 2).buttonColor;
                long contentColor = AlignmentCenter.color;
                // All four elevations start at 0. Each bit test below masks the constant 0, so
                // none of the alternatives 6, 12 or 8 is ever chosen and every elevation stays 0.
                float elevation = 0;
                float firstElevation;
                if ((0 & 1) != 0) {
                    firstElevation = 6;
                } else {
                    firstElevation = elevation;
                }
                float secondElevation;
                if ((0 & 2) != 0) {
                    secondElevation = 12;
                } else {
                    secondElevation = elevation;
                }
                float thirdElevation;
                if ((0 & 4) != 0) {
                    thirdElevation = 8;
                } else {
                    thirdElevation = elevation;
                }
                if ((0 & 8) != 0) {
                    elevation = 8;
                }
                // Trace with mask 0xdb6: 0xdb6 & 0xe is 6, and 6 ^ 6 is 0, which is not above 4.
                // Also 6 is not 4, so changedFirst is 0 and changed() is not called. The same
                // pattern yields 0x30, 0x180 and 0xc00 for the next three tests, and each gives 0.
                int changedFirst = (0xdb6 & 0xe ^ 6) > 4 && composer2.changed(firstElevation) || (0xdb6 & 6) == 4 ? 1 : 0;
                int changedSecond = ((0xdb6 & 0x70 ^ 0x30) > 32 && composer2.changed(secondElevation) || (0xdb6 & 0x30) == 32 ? 1 : 0) | changedFirst;
                int changedAny = ((0xdb6 & 0x380 ^ 0x180) > 256 && composer2.changed(thirdElevation) || (0xdb6 & 0x180) == 256 ? 1 : 0) | changedSecond
                        | (((0xdb6 & 0x1c00 ^ 0xc00) <= 2048 || !composer2.changed(elevation)) && (0xdb6 & 0xc00) != 2048 ? 0 : 1);
                // Reuse the remembered elevation unless one of its inputs changed
                Object remembered = composer2.rememberedValue();
                // Because changedAny is 0, the elevation object is built only on the first
                // composition, while the slot still holds Composer.Empty. Later compositions
                // reuse it.
                if (changedAny != 0 || remembered == Composer.Companion.getEmpty()) {
                    remembered = new FabElevation(firstElevation, secondElevation, thirdElevation, elevation);
                    composer2.updateRememberedValue(remembered);
                }
                FabElevation fabElevation = (FabElevation) remembered;
                // The nested content is built through ComposableLambdaKt.composableLambda with
                // this composer. NavigationBarContent receives the same context and activity as
                // this lambda.
                FloatingButton.render(new MainActivityActionHandler(activity, 23), modifier, null, containerColor, contentColor, fabElevation, ComposableLambdaKt.composableLambda(composer2, -1584824484, true, new NavigationBarContent(context, activity)), composer2, 12779568, 12);
            }
        } else {
            // Reached only when the masked flags equal 2 and the composer is skipping; the
            // previous button group is kept as it was.
            composer2.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
