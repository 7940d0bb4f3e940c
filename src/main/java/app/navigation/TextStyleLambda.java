/*
 * Forwards a TextStyle composable call with fifteen captured values (a modifier, three floats,
 * four longs, two strings, four one-argument callbacks and a flag), passed on with the composer
 * taken from invoke's first argument. Change flags come from a fixed constant, not from the
 * caller.
 */
package app.navigation;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

public final class TextStyleLambda implements Function2 {
    public final Modifier modifier;
    public final float size1;
    public final float size2;
    public final float size3;
    public final long color1;
    public final long color2;
    public final long color3;
    public final String firstText;
    public final String secondText;
    public final long color4;
    public final Function1 firstCallback;
    public final Function1 secondCallback;
    public final Function1 thirdCallback;
    public final Function1 fourthCallback;
    public final boolean flag;

    /**
     * The trailing changed parameter is not stored, so two instances built with different flags
     * behave identically.
     */
    public TextStyleLambda(Modifier modifier, float size1, float size2, float size3, long color1, long color2, long color3, String firstText, String secondText, long color4, Function1 firstCallback, Function1 secondCallback, Function1 thirdCallback, Function1 fourthCallback, boolean flag, int changed) {
        this.modifier = modifier;
        this.size1 = size1;
        this.size2 = size2;
        this.size3 = size3;
        this.color1 = color1;
        this.color2 = color2;
        this.color3 = color3;
        this.firstText = firstText;
        this.secondText = secondText;
        this.color4 = color4;
        this.firstCallback = firstCallback;
        this.secondCallback = secondCallback;
        this.thirdCallback = thirdCallback;
        this.fourthCallback = fourthCallback;
        this.flag = flag;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // Only the Composer is taken from the arguments; the second must be an Integer or the cast
        // throws.
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(3457);
        String str = this.firstText;
        String str2 = this.secondText;
        Function1 function1 = this.firstCallback;
        Function1 function12 = this.fourthCallback;
        boolean z = this.flag;
        // Arguments follow field declaration order, where color4 comes after the two strings;
        // adjacent same-typed values such as the floats or the callbacks could be swapped without
        // a compile error.
        MainScreenComposables.TextStyle(this.modifier, this.size1, this.size2, this.size3, this.color1, this.color2, this.color3, str, str2, this.color4, function1, this.secondCallback, this.thirdCallback, function12, z, composer, updateChangedFlags);
        return Unit.INSTANCE;
    }
}
