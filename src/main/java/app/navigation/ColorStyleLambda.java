/*
 * Captures the arguments of one ColorStyle call; invoke casts its first argument to Composer and
 * forwards every stored field in declaration order. The seven long values, the three Function1
 * callbacks and the three boolean flags are passed through unchanged.
 */
package app.navigation;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

public final class ColorStyleLambda implements Function2 {
    public final Modifier modifier;
    public final long color1;
    public final long color2;
    public final long color3;
    public final long color4;
    public final long color5;
    public final long color6;
    public final long color7;
    public final boolean flag;
    public final Function1 firstCallback;
    public final Function1 secondCallback;
    public final Function1 thirdCallback;
    public final boolean secondFlag;
    public final boolean thirdFlag;

    /**
     * The trailing changed parameter is accepted but not stored; the flags used in invoke come
     * from a fixed constant instead.
     */
    public ColorStyleLambda(Modifier modifier, long color1, long color2, long color3, long color4, long color5, long color6, long color7, boolean flag, Function1 firstCallback, Function1 secondCallback, Function1 thirdCallback, boolean secondFlag, boolean thirdFlag, int changed) {
        this.modifier = modifier;
        this.color1 = color1;
        this.color2 = color2;
        this.color3 = color3;
        this.color4 = color4;
        this.color5 = color5;
        this.color6 = color6;
        this.color7 = color7;
        this.flag = flag;
        this.firstCallback = firstCallback;
        this.secondCallback = secondCallback;
        this.thirdCallback = thirdCallback;
        this.secondFlag = secondFlag;
        this.thirdFlag = thirdFlag;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // The Integer cast only verifies the second argument's type, so null or a non-Integer
        // throws; the number itself is discarded.
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(7);
        Function1 function1 = this.firstCallback;
        boolean z = this.secondFlag;
        boolean z2 = this.thirdFlag;
        // Argument order must match ColorStyle's parameter list exactly: neighbours share types
        // (seven longs, three Function1), so a swap would still compile but route values to the
        // wrong parameters.
        MainScreenComposables.ColorStyle(this.modifier, this.color1, this.color2, this.color3, this.color4, this.color5, this.color6, this.color7, this.flag, function1, this.secondCallback, this.thirdCallback, z, z2, composer, updateChangedFlags);
        return Unit.INSTANCE;
    }
}
