/*
 * Creates eight shared ComposableLambdaImpl objects once, when the class is first initialized,
 * each pairing a fixed integer key with one of SingletonComposable.instance0 through instance7 and
 * a false tracked flag. SingletonComposable.invoke only performs the skip check and emits nothing,
 * so invoking any of these lambdas draws nothing.
 */
package unnamed;

/**
 * The class is abstract and holds only static members, so it cannot be instantiated directly and
 * acts purely as a holder.
 */
public abstract class ComposableLambdas {
    public static final androidx.compose.runtime.internal.ComposableLambda lambda0;
    public static final androidx.compose.runtime.internal.ComposableLambda lambda1;
    public static final androidx.compose.runtime.internal.ComposableLambda lambda2;
    public static final androidx.compose.runtime.internal.ComposableLambda lambda3;
    public static final androidx.compose.runtime.internal.ComposableLambda lambda4;
    public static final androidx.compose.runtime.internal.ComposableLambda lambda5;
    public static final androidx.compose.runtime.internal.ComposableLambda lambda6;
    public static final androidx.compose.runtime.internal.ComposableLambda lambda7;

    static {
        SingletonComposable instance = SingletonComposable.instance0;
        lambda0 = new androidx.compose.runtime.internal.ComposableLambdaImpl(-1939437754, false, instance);

        SingletonComposable instance1 = SingletonComposable.instance1;
        lambda1 = new androidx.compose.runtime.internal.ComposableLambdaImpl(-637741897, false, instance1);

        SingletonComposable instance2 = SingletonComposable.instance2;
        lambda2 = new androidx.compose.runtime.internal.ComposableLambdaImpl(-1162736212, false, instance2);

        SingletonComposable instance3 = SingletonComposable.instance3;
        lambda3 = new androidx.compose.runtime.internal.ComposableLambdaImpl(526718430, false, instance3);

        SingletonComposable instance4 = SingletonComposable.instance4;
        lambda4 = new androidx.compose.runtime.internal.ComposableLambdaImpl(-2055677690, false, instance4);

        SingletonComposable instance5 = SingletonComposable.instance5;
        lambda5 = new androidx.compose.runtime.internal.ComposableLambdaImpl(-1942698626, false, instance5);

        SingletonComposable instance6 = SingletonComposable.instance6;
        lambda6 = new androidx.compose.runtime.internal.ComposableLambdaImpl(-1124507683, false, instance6);

        SingletonComposable instance7 = SingletonComposable.instance7;
        lambda7 = new androidx.compose.runtime.internal.ComposableLambdaImpl(-1607071147, false, instance7);
    }
}
