/*
 * Builds four ComposableLambdaImpl wrappers once, in the static initializer, and exposes them as
 * key0 to key3.
 */
package app.login;

public abstract class ComposeKeysA {
    public static final androidx.compose.runtime.internal.ComposableLambdaImpl key0;
    public static final androidx.compose.runtime.internal.ComposableLambdaImpl key1;
    public static final androidx.compose.runtime.internal.ComposableLambdaImpl key2;
    public static final androidx.compose.runtime.internal.ComposableLambdaImpl key3;

    static {
        // Field order follows slot order here: key0 to key3 wrap slots 7 to 10, each paired with a
        // fixed integer and false.
        key0 = new androidx.compose.runtime.internal.ComposableLambdaImpl(1027067937, false, ComposableSingleton.slot7);
        key1 = new androidx.compose.runtime.internal.ComposableLambdaImpl(-614898670, false, ComposableSingleton.slot8);
        key2 = new androidx.compose.runtime.internal.ComposableLambdaImpl(120605109, false, ComposableSingleton.slot9);
        key3 = new androidx.compose.runtime.internal.ComposableLambdaImpl(-1667605532, false, ComposableSingleton.slot10);
    }
}
