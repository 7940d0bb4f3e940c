/*
 * Forwards a LayoutStyle composable call: eighteen captured values (a modifier, five floats, five
 * longs, two strings, four one-argument callbacks and a flag) are passed on with the composer when
 * invoked. The composer comes from invoke's first argument; the flags are a fixed constant rather
 * than anything the caller supplied.
 */
package app.navigation;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

public final class LayoutStyleLambda implements Function2 {
    public final Modifier modifier;
    public final float size1;
    public final float size2;
    public final float size3;
    public final float size4;
    public final long color1;
    public final long color2;
    public final long color3;
    public final long color4;
    public final String firstText;
    public final String secondText;
    public final float size5;
    public final long color5;
    public final Function1 firstCallback;
    public final Function1 secondCallback;
    public final Function1 thirdCallback;
    public final Function1 fourthCallback;
    public final boolean flag;

    /**
     * Accepts a trailing changed value but keeps no copy of it.
     */
    public LayoutStyleLambda(Modifier modifier, float size1, float size2, float size3, float size4, long color1, long color2, long color3, long color4, String firstText, String secondText, float size5, long color5, Function1 firstCallback, Function1 secondCallback, Function1 thirdCallback, Function1 fourthCallback, boolean flag, int changed) {
        this.modifier = modifier;
        this.size1 = size1;
        this.size2 = size2;
        this.size3 = size3;
        this.size4 = size4;
        this.color1 = color1;
        this.color2 = color2;
        this.color3 = color3;
        this.color4 = color4;
        this.firstText = firstText;
        this.secondText = secondText;
        this.size5 = size5;
        this.color5 = color5;
        this.firstCallback = firstCallback;
        this.secondCallback = secondCallback;
        this.thirdCallback = thirdCallback;
        this.fourthCallback = fourthCallback;
        this.flag = flag;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // Only type-checks the second argument; null or a non-Integer throws.
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        // The same constant is normalised on every call, so the flags never differ between
        // instances.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(27649);
        String str = this.firstText;
        Function1 function1 = this.firstCallback;
        Function1 function12 = this.fourthCallback;
        boolean z = this.flag;
        // Parameters go out in field declaration order; swapping two same-typed neighbours, such
        // as two floats or two Function1 callbacks, would compile but misroute values.
        MainScreenComposables.LayoutStyle(this.modifier, this.size1, this.size2, this.size3, this.size4, this.color1, this.color2, this.color3, this.color4, str, this.secondText, this.size5, this.color5, function1, this.secondCallback, this.thirdCallback, function12, z, composer, updateChangedFlags);
        return Unit.INSTANCE;
    }
}
