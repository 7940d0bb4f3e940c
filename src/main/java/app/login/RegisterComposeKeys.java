/*
 * Publishes twenty-one ComposableLambdaImpl wrappers, key0 to key20, each built around a fixed
 * integer, false and a Function2 body. All construction happens in the static initializer in
 * source order, so every field is set once the class is first used. Keys 1 to 7 hold the empty
 * group-skipping bodies from ComposableSingleton slots 0 to 6; the other keys hold fields of
 * ComposableSingletons. Field numbers map to body numbers by several different offsets, so read
 * each assignment rather than inferring the body from the field name.
 */
package app.login;

public abstract class RegisterComposeKeys {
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
    public static final androidx.compose.runtime.internal.ComposableLambdaImpl key15;
    public static final androidx.compose.runtime.internal.ComposableLambdaImpl key16;
    public static final androidx.compose.runtime.internal.ComposableLambdaImpl key17;
    public static final androidx.compose.runtime.internal.ComposableLambdaImpl key18;
    public static final androidx.compose.runtime.internal.ComposableLambdaImpl key19;
    public static final androidx.compose.runtime.internal.ComposableLambdaImpl key20;

    static {
        // key0 is the only field whose body is lambda25 of ComposableSingletons, out of sequence
        // with the lambda15-onward run that starts at key8.
        key0 = new androidx.compose.runtime.internal.ComposableLambdaImpl(-40308561, false, ComposableSingletons.lambda25);
        // key1 to key7 take slots 0 to 6 in order, so here the field number minus one equals the
        // slot number; these bodies draw nothing and only skip their group when allowed.
        key1 = new androidx.compose.runtime.internal.ComposableLambdaImpl(-2087100835, false, ComposableSingleton.slot0);
        key2 = new androidx.compose.runtime.internal.ComposableLambdaImpl(-938699368, false, ComposableSingleton.slot1);
        key3 = new androidx.compose.runtime.internal.ComposableLambdaImpl(-1933609996, false, ComposableSingleton.slot2);
        key4 = new androidx.compose.runtime.internal.ComposableLambdaImpl(-1593375076, false, ComposableSingleton.slot3);
        key5 = new androidx.compose.runtime.internal.ComposableLambdaImpl(-641264748, false, ComposableSingleton.slot4);
        key6 = new androidx.compose.runtime.internal.ComposableLambdaImpl(-301029828, false, ComposableSingleton.slot5);
        key7 = new androidx.compose.runtime.internal.ComposableLambdaImpl(-1056553400, false, ComposableSingleton.slot6);
        // From key8 to key17 the body is lambda15 to lambda24, a constant offset of seven between
        // field and lambda number.
        key8 = new androidx.compose.runtime.internal.ComposableLambdaImpl(-1778235530, false, ComposableSingletons.lambda15);
        key9 = new androidx.compose.runtime.internal.ComposableLambdaImpl(314577265, false, ComposableSingletons.lambda16);
        key10 = new androidx.compose.runtime.internal.ComposableLambdaImpl(-924279634, false, ComposableSingletons.lambda17);
        key11 = new androidx.compose.runtime.internal.ComposableLambdaImpl(-1645961764, false, ComposableSingletons.lambda18);
        key12 = new androidx.compose.runtime.internal.ComposableLambdaImpl(446851031, false, ComposableSingletons.lambda19);
        key13 = new androidx.compose.runtime.internal.ComposableLambdaImpl(-960906693, false, ComposableSingletons.lambda20);
        key14 = new androidx.compose.runtime.internal.ComposableLambdaImpl(-1847095469, false, ComposableSingletons.lambda21);
        key15 = new androidx.compose.runtime.internal.ComposableLambdaImpl(1164975974, false, ComposableSingletons.lambda22);
        key16 = new androidx.compose.runtime.internal.ComposableLambdaImpl(-166197890, false, ComposableSingletons.lambda23);
        key17 = new androidx.compose.runtime.internal.ComposableLambdaImpl(-38471635, false, ComposableSingletons.lambda24);
        // key18 takes lambda26, since lambda25 is already held by key0.
        key18 = new androidx.compose.runtime.internal.ComposableLambdaImpl(-213314043, false, ComposableSingletons.lambda26);
        new androidx.compose.runtime.internal.ComposableLambdaImpl(-1994864456, false, ComposableSingletons.lambda27);
        // key19 and key20 take lambda28 and lambda29, so for these last two the offset between
        // field and lambda number is nine.
        key19 = new androidx.compose.runtime.internal.ComposableLambdaImpl(-1825094648, false, ComposableSingletons.lambda28);
        key20 = new androidx.compose.runtime.internal.ComposableLambdaImpl(1801362034, false, ComposableSingletons.lambda29);
    }
}
