package app.login;

/**
 * Built once when the class loads, and every reader shares the same final keys. Reading a
 * ComposableSingleton slot runs that class's static initializer first, so the slots are never null
 * here. That initializer touches nothing in this class, so there is no initialization cycle.
 */
public abstract class RegisterComposeKeys {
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
    public static final k0.c_2 key15;
    public static final k0.c_2 key16;
    public static final k0.c_2 key17;
    public static final k0.c_2 key18;
    public static final k0.c_2 key19;
    public static final k0.c_2 key20;

    static {
        key0 = new k0.c_2(ComposableSingletons.instance25, false, -40308561);
        // key1 to key7 wrap slots 0 to 6, whose bodies only perform the skip check. Each key pairs
        // its slot with its own fixed number.
        key1 = new k0.c_2(ComposableSingleton.slot0, false, -2087100835);
        key2 = new k0.c_2(ComposableSingleton.slot1, false, -938699368);
        key3 = new k0.c_2(ComposableSingleton.slot2, false, -1933609996);
        key4 = new k0.c_2(ComposableSingleton.slot3, false, -1593375076);
        key5 = new k0.c_2(ComposableSingleton.slot4, false, -641264748);
        key6 = new k0.c_2(ComposableSingleton.slot5, false, -301029828);
        key7 = new k0.c_2(ComposableSingleton.slot6, false, -1056553400);
        key8 = new k0.c_2(ComposableSingletons.instance15, false, -1778235530);
        key9 = new k0.c_2(ComposableSingletons.instance16, false, 314577265);
        key10 = new k0.c_2(ComposableSingletons.instance17, false, -924279634);
        key11 = new k0.c_2(ComposableSingletons.instance18, false, -1645961764);
        key12 = new k0.c_2(ComposableSingletons.instance19, false, 446851031);
        key13 = new k0.c_2(ComposableSingletons.instance20, false, -960906693);
        key14 = new k0.c_2(ComposableSingletons.instance21, false, -1847095469);
        key15 = new k0.c_2(ComposableSingletons.instance22, false, 1164975974);
        key16 = new k0.c_2(ComposableSingletons.instance23, false, -166197890);
        key17 = new k0.c_2(ComposableSingletons.instance24, false, -38471635);
        key18 = new k0.c_2(ComposableSingletons.instance26, false, -213314043);
        new k0.c_2(ComposableSingletons.instance27, false, -1994864456);
        key19 = new k0.c_2(ComposableSingletons.instance28, false, -1825094648);
        key20 = new k0.c_2(ComposableSingletons.instance29, false, 1801362034);
    }
}
