/*
 * Holds fifteen ComposableLambdaImpl wrappers, key0 to key14, built together in one static
 * initializer when the class is first used, each around a separate ComposableSingleton slot from
 * 11 to 25. Those slots all run the same group-skipping body, so the wrappers differ only in their
 * fixed integer and in which slot instance they hold. Callers read the fields directly, and
 * nothing here reassigns them after initialisation.
 */
package app.login;

public abstract class ComposeKeysB {
    public static final androidx.compose.runtime.internal.ComposableLambdaImpl key0;
    public static final androidx.compose.runtime.internal.ComposableLambdaImpl key1;
    public static final androidx.compose.runtime.internal.ComposableLambdaImpl key2;
    public static final androidx.compose.runtime.internal.ComposableLambdaImpl key3;
    public static final androidx.compose.runtime.internal.ComposableLambdaImpl key4;
    public static final androidx.compose.runtime.internal.ComposableLambdaImpl key5;
    public static final androidx.compose.runtime.internal.ComposableLambdaImpl key6;
    public static final androidx.compose.runtime.internal.ComposableLambdaImpl key7;
    public static final androidx.compose.runtime.internal.ComposableLambdaImpl key8;
    public static final androidx.compose.runtime.internal.ComposableLambdaImpl key9;
    public static final androidx.compose.runtime.internal.ComposableLambdaImpl key10;
    public static final androidx.compose.runtime.internal.ComposableLambdaImpl key11;
    public static final androidx.compose.runtime.internal.ComposableLambdaImpl key12;
    public static final androidx.compose.runtime.internal.ComposableLambdaImpl key13;
    public static final androidx.compose.runtime.internal.ComposableLambdaImpl key14;

    static {
        key0 = new androidx.compose.runtime.internal.ComposableLambdaImpl(-1511551506, false, ComposableSingleton.slot11);
        // Field numbers do not track slot numbers: key1 to key8 take slots 18 to 25, and only
        // afterwards do key9 to key14 take slots 12 to 17, so look up the slot at each assignment
        // rather than working it out from the field name.
        key1 = new androidx.compose.runtime.internal.ComposableLambdaImpl(1212595606, false, ComposableSingleton.slot18);
        key2 = new androidx.compose.runtime.internal.ComposableLambdaImpl(1339544771, false, ComposableSingleton.slot19);
        key3 = new androidx.compose.runtime.internal.ComposableLambdaImpl(-1605293012, false, ComposableSingleton.slot20);
        key4 = new androidx.compose.runtime.internal.ComposableLambdaImpl(-1034063669, false, ComposableSingleton.slot21);
        key5 = new androidx.compose.runtime.internal.ComposableLambdaImpl(-462834326, false, ComposableSingleton.slot22);
        key6 = new androidx.compose.runtime.internal.ComposableLambdaImpl(108395017, false, ComposableSingleton.slot23);
        key7 = new androidx.compose.runtime.internal.ComposableLambdaImpl(153949876, false, ComposableSingleton.slot24);
        key8 = new androidx.compose.runtime.internal.ComposableLambdaImpl(823813779, false, ComposableSingleton.slot25);
        // key9 restarts the slot sequence at 12, one above key0's slot 11, and key14 ends it at
        // 17, just below key1's slot 18.
        key9 = new androidx.compose.runtime.internal.ComposableLambdaImpl(-901309456, false, ComposableSingleton.slot12);
        key10 = new androidx.compose.runtime.internal.ComposableLambdaImpl(1855890986, false, ComposableSingleton.slot13);
        key11 = new androidx.compose.runtime.internal.ComposableLambdaImpl(1637132269, false, ComposableSingleton.slot14);
        key12 = new androidx.compose.runtime.internal.ComposableLambdaImpl(725425680, false, ComposableSingleton.slot15);
        key13 = new androidx.compose.runtime.internal.ComposableLambdaImpl(-1984037021, false, ComposableSingleton.slot16);
        key14 = new androidx.compose.runtime.internal.ComposableLambdaImpl(-1398538693, false, ComposableSingleton.slot17);
    }
}
