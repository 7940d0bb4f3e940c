package unnamed;

/**
 * Eight shared wrappers built once when the class is first used. Each pairs one of instance0 to
 * instance7 with false and its own fixed int. Instances 8 to 29 are not referenced here.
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
        // Each wrapper keeps its own literal int. Reordering these lines would pair the instances
        // with different numbers.
        SingletonComposable instance = SingletonComposable.instance0;
        lambda0 = new androidx.compose.runtime.internal.ComposableLambda(instance, false, -1939437754);

        SingletonComposable instance1 = SingletonComposable.instance1;
        lambda1 = new androidx.compose.runtime.internal.ComposableLambda(instance1, false, -637741897);

        SingletonComposable instance2 = SingletonComposable.instance2;
        lambda2 = new androidx.compose.runtime.internal.ComposableLambda(instance2, false, -1162736212);

        SingletonComposable instance3 = SingletonComposable.instance3;
        lambda3 = new androidx.compose.runtime.internal.ComposableLambda(instance3, false, 526718430);

        SingletonComposable instance4 = SingletonComposable.instance4;
        lambda4 = new androidx.compose.runtime.internal.ComposableLambda(instance4, false, -2055677690);

        SingletonComposable instance5 = SingletonComposable.instance5;
        lambda5 = new androidx.compose.runtime.internal.ComposableLambda(instance5, false, -1942698626);

        SingletonComposable instance6 = SingletonComposable.instance6;
        lambda6 = new androidx.compose.runtime.internal.ComposableLambda(instance6, false, -1124507683);

        SingletonComposable instance7 = SingletonComposable.instance7;
        lambda7 = new androidx.compose.runtime.internal.ComposableLambda(instance7, false, -1607071147);
    }
}
