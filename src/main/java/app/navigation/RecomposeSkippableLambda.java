/*
 * Provides thirty shared Function2 instances, lambda0 to lambda29, created once during class
 * initialization. The result does not depend on kind, so every instance gives the same outcome for
 * the same arguments. Each call reads a Composer and an int mask, calls composer.B() and possibly
 * composer.R() only when the mask test passes, and returns Unit.INSTANCE.
 */
package app.navigation;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Composable body that draws nothing; it only skips to the group end when the composer allows skipping.
 */
public final class RecomposeSkippableLambda implements Function2 {
    public final int kind;

    /**
     * Accepts any int; the static fields use each of 0 to 29 once.
     */
    public RecomposeSkippableLambda(int kind) { this.kind = kind; }

    public static final RecomposeSkippableLambda lambda0 = new RecomposeSkippableLambda(0);
    public static final RecomposeSkippableLambda lambda1 = new RecomposeSkippableLambda(1);
    public static final RecomposeSkippableLambda lambda2 = new RecomposeSkippableLambda(2);
    public static final RecomposeSkippableLambda lambda3 = new RecomposeSkippableLambda(3);
    public static final RecomposeSkippableLambda lambda4 = new RecomposeSkippableLambda(4);
    public static final RecomposeSkippableLambda lambda5 = new RecomposeSkippableLambda(5);
    public static final RecomposeSkippableLambda lambda6 = new RecomposeSkippableLambda(6);
    public static final RecomposeSkippableLambda lambda7 = new RecomposeSkippableLambda(7);
    public static final RecomposeSkippableLambda lambda8 = new RecomposeSkippableLambda(8);
    public static final RecomposeSkippableLambda lambda9 = new RecomposeSkippableLambda(9);
    public static final RecomposeSkippableLambda lambda10 = new RecomposeSkippableLambda(10);
    public static final RecomposeSkippableLambda lambda11 = new RecomposeSkippableLambda(11);
    public static final RecomposeSkippableLambda lambda12 = new RecomposeSkippableLambda(12);
    public static final RecomposeSkippableLambda lambda13 = new RecomposeSkippableLambda(13);
    public static final RecomposeSkippableLambda lambda14 = new RecomposeSkippableLambda(14);
    public static final RecomposeSkippableLambda lambda15 = new RecomposeSkippableLambda(15);
    public static final RecomposeSkippableLambda lambda16 = new RecomposeSkippableLambda(16);
    public static final RecomposeSkippableLambda lambda17 = new RecomposeSkippableLambda(17);
    public static final RecomposeSkippableLambda lambda18 = new RecomposeSkippableLambda(18);
    public static final RecomposeSkippableLambda lambda19 = new RecomposeSkippableLambda(19);
    public static final RecomposeSkippableLambda lambda20 = new RecomposeSkippableLambda(20);
    public static final RecomposeSkippableLambda lambda21 = new RecomposeSkippableLambda(21);
    public static final RecomposeSkippableLambda lambda22 = new RecomposeSkippableLambda(22);
    public static final RecomposeSkippableLambda lambda23 = new RecomposeSkippableLambda(23);
    public static final RecomposeSkippableLambda lambda24 = new RecomposeSkippableLambda(24);
    public static final RecomposeSkippableLambda lambda25 = new RecomposeSkippableLambda(25);
    public static final RecomposeSkippableLambda lambda26 = new RecomposeSkippableLambda(26);
    public static final RecomposeSkippableLambda lambda27 = new RecomposeSkippableLambda(27);
    public static final RecomposeSkippableLambda lambda28 = new RecomposeSkippableLambda(28);
    public static final RecomposeSkippableLambda lambda29 = new RecomposeSkippableLambda(29);

    @Override
    public final Object invoke(Object arg1, Object arg2) {
        // Throws ClassCastException unless arg1 is a androidx.compose.runtime.Composer. A null arg1 passes the cast and is only
        // dereferenced if the mask test below passes.
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) arg1;
        // A null arg2 throws NullPointerException here, and a non-Number arg2 throws
        // ClassCastException. A Long or Double is truncated by intValue, so 2.7 gives 2.
        int change = ((Number) arg2).intValue();

        // Masking with 0xB keeps bits 0, 1 and 3, so the test holds only when bit 1 is set and
        // bits 0 and 3 are clear. For example, 6 gives 6 & 0xB = 2 and passes, while 3 gives 3 and
        // 10 gives 10, and both fail. The && short-circuits, so composer.R() runs only after
        // composer.B() returns true.
        if ((change & 0xB) == 0x2 && composer.B()) {
            composer.R();
        }
        // Returned on both paths, whether or not composer.R() ran.
        return Unit.INSTANCE;
    }

}
