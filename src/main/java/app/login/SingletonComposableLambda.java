/*
 * Thirty shared instances of a Compose content lambda, told apart only by classId. invoke switches
 * on classId, casts its first argument to androidx.compose.runtime.Composer and reads the second
 * as an int flag word. When the flags masked with 11 equal 2 and B() returns true, it calls R();
 * in every case it returns Unit.INSTANCE. All branches run the same body, so the id selects a
 * branch but never changes the outcome.
 */
package app.login;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SingletonComposableLambda implements Function2 {
    /**
     * Shared instances with no state beyond the id, covering ids 0 to 29. ButtonStyleTokens wraps
     * lambda0 to lambda3 in ComposableLambdaImpl, and reusing these avoids creating a new object
     * per use.
     */
    public static final SingletonComposableLambda lambda0 = new SingletonComposableLambda(0);
    public static final SingletonComposableLambda lambda1 = new SingletonComposableLambda(1);
    public static final SingletonComposableLambda lambda2 = new SingletonComposableLambda(2);
    public static final SingletonComposableLambda lambda3 = new SingletonComposableLambda(3);
    public static final SingletonComposableLambda lambda4 = new SingletonComposableLambda(4);
    public static final SingletonComposableLambda lambda5 = new SingletonComposableLambda(5);
    public static final SingletonComposableLambda lambda6 = new SingletonComposableLambda(6);
    public static final SingletonComposableLambda lambda7 = new SingletonComposableLambda(7);
    public static final SingletonComposableLambda lambda8 = new SingletonComposableLambda(8);
    public static final SingletonComposableLambda lambda9 = new SingletonComposableLambda(9);
    public static final SingletonComposableLambda lambda10 = new SingletonComposableLambda(10);
    public static final SingletonComposableLambda lambda11 = new SingletonComposableLambda(11);
    public static final SingletonComposableLambda lambda12 = new SingletonComposableLambda(12);
    public static final SingletonComposableLambda lambda13 = new SingletonComposableLambda(13);
    public static final SingletonComposableLambda lambda14 = new SingletonComposableLambda(14);
    public static final SingletonComposableLambda lambda15 = new SingletonComposableLambda(15);
    public static final SingletonComposableLambda lambda16 = new SingletonComposableLambda(16);
    public static final SingletonComposableLambda lambda17 = new SingletonComposableLambda(17);
    public static final SingletonComposableLambda lambda18 = new SingletonComposableLambda(18);
    public static final SingletonComposableLambda lambda19 = new SingletonComposableLambda(19);
    public static final SingletonComposableLambda lambda20 = new SingletonComposableLambda(20);
    public static final SingletonComposableLambda lambda21 = new SingletonComposableLambda(21);
    public static final SingletonComposableLambda lambda22 = new SingletonComposableLambda(22);
    public static final SingletonComposableLambda lambda23 = new SingletonComposableLambda(23);
    public static final SingletonComposableLambda lambda24 = new SingletonComposableLambda(24);
    public static final SingletonComposableLambda lambda25 = new SingletonComposableLambda(25);
    public static final SingletonComposableLambda lambda26 = new SingletonComposableLambda(26);
    public static final SingletonComposableLambda lambda27 = new SingletonComposableLambda(27);
    public static final SingletonComposableLambda lambda28 = new SingletonComposableLambda(28);
    /**
     * lambda29 is the only shared instance handled by the default branch rather than a numbered
     * case.
     */
    public static final SingletonComposableLambda lambda29 = new SingletonComposableLambda(29);
    /**
     * Read only by the switch in invoke. Values 0 to 28 hit their matching case labels, and every
     * other int, including negatives and 29 or above, uses default.
     */
    public final int classId;

    /**
     * The constructor is public and does no range check, so new SingletonComposableLambda(42) is
     * valid and behaves like the default branch.
     */
    public SingletonComposableLambda(int i) {
        this.classId = i;
    }

    // Every variant only skips the group when the composer reports it may skip.
    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // obj must be a androidx.compose.runtime.Composer and obj2 any Number. obj2 is read through intValue, so a Long is
        // truncated and null throws. A null obj passes the cast and fails only if B() is reached.
        switch (this.classId) {
            // Worked mask for flags 2: 11 is binary 1011, which keeps bits 0, 1 and 3. Since 2 &
            // 11 = 2, the test passes and B() is consulted.
            case 0:
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                // The && short-circuits, so B() is called only after the mask test holds. With
                // flags 3, 3 & 11 = 3, so B() is never called and R() never runs.
                if ((((Number) obj2).intValue() & 11) == 2 && composer.B()) {
                    composer.R();
                }
                return Unit.INSTANCE;
            // Flags 6 (binary 110) give 6 & 11 = 2 because bit 2 is masked out. This case
            // therefore still asks B() whether to call R().
            case 1:
                androidx.compose.runtime.Composer composer2 = (androidx.compose.runtime.Composer) obj;
                if ((((Number) obj2).intValue() & 11) == 2 && composer2.B()) {
                    composer2.R();
                }
                return Unit.INSTANCE;
            // Flags 10 (binary 1010) give 10 & 11 = 10, and flags 14 also give 10, so both return
            // without touching the composer.
            case 2:
                androidx.compose.runtime.Composer composer3 = (androidx.compose.runtime.Composer) obj;
                if ((((Number) obj2).intValue() & 11) == 2 && composer3.B()) {
                    composer3.R();
                }
                return Unit.INSTANCE;
            // Flags 18 (binary 10010) give 18 & 11 = 2 because bit 4 is dropped, so higher bits
            // never block the B() check.
            case 3:
                androidx.compose.runtime.Composer composer4 = (androidx.compose.runtime.Composer) obj;
                if ((((Number) obj2).intValue() & 11) == 2 && composer4.B()) {
                    composer4.R();
                }
                return Unit.INSTANCE;
            // A negative flag word such as -2 is 0xFFFFFFFE. Then -2 & 11 = 10, so it does not
            // reach B().
            case 4:
                androidx.compose.runtime.Composer composer5 = (androidx.compose.runtime.Composer) obj;
                if ((((Number) obj2).intValue() & 11) == 2 && composer5.B()) {
                    composer5.R();
                }
                return Unit.INSTANCE;
            // Flags 0 give 0 & 11 = 0, so a flag word with no bits set returns straight away.
            case 5:
                androidx.compose.runtime.Composer composer6 = (androidx.compose.runtime.Composer) obj;
                if ((((Number) obj2).intValue() & 11) == 2 && composer6.B()) {
                    composer6.R();
                }
                return Unit.INSTANCE;
            // A Long of 4294967298 becomes 2 through intValue, since only the low 32 bits survive,
            // and then passes the mask test.
            case 6:
                androidx.compose.runtime.Composer composer7 = (androidx.compose.runtime.Composer) obj;
                if ((((Number) obj2).intValue() & 11) == 2 && composer7.B()) {
                    composer7.R();
                }
                return Unit.INSTANCE;
            // A Double such as 2.9 becomes 2 through intValue, which truncates toward zero, so it
            // too passes the mask test.
            case 7:
                androidx.compose.runtime.Composer composer8 = (androidx.compose.runtime.Composer) obj;
                if ((((Number) obj2).intValue() & 11) == 2 && composer8.B()) {
                    composer8.R();
                }
                return Unit.INSTANCE;
            // The result does not depend on whether R() ran; callers always get Unit.INSTANCE
            // back.
            case 8:
                androidx.compose.runtime.Composer composer9 = (androidx.compose.runtime.Composer) obj;
                if ((((Number) obj2).intValue() & 11) == 2 && composer9.B()) {
                    composer9.R();
                }
                return Unit.INSTANCE;
            // Every numbered case from here to 28 repeats the same three statements. No case
            // shares code with another, so changing one variant's behaviour means editing its own
            // case.
            case 9:
                androidx.compose.runtime.Composer composer10 = (androidx.compose.runtime.Composer) obj;
                if ((((Number) obj2).intValue() & 11) == 2 && composer10.B()) {
                    composer10.R();
                }
                return Unit.INSTANCE;
            case 10:
                androidx.compose.runtime.Composer composer11 = (androidx.compose.runtime.Composer) obj;
                if ((((Number) obj2).intValue() & 11) == 2 && composer11.B()) {
                    composer11.R();
                }
                return Unit.INSTANCE;
            case 11:
                androidx.compose.runtime.Composer composer12 = (androidx.compose.runtime.Composer) obj;
                if ((((Number) obj2).intValue() & 11) == 2 && composer12.B()) {
                    composer12.R();
                }
                return Unit.INSTANCE;
            // With obj null the cast still succeeds. The failure surfaces only when the mask
            // passes and B() is called on null, so flags 3 with a null composer return normally.
            case 12:
                androidx.compose.runtime.Composer composer13 = (androidx.compose.runtime.Composer) obj;
                if ((((Number) obj2).intValue() & 11) == 2 && composer13.B()) {
                    composer13.R();
                }
                return Unit.INSTANCE;
            case 13:
                androidx.compose.runtime.Composer composer14 = (androidx.compose.runtime.Composer) obj;
                if ((((Number) obj2).intValue() & 11) == 2 && composer14.B()) {
                    composer14.R();
                }
                return Unit.INSTANCE;
            case 14:
                androidx.compose.runtime.Composer composer15 = (androidx.compose.runtime.Composer) obj;
                if ((((Number) obj2).intValue() & 11) == 2 && composer15.B()) {
                    composer15.R();
                }
                return Unit.INSTANCE;
            case 15:
                androidx.compose.runtime.Composer composer16 = (androidx.compose.runtime.Composer) obj;
                if ((((Number) obj2).intValue() & 11) == 2 && composer16.B()) {
                    composer16.R();
                }
                return Unit.INSTANCE;
            case 16:
                androidx.compose.runtime.Composer composer17 = (androidx.compose.runtime.Composer) obj;
                if ((((Number) obj2).intValue() & 11) == 2 && composer17.B()) {
                    composer17.R();
                }
                return Unit.INSTANCE;
            // Removing a case label would send its id to default. Default runs the identical body,
            // so behaviour for that id would not change.
            case 17:
                androidx.compose.runtime.Composer composer18 = (androidx.compose.runtime.Composer) obj;
                if ((((Number) obj2).intValue() & 11) == 2 && composer18.B()) {
                    composer18.R();
                }
                return Unit.INSTANCE;
            case 18:
                androidx.compose.runtime.Composer composer19 = (androidx.compose.runtime.Composer) obj;
                if ((((Number) obj2).intValue() & 11) == 2 && composer19.B()) {
                    composer19.R();
                }
                return Unit.INSTANCE;
            case 19:
                androidx.compose.runtime.Composer composer20 = (androidx.compose.runtime.Composer) obj;
                if ((((Number) obj2).intValue() & 11) == 2 && composer20.B()) {
                    composer20.R();
                }
                return Unit.INSTANCE;
            case 20:
                androidx.compose.runtime.Composer composer21 = (androidx.compose.runtime.Composer) obj;
                if ((((Number) obj2).intValue() & 11) == 2 && composer21.B()) {
                    composer21.R();
                }
                return Unit.INSTANCE;
            case 21:
                androidx.compose.runtime.Composer composer22 = (androidx.compose.runtime.Composer) obj;
                if ((((Number) obj2).intValue() & 11) == 2 && composer22.B()) {
                    composer22.R();
                }
                return Unit.INSTANCE;
            case 22:
                androidx.compose.runtime.Composer composer23 = (androidx.compose.runtime.Composer) obj;
                if ((((Number) obj2).intValue() & 11) == 2 && composer23.B()) {
                    composer23.R();
                }
                return Unit.INSTANCE;
            case 23:
                androidx.compose.runtime.Composer composer24 = (androidx.compose.runtime.Composer) obj;
                if ((((Number) obj2).intValue() & 11) == 2 && composer24.B()) {
                    composer24.R();
                }
                return Unit.INSTANCE;
            // Each case declares its own composer local because unbraced cases share one switch
            // scope, and declaring the same name twice there would not compile.
            case 24:
                androidx.compose.runtime.Composer composer25 = (androidx.compose.runtime.Composer) obj;
                if ((((Number) obj2).intValue() & 11) == 2 && composer25.B()) {
                    composer25.R();
                }
                return Unit.INSTANCE;
            case 25:
                androidx.compose.runtime.Composer composer26 = (androidx.compose.runtime.Composer) obj;
                if ((((Number) obj2).intValue() & 11) == 2 && composer26.B()) {
                    composer26.R();
                }
                return Unit.INSTANCE;
            case 26:
                androidx.compose.runtime.Composer composer27 = (androidx.compose.runtime.Composer) obj;
                if ((((Number) obj2).intValue() & 11) == 2 && composer27.B()) {
                    composer27.R();
                }
                return Unit.INSTANCE;
            case 27:
                androidx.compose.runtime.Composer composer28 = (androidx.compose.runtime.Composer) obj;
                if ((((Number) obj2).intValue() & 11) == 2 && composer28.B()) {
                    composer28.R();
                }
                return Unit.INSTANCE;
            case 28:
                androidx.compose.runtime.Composer composer29 = (androidx.compose.runtime.Composer) obj;
                if ((((Number) obj2).intValue() & 11) == 2 && composer29.B()) {
                    composer29.R();
                }
                return Unit.INSTANCE;
            // Catches 29 and every id outside 0 to 28. A classId such as 290 therefore still runs
            // this body instead of failing.
            default:
                androidx.compose.runtime.Composer composer30 = (androidx.compose.runtime.Composer) obj;
                if ((((Number) obj2).intValue() & 11) == 2 && composer30.B()) {
                    composer30.R();
                }
                return Unit.INSTANCE;
        }
    }
}
