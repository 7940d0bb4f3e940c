/*
 * Implements thirty composable content blocks as one kotlin Function2 whose invoke switches on an
 * index fixed at construction. They are published as the singletons lambda0 to lambda29, each with
 * an index equal to its suffix. invoke takes the composer and the changed-flags int, and every
 * branch first decides whether its group may be skipped, calling skipToGroupEnd when it may. Past
 * that check only cases 2 and 3 emit anything: PlainText with the email string resource, and
 * PlainText with the literal Password. Any index outside 0 to 26 takes the default branch, and
 * every path returns Unit.INSTANCE.
 */
package app.login;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * An instance holds nothing but its final index, so it behaves the same on every call. That is
 * what lets each static singleton be reused across compositions and shared through
 * ComposableLambdaCache.
 */
public final class ComposableSingletons implements Function2 {
    /**
     * Chooses the switch branch in invoke; it is public and final, and set once in the
     * constructor.
     */
    public final int index;
    public static final ComposableSingletons lambda0 = new ComposableSingletons(0);
    public static final ComposableSingletons lambda1 = new ComposableSingletons(1);
    public static final ComposableSingletons lambda2 = new ComposableSingletons(2);
    public static final ComposableSingletons lambda3 = new ComposableSingletons(3);
    public static final ComposableSingletons lambda4 = new ComposableSingletons(4);
    public static final ComposableSingletons lambda5 = new ComposableSingletons(5);
    public static final ComposableSingletons lambda6 = new ComposableSingletons(6);
    public static final ComposableSingletons lambda7 = new ComposableSingletons(7);
    public static final ComposableSingletons lambda8 = new ComposableSingletons(8);
    public static final ComposableSingletons lambda9 = new ComposableSingletons(9);
    public static final ComposableSingletons lambda10 = new ComposableSingletons(10);
    public static final ComposableSingletons lambda11 = new ComposableSingletons(11);
    public static final ComposableSingletons lambda12 = new ComposableSingletons(12);
    public static final ComposableSingletons lambda13 = new ComposableSingletons(13);
    public static final ComposableSingletons lambda14 = new ComposableSingletons(14);
    public static final ComposableSingletons lambda15 = new ComposableSingletons(15);
    public static final ComposableSingletons lambda16 = new ComposableSingletons(16);
    public static final ComposableSingletons lambda17 = new ComposableSingletons(17);
    public static final ComposableSingletons lambda18 = new ComposableSingletons(18);
    public static final ComposableSingletons lambda19 = new ComposableSingletons(19);
    public static final ComposableSingletons lambda20 = new ComposableSingletons(20);
    public static final ComposableSingletons lambda21 = new ComposableSingletons(21);
    public static final ComposableSingletons lambda22 = new ComposableSingletons(22);
    public static final ComposableSingletons lambda23 = new ComposableSingletons(23);
    public static final ComposableSingletons lambda24 = new ComposableSingletons(24);
    public static final ComposableSingletons lambda25 = new ComposableSingletons(25);
    public static final ComposableSingletons lambda26 = new ComposableSingletons(26);
    public static final ComposableSingletons lambda27 = new ComposableSingletons(27);
    // Slots 28 and 29 (RegisterComposeKeys' last two keys) run the default branch like lambda27.
    public static final ComposableSingletons lambda28 = new ComposableSingletons(28);
    public static final ComposableSingletons lambda29 = new ComposableSingletons(29);

    /**
     * There is no range check: any int is accepted, and an index with no matching case gets the
     * default branch's skip-only body.
     */
    public ComposableSingletons(int index) {
        this.index = index;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
        // composerArg must be a androidx.compose.runtime.Composer and changedArg a Number, or these casts throw
        // ClassCastException.
        int intValue = ((Number) changedArg).intValue();
        // Each case skips its content when nothing changed and the composer allows skipping.
        switch (this.index) {
            case 0:
                // Mask 11 is binary 1011, so the test needs bit 1 set and bits 0 and 3 clear. For
                // example, changed 2 or 6 masks to 2 and passes, while changed 3 masks to 3 and
                // fails. composer.getSkipping() is evaluated only when the mask test passes.
                if ((intValue & 11) == 2 && composer.getSkipping()) {
                    // Tells the composer to keep what this group recorded last time and move past
                    // it without re-running the content.
                    composer.skipToGroupEnd();
                }
                // Every branch ends with Unit.INSTANCE, the Kotlin Unit value that a Function2
                // standing for a Unit-returning lambda must yield.
                return Unit.INSTANCE;
            case 1:
                if ((intValue & 11) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 2:
                if ((intValue & 11) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // stringResource is itself composable and receives this composer with changed
                    // flags 0. Its result, the text of R.string.email for the current resources,
                    // goes to PlainText, also with flags 0.
                    LoginTextKt.PlainText(androidx.compose.ui.res.StringResources_androidKt.stringResource(com.jalrevel.obradex.R.string.email, composer, 0), composer, 0);
                }
                return Unit.INSTANCE;
            case 3:
                if ((intValue & 11) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Passes a fixed English literal instead of a resource lookup, so this label
                    // stays the same whatever the device language. It also uses changed flags 6
                    // where case 2 uses 0.
                    LoginTextKt.PlainText("Password", composer, 6);
                }
                return Unit.INSTANCE;
            case 4:
                if ((intValue & 11) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 5:
                if ((intValue & 11) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 6:
                if ((intValue & 11) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 7:
                if ((intValue & 11) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 8:
                if ((intValue & 11) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 9:
                if ((intValue & 11) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 10:
                if ((intValue & 11) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 11:
                if ((intValue & 11) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 12:
                if ((intValue & 11) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 13:
                if ((intValue & 11) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 14:
                if ((intValue & 11) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 15:
                if ((intValue & 11) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 16:
                if ((intValue & 11) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 17:
                if ((intValue & 11) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 18:
                if ((intValue & 11) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 19:
                if ((intValue & 11) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 20:
                if ((intValue & 11) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 21:
                if ((intValue & 11) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 22:
                if ((intValue & 11) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 23:
                if ((intValue & 11) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 24:
                if ((intValue & 11) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 25:
                if ((intValue & 11) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 26:
                if ((intValue & 11) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            // Reached by every index above 26 and by any negative index, with the same skip-only
            // body as cases 4 to 26.
            default:
                if ((intValue & 11) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}
