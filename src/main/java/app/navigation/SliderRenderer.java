/*
 * Compose content lambda that draws one of two slider layouts: renderSliderLarge when compact is
 * true, renderSliderSmall otherwise. In both branches the current value comes from progressState.
 * Two setter callbacks, one for firstState and one for secondState, are created once and kept in
 * the composition as remembered values. The whole body is skipped when Compose reports no change
 * and the composer can skip.
 */
package app.navigation;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.Composer;

import app.runtime.ComposeState;

import androidx.compose.runtime.MutableState;

import androidx.compose.ui.Modifier;

import app.compose.ComposerUtils;

import unnamed.StateSetterAction;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class SliderRenderer implements Function2 {
    /**
     * true picks renderSliderLarge with 12 for two of its float sizes; false picks
     * renderSliderSmall with strokeWidth, 4 and 12.
     */
    public final boolean compact;
    public final Modifier modifier;
    public final long activeColor;
    public final long inactiveColor;
    public final long thumbColor;
    public final String label;
    public final String description;
    public final long tint;
    public final Function1 onValueChange;
    public final Function1 onValueChangeFinished;
    public final boolean enabled;
    public final float strokeWidth;
    public final long trackColor;
    public final String valueText;
    public final ComposeState progressState;
    public final MutableState firstState;
    public final MutableState secondState;

    public SliderRenderer(boolean z, Modifier modifier2, long j, long j2, long j3, String str, String str2, long j4, Function1 function1, Function1 function12, boolean z2, float f, long j5, String str3, ComposeState composeState, MutableState mutableState, MutableState mutableState2) {
        this.compact = z;
        this.modifier = modifier2;
        this.activeColor = j;
        this.inactiveColor = j2;
        this.thumbColor = j3;
        this.label = str;
        this.description = str2;
        this.tint = j4;
        this.onValueChange = function1;
        this.onValueChangeFinished = function12;
        this.enabled = z2;
        this.strokeWidth = f;
        this.trackColor = j5;
        this.valueText = str3;
        this.progressState = composeState;
        this.firstState = mutableState;
        this.secondState = mutableState2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer2 = (Composer) obj;
        // This is the Compose skip test. For a mask of 2, 2 & 11 equals 2, so if the composer is
        // also skipping, the previous output is kept and nothing below runs.
        if ((((Number) obj2).intValue() & 11) == 2 && composer2.skipping()) {
            composer2.skipCurrentGroup();
        } else {
            // Sentinel the composer returns for a slot with nothing remembered yet; comparing
            // against it decides whether a setter must be created.
            Object composer = Composer.Companion.getEmpty();
            MutableState mutableState = this.firstState;
            Function1 function1 = this.onValueChange;
            String str = this.label;
            boolean z = this.compact;
            MutableState mutableState2 = this.secondState;
            ComposeState composeState = this.progressState;
            if (z) {
                // Each branch opens a group with its own key, so switching compact between
                // compositions gives each branch separate slots rather than reusing the other
                // branch's remembered setters.
                composer2.startGroup(-1772952379);
                float floatValue = ((Number) composeState.getValue()).floatValue();
                float f = 12;
                composer2.startGroup(1328301706);
                Object rememberedValue = composer2.rememberedValue();
                if (rememberedValue == composer) {
                    // Created only on the first composition of this slot; later passes reuse the
                    // remembered instance, so the child receives the same callback object each
                    // time.
                    rememberedValue = new StateSetterAction(mutableState, 6);
                    composer2.updateRememberedValue(rememberedValue);
                }
                Function1 function12 = (Function1) rememberedValue;
                // The result is compared with the empty sentinel just like rememberedValue above,
                // and a setter for secondState is stored when it matches.
                Object lambdaKey = ComposerUtils.lambdaKey(1328299948, composer2, false);
                if (lambdaKey == composer) {
                    lambdaKey = new StateSetterAction(mutableState2, 7);
                    composer2.updateRememberedValue(lambdaKey);
                }
                Function1 function13 = (Function1) lambdaKey;
                // Closes the inner group opened for the remembered setters before the draw call.
                composer2.endGroup(false);
                // Passes f for two size slots, so both are 12; the final 3456 is the fixed changed
                // mask for this call.
                MainScreenComposables.renderSliderLarge(this.modifier, floatValue, f, f, this.activeColor, this.inactiveColor, this.thumbColor, str, this.description, this.tint, function1, this.onValueChangeFinished, function12, function13, this.enabled, composer2, 3456);
                composer2.endGroup(false);
            } else {
                composer2.startGroup(-1772206209);
                float floatValue2 = ((Number) composeState.getValue()).floatValue();
                // 4 and 12 are fixed sizes, and 12 is passed twice to renderSliderSmall.
                float f2 = 4;
                float f3 = 12;
                composer2.startGroup(1328329930);
                Object rememberedValue2 = composer2.rememberedValue();
                if (rememberedValue2 == composer) {
                    rememberedValue2 = new StateSetterAction(mutableState, 8);
                    composer2.updateRememberedValue(rememberedValue2);
                }
                Function1 function14 = (Function1) rememberedValue2;
                Object lambdaKey2 = ComposerUtils.lambdaKey(1328328172, composer2, false);
                if (lambdaKey2 == composer) {
                    lambdaKey2 = new StateSetterAction(mutableState2, 9);
                    composer2.updateRememberedValue(lambdaKey2);
                }
                Function1 function15 = (Function1) lambdaKey2;
                composer2.endGroup(false);
                // Unlike the compact branch, this call also passes strokeWidth, trackColor and
                // valueText, which the large layout never receives.
                MainScreenComposables.renderSliderSmall(this.modifier, floatValue2, this.strokeWidth, f2, f3, this.activeColor, this.trackColor, this.inactiveColor, this.thumbColor, str, this.valueText, f3, this.tint, function1, this.onValueChangeFinished, function14, function15, this.enabled, composer2, 27648);
                // Closes the outer branch group; each startGroup must be matched before invoke
                // returns.
                composer2.endGroup(false);
            }
        }
        return Unit.INSTANCE;
    }
}
