/*
 * Supplies thirty shared, stateless two-argument callbacks that are told apart only by id, some of
 * which the ComposableLambdaImpl holders in this package wrap. Each invoke casts its first
 * argument to o and reads an int from its second. When that int masked with 11 equals 2 and the
 * composer's B() returns true, it calls R(); otherwise it does nothing. Every id runs the same
 * code, so choosing an instance changes identity, not behaviour, and the result is always Unit.
 */
package app.login;

import c0.o;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposableLambda implements Function2 {
    /**
     * Instances 0 to 13 are wrapped by LoginComposables2, and 14 and 15 by PasswordComposables.
     * They hold no state but id, so one instance serves every caller and no callback has to be
     * allocated per use.
     */
    public static final ComposableLambda instance0 = new ComposableLambda(0);
    public static final ComposableLambda instance1 = new ComposableLambda(1);
    public static final ComposableLambda instance10 = new ComposableLambda(10);
    public static final ComposableLambda instance11 = new ComposableLambda(11);
    public static final ComposableLambda instance12 = new ComposableLambda(12);
    public static final ComposableLambda instance13 = new ComposableLambda(13);
    public static final ComposableLambda instance14 = new ComposableLambda(14);
    public static final ComposableLambda instance15 = new ComposableLambda(15);
    public static final ComposableLambda instance16 = new ComposableLambda(16);
    public static final ComposableLambda instance17 = new ComposableLambda(17);
    public static final ComposableLambda instance18 = new ComposableLambda(18);
    public static final ComposableLambda instance19 = new ComposableLambda(19);
    public static final ComposableLambda instance2 = new ComposableLambda(2);
    public static final ComposableLambda instance20 = new ComposableLambda(20);
    public static final ComposableLambda instance21 = new ComposableLambda(21);
    public static final ComposableLambda instance22 = new ComposableLambda(22);
    public static final ComposableLambda instance23 = new ComposableLambda(23);
    public static final ComposableLambda instance24 = new ComposableLambda(24);
    public static final ComposableLambda instance25 = new ComposableLambda(25);
    public static final ComposableLambda instance26 = new ComposableLambda(26);
    public static final ComposableLambda instance27 = new ComposableLambda(27);
    public static final ComposableLambda instance28 = new ComposableLambda(28);
    public static final ComposableLambda instance29 = new ComposableLambda(29);
    public static final ComposableLambda instance3 = new ComposableLambda(3);
    public static final ComposableLambda instance4 = new ComposableLambda(4);
    public static final ComposableLambda instance5 = new ComposableLambda(5);
    public static final ComposableLambda instance6 = new ComposableLambda(6);
    public static final ComposableLambda instance7 = new ComposableLambda(7);
    public static final ComposableLambda instance8 = new ComposableLambda(8);
    public static final ComposableLambda instance9 = new ComposableLambda(9);
    /**
     * Picks a switch branch: values 0 to 28 have their own case, and every other value, 29
     * included, falls to default, which behaves the same.
     */
    public final int id;

    /**
     * Any int is accepted; no range check is needed because default covers ids outside the listed
     * cases.
     */
    public ComposableLambda(int i) {
        this.id = i;
    }

    /**
     * obj arrives as the composer and obj2 as a boxed int of flags; both are cast per branch, so
     * wrong types fail only when invoke runs.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The switch only chooses among identical bodies, so a new id needs no new case unless it
        // has to behave differently.
        switch (this.id) {
            case 0:
                // A null obj passes the cast and causes no harm when the mask test fails, because
                // the && short-circuits; it throws only if B() is actually reached.
                o composer = (o) obj;
                // 11 is binary 1011, so bits 0, 1 and 3 are kept and bit 2 is ignored. For
                // example, 2 gives 2 and passes, and 6 (binary 110) also gives 2 and passes. 3
                // gives 3 and 10 (binary 1010) gives 10, so both skip B() entirely.
                if ((((Number) obj2).intValue() & 11) == 2 && composer.B()) {
                    // R() runs only when both the mask test and B() agree; because the mask test
                    // comes first, B() is not called when it fails.
                    composer.R();
                }
                // Leaving the switch with no other work means a failed test leaves the composer
                // untouched.
                break;
            case 1:
                o composer2 = (o) obj;
                // obj2 may be any Number: intValue keeps only the low 32 bits of a Long, and a
                // null or non-Number throws before the composer is touched.
                if ((((Number) obj2).intValue() & 11) == 2 && composer2.B()) {
                    composer2.R();
                }
                break;
            case 2:
                o composer3 = (o) obj;
                // The same test is repeated word for word in each case, so any change to it has to
                // be made in every branch to keep the ids consistent.
                if ((((Number) obj2).intValue() & 11) == 2 && composer3.B()) {
                    composer3.R();
                }
                break;
            case 3:
                o composer4 = (o) obj;
                if ((((Number) obj2).intValue() & 11) == 2 && composer4.B()) {
                    composer4.R();
                }
                break;
            case 4:
                o composer5 = (o) obj;
                if ((((Number) obj2).intValue() & 11) == 2 && composer5.B()) {
                    composer5.R();
                }
                break;
            case 5:
                o composer6 = (o) obj;
                if ((((Number) obj2).intValue() & 11) == 2 && composer6.B()) {
                    composer6.R();
                }
                break;
            case 6:
                o composer7 = (o) obj;
                if ((((Number) obj2).intValue() & 11) == 2 && composer7.B()) {
                    composer7.R();
                }
                break;
            case 7:
                o composer8 = (o) obj;
                if ((((Number) obj2).intValue() & 11) == 2 && composer8.B()) {
                    composer8.R();
                }
                break;
            case 8:
                o composer9 = (o) obj;
                if ((((Number) obj2).intValue() & 11) == 2 && composer9.B()) {
                    composer9.R();
                }
                break;
            case 9:
                o composer10 = (o) obj;
                if ((((Number) obj2).intValue() & 11) == 2 && composer10.B()) {
                    composer10.R();
                }
                break;
            case 10:
                o composer11 = (o) obj;
                if ((((Number) obj2).intValue() & 11) == 2 && composer11.B()) {
                    composer11.R();
                }
                break;
            case 11:
                o composer12 = (o) obj;
                if ((((Number) obj2).intValue() & 11) == 2 && composer12.B()) {
                    composer12.R();
                }
                break;
            case 12:
                o composer13 = (o) obj;
                if ((((Number) obj2).intValue() & 11) == 2 && composer13.B()) {
                    composer13.R();
                }
                break;
            case 13:
                o composer14 = (o) obj;
                if ((((Number) obj2).intValue() & 11) == 2 && composer14.B()) {
                    composer14.R();
                }
                break;
            case 14:
                o composer15 = (o) obj;
                if ((((Number) obj2).intValue() & 11) == 2 && composer15.B()) {
                    composer15.R();
                }
                break;
            case 15:
                o composer16 = (o) obj;
                if ((((Number) obj2).intValue() & 11) == 2 && composer16.B()) {
                    composer16.R();
                }
                break;
            case 16:
                o composer17 = (o) obj;
                if ((((Number) obj2).intValue() & 11) == 2 && composer17.B()) {
                    composer17.R();
                }
                break;
            case 17:
                o composer18 = (o) obj;
                if ((((Number) obj2).intValue() & 11) == 2 && composer18.B()) {
                    composer18.R();
                }
                break;
            case 18:
                o composer19 = (o) obj;
                if ((((Number) obj2).intValue() & 11) == 2 && composer19.B()) {
                    composer19.R();
                }
                break;
            case 19:
                o composer20 = (o) obj;
                if ((((Number) obj2).intValue() & 11) == 2 && composer20.B()) {
                    composer20.R();
                }
                break;
            case 20:
                o composer21 = (o) obj;
                if ((((Number) obj2).intValue() & 11) == 2 && composer21.B()) {
                    composer21.R();
                }
                break;
            case 21:
                o composer22 = (o) obj;
                if ((((Number) obj2).intValue() & 11) == 2 && composer22.B()) {
                    composer22.R();
                }
                break;
            case 22:
                o composer23 = (o) obj;
                if ((((Number) obj2).intValue() & 11) == 2 && composer23.B()) {
                    composer23.R();
                }
                break;
            case 23:
                o composer24 = (o) obj;
                if ((((Number) obj2).intValue() & 11) == 2 && composer24.B()) {
                    composer24.R();
                }
                break;
            case 24:
                o composer25 = (o) obj;
                if ((((Number) obj2).intValue() & 11) == 2 && composer25.B()) {
                    composer25.R();
                }
                break;
            case 25:
                o composer26 = (o) obj;
                if ((((Number) obj2).intValue() & 11) == 2 && composer26.B()) {
                    composer26.R();
                }
                break;
            case 26:
                o composer27 = (o) obj;
                if ((((Number) obj2).intValue() & 11) == 2 && composer27.B()) {
                    composer27.R();
                }
                break;
            case 27:
                o composer28 = (o) obj;
                if ((((Number) obj2).intValue() & 11) == 2 && composer28.B()) {
                    composer28.R();
                }
                break;
            case 28:
                o composer29 = (o) obj;
                if ((((Number) obj2).intValue() & 11) == 2 && composer29.B()) {
                    composer29.R();
                }
                break;
            // Covers id 29 and any id outside 0 to 28 that was passed to the constructor, with the
            // same body as every case.
            default:
                o composer30 = (o) obj;
                if ((((Number) obj2).intValue() & 11) == 2 && composer30.B()) {
                    composer30.R();
                }
                break;
        }
        // Unit is returned whether or not R() was called, so a caller can't tell from the result
        // which path ran.
        return Unit.INSTANCE;
    }
}
