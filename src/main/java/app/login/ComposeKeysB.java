package app.login;

/**
 * Key index does not track slot index. key0 wraps slot 11, key1 to key8 wrap slots 18 to 25, and
 * key9 to key14 wrap slots 12 to 17.
 */
public abstract class ComposeKeysB {
    public static final k0.c_2 key0;
    public static final k0.c_2 key1;
    public static final k0.c_2 key2;
    public static final k0.c_2 key3;
    public static final k0.c_2 key4;
    public static final k0.c_2 key5;
    public static final k0.c_2 key6;
    public static final k0.c_2 key7;
    public static final k0.c_2 key8;
    public static final k0.c_2 key9;
    public static final k0.c_2 key10;
    public static final k0.c_2 key11;
    public static final k0.c_2 key12;
    public static final k0.c_2 key13;
    public static final k0.c_2 key14;

    static {
        // Each slot from 11 to 25 appears exactly once here, so renumbering a slot means updating
        // the one key that wraps it.
        key0 = new k0.c_2(ComposableSingleton.slot11, false, -1511551506);
        key1 = new k0.c_2(ComposableSingleton.slot18, false, 1212595606);
        key2 = new k0.c_2(ComposableSingleton.slot19, false, 1339544771);
        key3 = new k0.c_2(ComposableSingleton.slot20, false, -1605293012);
        key4 = new k0.c_2(ComposableSingleton.slot21, false, -1034063669);
        key5 = new k0.c_2(ComposableSingleton.slot22, false, -462834326);
        key6 = new k0.c_2(ComposableSingleton.slot23, false, 108395017);
        key7 = new k0.c_2(ComposableSingleton.slot24, false, 153949876);
        key8 = new k0.c_2(ComposableSingleton.slot25, false, 823813779);
        key9 = new k0.c_2(ComposableSingleton.slot12, false, -901309456);
        key10 = new k0.c_2(ComposableSingleton.slot13, false, 1855890986);
        key11 = new k0.c_2(ComposableSingleton.slot14, false, 1637132269);
        key12 = new k0.c_2(ComposableSingleton.slot15, false, 725425680);
        key13 = new k0.c_2(ComposableSingleton.slot16, false, -1984037021);
        key14 = new k0.c_2(ComposableSingleton.slot17, false, -1398538693);
    }
}
