package com.renvevik.activities;

/**
 * Holds one shared style object per control. All are built once, when this class is first
 * initialized, and are never reassigned.
 */
public abstract class PrimaryButtonStyles {
    public static final k0.c_2 cardStyle;
    public static final k0.c_2 checkboxStyle;
    public static final k0.c_2 chipStyle;
    public static final k0.c_2 dialogStyle;
    public static final k0.c_2 inputStyle;
    public static final k0.c_2 menuStyle;
    public static final k0.c_2 progressStyle;
    public static final k0.c_2 radioStyle;
    public static final k0.c_2 sheetStyle;
    public static final k0.c_2 sliderStyle;
    public static final k0.c_2 switchStyle;
    public static final k0.c_2 tabStyle;
    public static final k0.c_2 toastStyle;
    public static final k0.c_2 topBarStyle;

    static {
        // Each call reads a static field of ComposableLambdaSingletons, which forces that class to
        // be initialized first. Every call passes false, and no two fields here share the third
        // number.
        topBarStyle = new k0.c_2(ComposableLambdaSingletons.topBarLambda, false, 460521311);
        chipStyle = new k0.c_2(ComposableLambdaSingletons.chipLambda, false, 870738727);
        cardStyle = new k0.c_2(ComposableLambdaSingletons.cardLambda, false, 1413014662);
        dialogStyle = new k0.c_2(ComposableLambdaSingletons.dialogLambda, false, -332762835);
        sheetStyle = new k0.c_2(ComposableLambdaSingletons.sheetLambda, false, -323535693);
        menuStyle = new k0.c_2(ComposableLambdaSingletons.menuLambda, false, 996468452);
        tabStyle = new k0.c_2(ComposableLambdaSingletons.tabLambda, false, -792049632);
        toastStyle = new k0.c_2(ComposableLambdaSingletons.toastLambda, false, 1164958312);
        sliderStyle = new k0.c_2(ComposableLambdaSingletons.sliderLambda, false, -1684979977);
        switchStyle = new k0.c_2(ComposableLambdaSingletons.switchLambda, false, -1382305043);
        checkboxStyle = new k0.c_2(ComposableLambdaSingletons.checkboxLambda, false, -1307209536);
        radioStyle = new k0.c_2(ComposableLambdaSingletons.radioLambda, false, -1937153535);
        inputStyle = new k0.c_2(ComposableLambdaSingletons.inputLambda, false, 168971403);
        progressStyle = new k0.c_2(ComposableLambdaSingletons.progressLambda, false, 1857880407);
    }
}
