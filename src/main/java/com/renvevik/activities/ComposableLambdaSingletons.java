/*
 * Supplies thirty stateless two-argument composable bodies that share one class and choose a
 * branch by a fixed index. Each instance is built once as a static constant, and LAMBDA_0 to
 * LAMBDA_7 reach invoke through the holders in ComposableLambdaCache. invoke receives the Composer
 * and the changed-flags integer. Every branch, default included, does the same thing: it skips to
 * the end of the current group when the flags and the composer allow it, and otherwise returns
 * Unit.INSTANCE without emitting anything. The index therefore only tells the instances apart and
 * never changes the result.
 */
package com.renvevik.activities;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;

/**
 * Implements the raw Function2 interface, so both arguments arrive as Object and are cast inside
 * invoke. Passing anything but a Composer and a Number throws ClassCastException.
 */
public final class ComposableLambdaSingletons implements Function2 {
    /**
     * Chooses the switch branch. It is set once in the constructor and never reassigned, so each
     * constant carries no mutable state.
     */
    public final int index;
    /**
     * Constants 0 through 29 are the only instances built here. Index 29 has no case of its own
     * and is served by default, as is any other value passed to the public constructor.
     */
    public static final ComposableLambdaSingletons LAMBDA_0 = new ComposableLambdaSingletons(0);
    public static final ComposableLambdaSingletons LAMBDA_1 = new ComposableLambdaSingletons(1);
    public static final ComposableLambdaSingletons LAMBDA_2 = new ComposableLambdaSingletons(2);
    public static final ComposableLambdaSingletons LAMBDA_3 = new ComposableLambdaSingletons(3);
    public static final ComposableLambdaSingletons LAMBDA_4 = new ComposableLambdaSingletons(4);
    public static final ComposableLambdaSingletons LAMBDA_5 = new ComposableLambdaSingletons(5);
    public static final ComposableLambdaSingletons LAMBDA_6 = new ComposableLambdaSingletons(6);
    public static final ComposableLambdaSingletons LAMBDA_7 = new ComposableLambdaSingletons(7);
    public static final ComposableLambdaSingletons LAMBDA_8 = new ComposableLambdaSingletons(8);
    public static final ComposableLambdaSingletons LAMBDA_9 = new ComposableLambdaSingletons(9);
    public static final ComposableLambdaSingletons LAMBDA_10 = new ComposableLambdaSingletons(10);
    public static final ComposableLambdaSingletons LAMBDA_11 = new ComposableLambdaSingletons(11);
    public static final ComposableLambdaSingletons LAMBDA_12 = new ComposableLambdaSingletons(12);
    public static final ComposableLambdaSingletons LAMBDA_13 = new ComposableLambdaSingletons(13);
    public static final ComposableLambdaSingletons LAMBDA_14 = new ComposableLambdaSingletons(14);
    public static final ComposableLambdaSingletons LAMBDA_15 = new ComposableLambdaSingletons(15);
    public static final ComposableLambdaSingletons LAMBDA_16 = new ComposableLambdaSingletons(16);
    public static final ComposableLambdaSingletons LAMBDA_17 = new ComposableLambdaSingletons(17);
    public static final ComposableLambdaSingletons LAMBDA_18 = new ComposableLambdaSingletons(18);
    public static final ComposableLambdaSingletons LAMBDA_19 = new ComposableLambdaSingletons(19);
    public static final ComposableLambdaSingletons LAMBDA_20 = new ComposableLambdaSingletons(20);
    public static final ComposableLambdaSingletons LAMBDA_21 = new ComposableLambdaSingletons(21);
    public static final ComposableLambdaSingletons LAMBDA_22 = new ComposableLambdaSingletons(22);
    public static final ComposableLambdaSingletons LAMBDA_23 = new ComposableLambdaSingletons(23);
    public static final ComposableLambdaSingletons LAMBDA_24 = new ComposableLambdaSingletons(24);
    public static final ComposableLambdaSingletons LAMBDA_25 = new ComposableLambdaSingletons(25);
    public static final ComposableLambdaSingletons LAMBDA_26 = new ComposableLambdaSingletons(26);
    public static final ComposableLambdaSingletons LAMBDA_27 = new ComposableLambdaSingletons(27);
    public static final ComposableLambdaSingletons LAMBDA_28 = new ComposableLambdaSingletons(28);
    public static final ComposableLambdaSingletons LAMBDA_29 = new ComposableLambdaSingletons(29);

    /**
     * Stores the index without a range check; a negative or large value is accepted and behaves
     * like the default branch.
     */
    public ComposableLambdaSingletons(int i) {
        this.index = i;
    }

