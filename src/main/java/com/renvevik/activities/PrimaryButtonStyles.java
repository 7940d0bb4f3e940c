/*
 * Static holder for fourteen shared ComposableLambdaImpl instances. Each one wraps a function
 * object from ComposableLambdaSingletons under its own integer key, with false as the tracked
 * argument. All fourteen are built once, in the static initializer, when the class is first used.
 * The class is abstract and has no instance members, so it is never instantiated and only its
 * static fields are read.
 */
package com.renvevik.activities;

public abstract class PrimaryButtonStyles {
    /**
     * Each field is assigned exactly once, in the static block. The fields are declared in
     * alphabetical order, which is not the order in which they are created.
     */
    public static final androidx.compose.runtime.internal.ComposableLambdaImpl cardStyle;
    public static final androidx.compose.runtime.internal.ComposableLambdaImpl checkboxStyle;
    public static final androidx.compose.runtime.internal.ComposableLambdaImpl chipStyle;
    public static final androidx.compose.runtime.internal.ComposableLambdaImpl dialogStyle;
    public static final androidx.compose.runtime.internal.ComposableLambdaImpl inputStyle;
    public static final androidx.compose.runtime.internal.ComposableLambdaImpl menuStyle;
    public static final androidx.compose.runtime.internal.ComposableLambdaImpl progressStyle;
    public static final androidx.compose.runtime.internal.ComposableLambdaImpl radioStyle;
    public static final androidx.compose.runtime.internal.ComposableLambdaImpl sheetStyle;
    public static final androidx.compose.runtime.internal.ComposableLambdaImpl sliderStyle;
    public static final androidx.compose.runtime.internal.ComposableLambdaImpl switchStyle;
    public static final androidx.compose.runtime.internal.ComposableLambdaImpl tabStyle;
    public static final androidx.compose.runtime.internal.ComposableLambdaImpl toastStyle;
    public static final androidx.compose.runtime.internal.ComposableLambdaImpl topBarStyle;

    static {
        // The first argument is the group key for this lambda, and every style in this class uses
        // a different value. Changing a key changes the group identity that Compose records for
        // that style.
        topBarStyle = new androidx.compose.runtime.internal.ComposableLambdaImpl(460521311, false, ComposableLambdaSingletons.topBarLambda);
        // Reading ComposableLambdaSingletons here loads that class on first access, so its
        // instances exist before they are wrapped.
        chipStyle = new androidx.compose.runtime.internal.ComposableLambdaImpl(870738727, false, ComposableLambdaSingletons.chipLambda);
        cardStyle = new androidx.compose.runtime.internal.ComposableLambdaImpl(1413014662, false, ComposableLambdaSingletons.cardLambda);
        dialogStyle = new androidx.compose.runtime.internal.ComposableLambdaImpl(-332762835, false, ComposableLambdaSingletons.dialogLambda);
        sheetStyle = new androidx.compose.runtime.internal.ComposableLambdaImpl(-323535693, false, ComposableLambdaSingletons.sheetLambda);
        menuStyle = new androidx.compose.runtime.internal.ComposableLambdaImpl(996468452, false, ComposableLambdaSingletons.menuLambda);
        tabStyle = new androidx.compose.runtime.internal.ComposableLambdaImpl(-792049632, false, ComposableLambdaSingletons.tabLambda);
        toastStyle = new androidx.compose.runtime.internal.ComposableLambdaImpl(1164958312, false, ComposableLambdaSingletons.toastLambda);
        sliderStyle = new androidx.compose.runtime.internal.ComposableLambdaImpl(-1684979977, false, ComposableLambdaSingletons.sliderLambda);
        switchStyle = new androidx.compose.runtime.internal.ComposableLambdaImpl(-1382305043, false, ComposableLambdaSingletons.switchLambda);
        checkboxStyle = new androidx.compose.runtime.internal.ComposableLambdaImpl(-1307209536, false, ComposableLambdaSingletons.checkboxLambda);
        radioStyle = new androidx.compose.runtime.internal.ComposableLambdaImpl(-1937153535, false, ComposableLambdaSingletons.radioLambda);
        inputStyle = new androidx.compose.runtime.internal.ComposableLambdaImpl(168971403, false, ComposableLambdaSingletons.inputLambda);
        // This is the last assignment. A new style needs both a field above and a line here with a
        // key of its own.
        progressStyle = new androidx.compose.runtime.internal.ComposableLambdaImpl(1857880407, false, ComposableLambdaSingletons.progressLambda);
    }
}
