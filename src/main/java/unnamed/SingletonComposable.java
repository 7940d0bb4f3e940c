/*
 * Provides thirty shared Function2 instances, numbered 0 to 29, that act as empty composable
 * bodies. invoke reads the change mask and skips to the end of the current group when Compose
 * reports nothing changed and the composer is skipping. Otherwise it does nothing, and it then
 * returns Unit. invoke behaves the same for every index. ComposableLambdas wraps instance0 through
 * instance7 in ComposableLambdaImpl objects.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SingletonComposable implements Function2 {
    /**
     * Each instance is created once during class initialization and holds only its final index, so
     * sharing one across compositions carries no mutable state.
     */
    public static final SingletonComposable instance0 = new SingletonComposable(0);
    public static final SingletonComposable instance1 = new SingletonComposable(1);
    public static final SingletonComposable instance2 = new SingletonComposable(2);
    public static final SingletonComposable instance3 = new SingletonComposable(3);
    public static final SingletonComposable instance4 = new SingletonComposable(4);
    public static final SingletonComposable instance5 = new SingletonComposable(5);
    public static final SingletonComposable instance6 = new SingletonComposable(6);
    public static final SingletonComposable instance7 = new SingletonComposable(7);
    public static final SingletonComposable instance8 = new SingletonComposable(8);
    public static final SingletonComposable instance9 = new SingletonComposable(9);
    public static final SingletonComposable instance10 = new SingletonComposable(10);
    public static final SingletonComposable instance11 = new SingletonComposable(11);
    public static final SingletonComposable instance12 = new SingletonComposable(12);
    public static final SingletonComposable instance13 = new SingletonComposable(13);
    public static final SingletonComposable instance14 = new SingletonComposable(14);
    public static final SingletonComposable instance15 = new SingletonComposable(15);
    public static final SingletonComposable instance16 = new SingletonComposable(16);
    public static final SingletonComposable instance17 = new SingletonComposable(17);
    public static final SingletonComposable instance18 = new SingletonComposable(18);
    public static final SingletonComposable instance19 = new SingletonComposable(19);
    public static final SingletonComposable instance20 = new SingletonComposable(20);
    public static final SingletonComposable instance21 = new SingletonComposable(21);
    public static final SingletonComposable instance22 = new SingletonComposable(22);
    public static final SingletonComposable instance23 = new SingletonComposable(23);
    public static final SingletonComposable instance24 = new SingletonComposable(24);
    public static final SingletonComposable instance25 = new SingletonComposable(25);
    public static final SingletonComposable instance26 = new SingletonComposable(26);
    public static final SingletonComposable instance27 = new SingletonComposable(27);
    public static final SingletonComposable instance28 = new SingletonComposable(28);
    public static final SingletonComposable instance29 = new SingletonComposable(29);

    public final int index;

    public SingletonComposable(int index) {
        this.index = index;
    }

    @Override
    public final Object invoke(Object a, Object b) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) a;
        // The mask is read through Number, so any boxed numeric type is accepted, unlike the
        // Integer casts in the other lambdas. A null argument still throws NullPointerException.
        int changed = ((Number) b).intValue();
        // With changed = 2 or 6, changed & 11 is 2, so a skipping composer calls skipToGroupEnd.
        // With changed = 1, the result is 1 and the empty branch is taken.
        if ((changed & 11) != 2 || !composer.getSkipping()) {
            // Do nothing for all cases
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
