/*
 * Provides thirty shared Function2 objects, built once in the static initializer and numbered 0 to
 * 29 through the variant field, so callers can reuse fixed instances. Calling any of them casts
 * the first argument to a Compose Composer and the second to a Number, runs a bit test on that
 * number, calls composer.R() only when the test and composer.B() both pass, and returns Unit in
 * every case.
 */
package app.navigation;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Holds no state beyond the final variant, so one instance can be shared by any number of callers.
 */
public final class ComposableLambdaCache2 implements Function2 {
    /**
     * Each lambdaN constant holds the instance whose variant is N, assigned once in the static
     * block below.
     */
    public static final ComposableLambdaCache2 lambda0;
    public static final ComposableLambdaCache2 lambda1;
    public static final ComposableLambdaCache2 lambda2;
    public static final ComposableLambdaCache2 lambda3;
    public static final ComposableLambdaCache2 lambda4;
    public static final ComposableLambdaCache2 lambda5;
    public static final ComposableLambdaCache2 lambda6;
    public static final ComposableLambdaCache2 lambda7;
    public static final ComposableLambdaCache2 lambda8;
    public static final ComposableLambdaCache2 lambda9;
    public static final ComposableLambdaCache2 lambda10;
    public static final ComposableLambdaCache2 lambda11;
    public static final ComposableLambdaCache2 lambda12;
    public static final ComposableLambdaCache2 lambda13;
    public static final ComposableLambdaCache2 lambda14;
    public static final ComposableLambdaCache2 lambda15;
    public static final ComposableLambdaCache2 lambda16;
    public static final ComposableLambdaCache2 lambda17;
    public static final ComposableLambdaCache2 lambda18;
    public static final ComposableLambdaCache2 lambda19;
    public static final ComposableLambdaCache2 lambda20;
    public static final ComposableLambdaCache2 lambda21;
    public static final ComposableLambdaCache2 lambda22;
    public static final ComposableLambdaCache2 lambda23;
    public static final ComposableLambdaCache2 lambda24;
    public static final ComposableLambdaCache2 lambda25;
    public static final ComposableLambdaCache2 lambda26;
    public static final ComposableLambdaCache2 lambda27;
    public static final ComposableLambdaCache2 lambda28;
    public static final ComposableLambdaCache2 lambda29;

    static {
        // Assignments run in field order during class initialization; because the constants are
        // static final, each must be assigned exactly once here, which the compiler checks.
        lambda0 = new ComposableLambdaCache2(0);
        lambda1 = new ComposableLambdaCache2(1);
        lambda2 = new ComposableLambdaCache2(2);
        lambda3 = new ComposableLambdaCache2(3);
        lambda4 = new ComposableLambdaCache2(4);
        lambda5 = new ComposableLambdaCache2(5);
        lambda6 = new ComposableLambdaCache2(6);
        lambda7 = new ComposableLambdaCache2(7);
        lambda8 = new ComposableLambdaCache2(8);
        lambda9 = new ComposableLambdaCache2(9);
        lambda10 = new ComposableLambdaCache2(10);
        lambda11 = new ComposableLambdaCache2(11);
        lambda12 = new ComposableLambdaCache2(12);
        lambda13 = new ComposableLambdaCache2(13);
        lambda14 = new ComposableLambdaCache2(14);
        lambda15 = new ComposableLambdaCache2(15);
        lambda16 = new ComposableLambdaCache2(16);
        lambda17 = new ComposableLambdaCache2(17);
        lambda18 = new ComposableLambdaCache2(18);
        lambda19 = new ComposableLambdaCache2(19);
        lambda20 = new ComposableLambdaCache2(20);
        lambda21 = new ComposableLambdaCache2(21);
        lambda22 = new ComposableLambdaCache2(22);
        lambda23 = new ComposableLambdaCache2(23);
        lambda24 = new ComposableLambdaCache2(24);
        lambda25 = new ComposableLambdaCache2(25);
        lambda26 = new ComposableLambdaCache2(26);
        lambda27 = new ComposableLambdaCache2(27);
        lambda28 = new ComposableLambdaCache2(28);
        lambda29 = new ComposableLambdaCache2(29);
    }

    /**
     * Set only by the constructor; the constants use 0 to 29, but the public constructor accepts
     * any int, negative included.
     */
    public final int variant;

    public ComposableLambdaCache2(int variant) {
        this.variant = variant;
    }

    /**
     * Because && short-circuits, composer.B() is called only after the bit test passes; with a
     * flag word of 3, B() is never reached and nothing is called on the composer.
     */
    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // obj must be a androidx.compose.runtime.Composer and obj2 a Number, or the casts throw ClassCastException. The mask 11
        // keeps bits 0, 1 and 3, so the test matches only when bit 1 is set and bits 0 and 3 are
        // clear. 2 and 6 match, while 3 and 10 do not.
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        // Every variant has empty content: only skip the group when recomposition allows it
        if ((((Number) obj2).intValue() & 11) == 2 && composer.B()) {
            composer.R();
        }
        // Unit.INSTANCE is returned on both paths, as Function2 must give back an Object even when
        // there is no result.
        return Unit.INSTANCE;
    }
}
