/*
 * Holds thirty static ComposableSingleton instances. Each is built once, when the class is first
 * initialized, and every later read of that field returns the same object. Each field passes its
 * own number, 0 to 29, to the constructor, so a field's name suffix and its argument agree. The
 * class has no other state or behaviour beyond serving as a namespace for these constants.
 */
package app.login;

/**
 * The menu's thirty shared composable lambdas that ComposableLambdaCache wraps (menu0 to menu29).
 * Their bodies are the same group-skipping body ComposableSingleton gives its slots; each field is
 * its own instance.
 */
public final class MenuWrapper {
    /**
     * Because these are static final fields, reading any one of them initializes the class, which
     * builds all thirty in declaration order. An added or renamed field should keep its suffix
     * equal to its argument.
     */
    public static final ComposableSingleton menu0 = new ComposableSingleton(0);
    public static final ComposableSingleton menu1 = new ComposableSingleton(1);
    public static final ComposableSingleton menu2 = new ComposableSingleton(2);
    public static final ComposableSingleton menu3 = new ComposableSingleton(3);
    public static final ComposableSingleton menu4 = new ComposableSingleton(4);
    public static final ComposableSingleton menu5 = new ComposableSingleton(5);
    public static final ComposableSingleton menu6 = new ComposableSingleton(6);
    public static final ComposableSingleton menu7 = new ComposableSingleton(7);
    public static final ComposableSingleton menu8 = new ComposableSingleton(8);
    public static final ComposableSingleton menu9 = new ComposableSingleton(9);
    public static final ComposableSingleton menu10 = new ComposableSingleton(10);
    public static final ComposableSingleton menu11 = new ComposableSingleton(11);
    public static final ComposableSingleton menu12 = new ComposableSingleton(12);
    public static final ComposableSingleton menu13 = new ComposableSingleton(13);
    public static final ComposableSingleton menu14 = new ComposableSingleton(14);
    public static final ComposableSingleton menu15 = new ComposableSingleton(15);
    public static final ComposableSingleton menu16 = new ComposableSingleton(16);
    public static final ComposableSingleton menu17 = new ComposableSingleton(17);
    public static final ComposableSingleton menu18 = new ComposableSingleton(18);
    public static final ComposableSingleton menu19 = new ComposableSingleton(19);
    public static final ComposableSingleton menu20 = new ComposableSingleton(20);
    public static final ComposableSingleton menu21 = new ComposableSingleton(21);
    public static final ComposableSingleton menu22 = new ComposableSingleton(22);
    public static final ComposableSingleton menu23 = new ComposableSingleton(23);
    public static final ComposableSingleton menu24 = new ComposableSingleton(24);
    public static final ComposableSingleton menu25 = new ComposableSingleton(25);
    public static final ComposableSingleton menu26 = new ComposableSingleton(26);
    public static final ComposableSingleton menu27 = new ComposableSingleton(27);
    public static final ComposableSingleton menu28 = new ComposableSingleton(28);
    public static final ComposableSingleton menu29 = new ComposableSingleton(29);

    /**
     * Private so the class is never instantiated; only its static fields are read.
     */
    private MenuWrapper() {
    }
}
