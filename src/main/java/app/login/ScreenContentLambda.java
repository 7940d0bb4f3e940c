/*
 * Compose content lambda that lays out a DialogButtonsLambda through a ConstraintLayoutScope, with
 * the variant picking one of two near-identical setups. On each non-skipped pass it builds a
 * modifier chain and reads back, or creates once, a measurer built from the current Density, a
 * scope, a boolean MutableState, an s1.k_2 built on that scope, and a state holding Unit. The
 * boolean state and s1.k_2 go to both LayoutMeasurePolicy and ToggleAction. The measurer goes to
 * LayoutMeasurePolicy and ConfigAction. The Unit state and the scope go to DialogButtonsLambda.
 */
package app.login;

import android.content.Context;

import androidx.compose.runtime.MutableState;
import androidx.compose.ui.unit.Density;
import androidx.constraintlayout.compose.ConstraintLayoutScope;
import unnamed.LayoutMeasurePolicy;
import unnamed.ToggleAction;
import unnamed.ConfigAction;
import androidx.compose.ui.layout.MeasurePolicy;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ScreenContentLambda implements Function2 {
    public final int variant;
    public final Context ButtonDefaults;
    public final Function0<Unit> callback;
    public final String cardColors;

    public ScreenContentLambda(Context context, Function0 function, String str, int i) {
        this.variant = i;
        this.ButtonDefaults = context;
        this.callback = function;
        this.cardColors = str;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Variant 0 and every other value run the same steps. They differ only in the second
        // number passed to a_2.k (2 against 12), the trailing ints of LayoutMeasurePolicy and
        // ToggleAction (6 against 8), ConfigAction (8 against 10), and the last
        // DialogButtonsLambda argument (0 against 1).
        switch (this.variant) {
            case 0:
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                // The body is skipped through R only when the second argument masked with 11
                // equals 2 and B returns true. For example, 6 masks to 2 and may skip, while 3
                // masks to 3 and always runs the body. On a skip, no stored objects are read or
                // created.
                if ((((Number) obj2).intValue() & 11) == 2 && composer.B()) {
                    composer.R();
                } else {
                    // The modifier chain is rebuilt on every pass that is not skipped; only the
                    // helper objects below are kept between passes.
                    androidx.compose.ui.Modifier background = androidx.compose.foundation.a_2.b(androidx.compose.ui.Modifier.Companion, w0.q_2.h, androidx.compose.ui.graphics.RectangleShapeKt.getRectangleShape());
                    androidx.compose.ui.Modifier alpha = androidx.compose.foundation.layout.c_2.d(background, 1.0f);
                    androidx.compose.ui.Modifier wrapped = androidx.compose.foundation.layout.c_2.r(alpha, 3);
                    androidx.compose.ui.Modifier padded = androidx.compose.foundation.layout.a_2.k(wrapped, 16, 2);
                    composer.X(-1003410150);
                    composer.X(212064437);
                    composer.p(false);
                    // Density is read on every pass but used only when the measurer is first
                    // created, so an existing measurer keeps the Density it was built with.
                    Density density = (Density) composer.k(P0.t0_2.h);
                    Object measurerValue = composer.L();
                    c0.S_2 empty = androidx.compose.runtime.Composer.Companion.getEmpty();
                    // Each helper follows the same pattern. The value read back is compared by
                    // identity with the composer's Empty marker, and only then is a new object
                    // built and passed to i0. The casts that follow assume the reads come back in
                    // this order every time, so these read-and-store pairs must not be reordered
                    // or made conditional.
                    if (measurerValue == empty) {
                        measurerValue = new s1.q_2(density);
                        composer.i0(measurerValue);
                    }
                    s1.q_2 measurer = (s1.q_2) measurerValue;
                    Object scopeValue = composer.L();
                    if (scopeValue == empty) {
                        scopeValue = new ConstraintLayoutScope();
                        composer.i0(scopeValue);
                    }
                    ConstraintLayoutScope constraintLayoutScope = (ConstraintLayoutScope) scopeValue;
                    Object stateValue = composer.L();
                    if (stateValue == empty) {
                        stateValue = c0.b.v(Boolean.FALSE);
                        composer.i0(stateValue);
                    }
                    MutableState mutableState = (MutableState) stateValue;
                    Object constraintSetValue = composer.L();
                    if (constraintSetValue == empty) {
                        constraintSetValue = new s1.k_2(constraintLayoutScope);
                        composer.i0(constraintSetValue);
                    }
                    s1.k_2 constraintSet = (s1.k_2) constraintSetValue;
                    Object remeasureValue = composer.L();
                    if (remeasureValue == empty) {
                        remeasureValue = new c0.e0_2(Unit.INSTANCE, c0.S_2.c);
                        composer.i0(remeasureValue);
                    }
                    MutableState mutableState2 = (MutableState) remeasureValue;
                    // The single | makes both i(measurer) and e(257) run on every pass, so the
                    // sequence of composer calls does not depend on the first result. The policy
                    // is rebuilt when either returns true or nothing is stored yet, while the
                    // toggle below is built only once.
                    boolean measurerChanged = composer.i(measurer) | composer.e(257);
                    Object policyValue = composer.L();
                    if (measurerChanged || policyValue == empty) {
                        policyValue = new LayoutMeasurePolicy(mutableState2, measurer, constraintSet, mutableState, 6);
                        composer.i0(policyValue);
                    }
                    MeasurePolicy measurePolicy = (MeasurePolicy) policyValue;
                    Object toggleValue = composer.L();
                    if (toggleValue == empty) {
                        toggleValue = new ToggleAction(mutableState, constraintSet, 6);
                        composer.i0(toggleValue);
                    }
                    Function0 toggle = (Function0) toggleValue;
                    // A separate i(measurer) call is needed here because the earlier result also
                    // folded in e(257). ConfigAction is rebuilt only on this result or when
                    // nothing is stored.
                    boolean measurerChangedAgain = composer.i(measurer);
                    Object semanticsValue = composer.L();
                    if (measurerChangedAgain || semanticsValue == empty) {
                        semanticsValue = new ConfigAction(measurer, 8);
                        composer.i0(semanticsValue);
                    }
                    androidx.compose.ui.Modifier withSemantics = W0.k_2.a(padded, false, (Function1) semanticsValue);
                    String str = this.cardColors;
                    Context context = this.ButtonDefaults;
                    Function0<Unit> action = this.callback;
                    // A new DialogButtonsLambda is created on every pass and wrapped by k0.h_2.e
                    // with a fixed first argument, so current Context, callback and string values
                    // reach the content each time. The Unit state, scope and toggle it receives
                    // are the same stored objects.
                    M0.c0_2.a(withSemantics, k0.h_2.e(1200550679, new DialogButtonsLambda(mutableState2, constraintLayoutScope, toggle, context, action, str, 0), composer), measurePolicy, composer, 48);
                    composer.p(false);
                }
                return Unit.INSTANCE;
            default:
                // Same sequence as variant 0; only the numbers listed at the switch differ, so a
                // change to one branch usually needs the same change here.
                androidx.compose.runtime.Composer composer2 = (androidx.compose.runtime.Composer) obj;
                if ((((Number) obj2).intValue() & 11) == 2 && composer2.B()) {
                    composer2.R();
                } else {
                    androidx.compose.ui.Modifier background2 = androidx.compose.foundation.a_2.b(androidx.compose.ui.Modifier.Companion, w0.q_2.h, androidx.compose.ui.graphics.RectangleShapeKt.getRectangleShape());
                    androidx.compose.ui.Modifier alpha2 = androidx.compose.foundation.layout.c_2.d(background2, 1.0f);
                    androidx.compose.ui.Modifier wrapped2 = androidx.compose.foundation.layout.c_2.r(alpha2, 3);
                    // Here a_2.k receives 12 where variant 0 passes 2; the rest of the modifier
                    // chain is the same.
                    androidx.compose.ui.Modifier padded2 = androidx.compose.foundation.layout.a_2.k(wrapped2, 16, 12);
                    composer2.X(-1003410150);
                    composer2.X(212064437);
                    composer2.p(false);
                    Density density2 = (Density) composer2.k(P0.t0_2.h);
                    Object measurerValue2 = composer2.L();
                    c0.S_2 empty2 = androidx.compose.runtime.Composer.Companion.getEmpty();
                    if (measurerValue2 == empty2) {
                        measurerValue2 = new s1.q_2(density2);
                        composer2.i0(measurerValue2);
                    }
                    s1.q_2 measurer2 = (s1.q_2) measurerValue2;
                    Object scopeValue2 = composer2.L();
                    if (scopeValue2 == empty2) {
                        scopeValue2 = new ConstraintLayoutScope();
                        composer2.i0(scopeValue2);
                    }
                    ConstraintLayoutScope constraintLayoutScope2 = (ConstraintLayoutScope) scopeValue2;
                    Object stateValue2 = composer2.L();
                    if (stateValue2 == empty2) {
                        stateValue2 = c0.b.v(Boolean.FALSE);
                        composer2.i0(stateValue2);
                    }
                    MutableState mutableState3 = (MutableState) stateValue2;
                    Object constraintSetValue2 = composer2.L();
                    if (constraintSetValue2 == empty2) {
                        constraintSetValue2 = new s1.k_2(constraintLayoutScope2);
                        composer2.i0(constraintSetValue2);
                    }
                    s1.k_2 constraintSet2 = (s1.k_2) constraintSetValue2;
                    Object remeasureValue2 = composer2.L();
                    if (remeasureValue2 == empty2) {
                        remeasureValue2 = new c0.e0_2(Unit.INSTANCE, c0.S_2.c);
                        composer2.i0(remeasureValue2);
                    }
                    MutableState mutableState4 = (MutableState) remeasureValue2;
                    boolean measurerChanged3 = composer2.i(measurer2) | composer2.e(257);
                    Object policyValue2 = composer2.L();
                    if (measurerChanged3 || policyValue2 == empty2) {
                        policyValue2 = new LayoutMeasurePolicy(mutableState4, measurer2, constraintSet2, mutableState3, 8);
                        composer2.i0(policyValue2);
                    }
                    MeasurePolicy measurePolicy2 = (MeasurePolicy) policyValue2;
                    Object toggleValue2 = composer2.L();
                    if (toggleValue2 == empty2) {
                        toggleValue2 = new ToggleAction(mutableState3, constraintSet2, 8);
                        composer2.i0(toggleValue2);
                    }
                    Function0 toggle2 = (Function0) toggleValue2;
                    boolean measurerChanged4 = composer2.i(measurer2);
                    Object semanticsValue2 = composer2.L();
                    if (measurerChanged4 || semanticsValue2 == empty2) {
                        semanticsValue2 = new ConfigAction(measurer2, 10);
                        composer2.i0(semanticsValue2);
                    }
                    androidx.compose.ui.Modifier withSemantics2 = W0.k_2.a(padded2, false, (Function1) semanticsValue2);
                    String str2 = this.cardColors;
                    Context context2 = this.ButtonDefaults;
                    Function0<Unit> action2 = this.callback;
                    M0.c0_2.a(withSemantics2, k0.h_2.e(1200550679, new DialogButtonsLambda(mutableState4, constraintLayoutScope2, toggle2, context2, action2, str2, 1), composer2), measurePolicy2, composer2, 48);
                    composer2.p(false);
                }
                return Unit.INSTANCE;
        }
    }
}