    /**
     * The Composer comes first and the changed flags second, the same order used by the other
     * Function2 composables in this package.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The branches are identical, so a change meant for one index must go into that index's
        // case. The default branch handles 29 and any out-of-range index.
        switch (this.index) {
            case 0:
                Composer composer2 = (Composer) obj;
                // Mask 11 keeps bits 0, 1 and 3 of the flags. A skip needs the masked value to
                // equal 2 and getSkipping() to be true. Flags 2 give 2 & 11 = 2 and may skip;
                // flags 3 give 3 and always run; flags 6 give 2 again because bit 2 is masked out.
                // The flag test runs first, so getSkipping() is queried only when the flags allow
                // a skip.
                if ((((Number) obj2).intValue() & 11) == 2 && composer2.getSkipping()) {
                    // Lets the composer keep the group recorded last time rather than running the
                    // body again.
                    composer2.skipToGroupEnd();
                }
                // When the body is not skipped it still emits nothing, so the output is the same
                // with or without skipping.
                return Unit.INSTANCE;
            case 1:
                Composer composer22 = (Composer) obj;
                // Same cast and check as case 0. A null obj2 casts to a null Number and throws
                // NullPointerException at intValue, before the skipping test.
                if ((((Number) obj2).intValue() & 11) == 2 && composer22.getSkipping()) {
                    composer22.skipToGroupEnd();
                }
                // Unit.INSTANCE is the only value any branch returns, which matches a
                // Unit-returning composable.
                return Unit.INSTANCE;
            case 2:
                Composer composer23 = (Composer) obj;
                if ((((Number) obj2).intValue() & 11) == 2 && composer23.getSkipping()) {
                    composer23.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 3:
                Composer composer24 = (Composer) obj;
                if ((((Number) obj2).intValue() & 11) == 2 && composer24.getSkipping()) {
                    composer24.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 4:
                Composer composer25 = (Composer) obj;
                if ((((Number) obj2).intValue() & 11) == 2 && composer25.getSkipping()) {
                    composer25.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 5:
                Composer composer26 = (Composer) obj;
                if ((((Number) obj2).intValue() & 11) == 2 && composer26.getSkipping()) {
                    composer26.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 6:
                Composer composer27 = (Composer) obj;
                if ((((Number) obj2).intValue() & 11) == 2 && composer27.getSkipping()) {
                    composer27.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 7:
                Composer composer28 = (Composer) obj;
                if ((((Number) obj2).intValue() & 11) == 2 && composer28.getSkipping()) {
                    composer28.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 8:
                Composer composer29 = (Composer) obj;
                if ((((Number) obj2).intValue() & 11) == 2 && composer29.getSkipping()) {
                    composer29.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 9:
                Composer composer210 = (Composer) obj;
                if ((((Number) obj2).intValue() & 11) == 2 && composer210.getSkipping()) {
                    composer210.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 10:
                Composer composer211 = (Composer) obj;
                if ((((Number) obj2).intValue() & 11) == 2 && composer211.getSkipping()) {
                    composer211.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 11:
                Composer composer212 = (Composer) obj;
                if ((((Number) obj2).intValue() & 11) == 2 && composer212.getSkipping()) {
                    composer212.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 12:
                Composer composer213 = (Composer) obj;
                if ((((Number) obj2).intValue() & 11) == 2 && composer213.getSkipping()) {
                    composer213.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 13:
                Composer composer214 = (Composer) obj;
                if ((((Number) obj2).intValue() & 11) == 2 && composer214.getSkipping()) {
                    composer214.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 14:
                Composer composer215 = (Composer) obj;
                if ((((Number) obj2).intValue() & 11) == 2 && composer215.getSkipping()) {
                    composer215.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 15:
                Composer composer216 = (Composer) obj;
                if ((((Number) obj2).intValue() & 11) == 2 && composer216.getSkipping()) {
                    composer216.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 16:
                Composer composer217 = (Composer) obj;
                if ((((Number) obj2).intValue() & 11) == 2 && composer217.getSkipping()) {
                    composer217.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 17:
                Composer composer218 = (Composer) obj;
                if ((((Number) obj2).intValue() & 11) == 2 && composer218.getSkipping()) {
                    composer218.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 18:
                Composer composer219 = (Composer) obj;
                if ((((Number) obj2).intValue() & 11) == 2 && composer219.getSkipping()) {
                    composer219.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 19:
                Composer composer220 = (Composer) obj;
                if ((((Number) obj2).intValue() & 11) == 2 && composer220.getSkipping()) {
                    composer220.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 20:
                Composer composer221 = (Composer) obj;
                if ((((Number) obj2).intValue() & 11) == 2 && composer221.getSkipping()) {
                    composer221.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 21:
                Composer composer222 = (Composer) obj;
                if ((((Number) obj2).intValue() & 11) == 2 && composer222.getSkipping()) {
                    composer222.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 22:
                Composer composer223 = (Composer) obj;
                if ((((Number) obj2).intValue() & 11) == 2 && composer223.getSkipping()) {
                    composer223.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 23:
                Composer composer224 = (Composer) obj;
                if ((((Number) obj2).intValue() & 11) == 2 && composer224.getSkipping()) {
                    composer224.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 24:
                Composer composer225 = (Composer) obj;
                if ((((Number) obj2).intValue() & 11) == 2 && composer225.getSkipping()) {
                    composer225.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 25:
                Composer composer226 = (Composer) obj;
                if ((((Number) obj2).intValue() & 11) == 2 && composer226.getSkipping()) {
                    composer226.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 26:
                Composer composer227 = (Composer) obj;
                if ((((Number) obj2).intValue() & 11) == 2 && composer227.getSkipping()) {
                    composer227.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 27:
                Composer composer228 = (Composer) obj;
                if ((((Number) obj2).intValue() & 11) == 2 && composer228.getSkipping()) {
                    composer228.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 28:
                Composer composer229 = (Composer) obj;
                if ((((Number) obj2).intValue() & 11) == 2 && composer229.getSkipping()) {
                    composer229.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            // Reached by LAMBDA_29 and by any index outside 0 to 28, with the same skip-or-return
            // body.
            default:
                Composer composer230 = (Composer) obj;
                if ((((Number) obj2).intValue() & 11) == 2 && composer230.getSkipping()) {
                    composer230.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}
