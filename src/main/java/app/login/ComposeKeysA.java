package app.login;

/**
 * Keys 0 to 3 wrap slots 7 to 10 in order, each with its own fixed number.
 */
public abstract class ComposeKeysA {
    public static final k0.c_2 key0;
    public static final k0.c_2 key1;
    public static final k0.c_2 key2;
    public static final k0.c_2 key3;

    static {
        key0 = new k0.c_2(ComposableSingleton.slot7, false, 1027067937);
        key1 = new k0.c_2(ComposableSingleton.slot8, false, -614898670);
        key2 = new k0.c_2(ComposableSingleton.slot9, false, 120605109);
        key3 = new k0.c_2(ComposableSingleton.slot10, false, -1667605532);
    }
}
