/*
 * Holds thirty public static final ComposableSingleton fields, lambda0 through lambda29, built
 * once when the class is first initialised and then shared by every caller that reads them. The
 * number passed to each constructor equals the field's suffix, so lambdaN always holds the
 * instance built with N. Readers reach the fields statically, since the class cannot be
 * instantiated.
 */
package app.login;

/**
 * Another R8-merged holder of thirty shared composable lambdas that ComposableLambdaCache wraps.
 * Their bodies are the same group-skipping body ComposableSingleton gives its slots; each field is
 * its own instance.
 */
public final class ComposableSingletons2 {
    /**
     * Static final initialisers run in declaration order during class initialisation, so all
     * thirty instances exist before any field is first read, and none can be replaced later.
     */
    public static final ComposableSingleton lambda0 = new ComposableSingleton(0);
    public static final ComposableSingleton lambda1 = new ComposableSingleton(1);
    public static final ComposableSingleton lambda2 = new ComposableSingleton(2);
    public static final ComposableSingleton lambda3 = new ComposableSingleton(3);
    public static final ComposableSingleton lambda4 = new ComposableSingleton(4);
    public static final ComposableSingleton lambda5 = new ComposableSingleton(5);
    public static final ComposableSingleton lambda6 = new ComposableSingleton(6);
    public static final ComposableSingleton lambda7 = new ComposableSingleton(7);
    public static final ComposableSingleton lambda8 = new ComposableSingleton(8);
    public static final ComposableSingleton lambda9 = new ComposableSingleton(9);
    public static final ComposableSingleton lambda10 = new ComposableSingleton(10);
    public static final ComposableSingleton lambda11 = new ComposableSingleton(11);
    public static final ComposableSingleton lambda12 = new ComposableSingleton(12);
    public static final ComposableSingleton lambda13 = new ComposableSingleton(13);
    public static final ComposableSingleton lambda14 = new ComposableSingleton(14);
    public static final ComposableSingleton lambda15 = new ComposableSingleton(15);
    public static final ComposableSingleton lambda16 = new ComposableSingleton(16);
    public static final ComposableSingleton lambda17 = new ComposableSingleton(17);
    public static final ComposableSingleton lambda18 = new ComposableSingleton(18);
    public static final ComposableSingleton lambda19 = new ComposableSingleton(19);
    public static final ComposableSingleton lambda20 = new ComposableSingleton(20);
    public static final ComposableSingleton lambda21 = new ComposableSingleton(21);
    public static final ComposableSingleton lambda22 = new ComposableSingleton(22);
    public static final ComposableSingleton lambda23 = new ComposableSingleton(23);
    public static final ComposableSingleton lambda24 = new ComposableSingleton(24);
    public static final ComposableSingleton lambda25 = new ComposableSingleton(25);
    public static final ComposableSingleton lambda26 = new ComposableSingleton(26);
    public static final ComposableSingleton lambda27 = new ComposableSingleton(27);
    public static final ComposableSingleton lambda28 = new ComposableSingleton(28);
    /**
     * The last slot: the arguments run from 0 up to 29 here, with no gaps or repeats, one per
     * field.
     */
    public static final ComposableSingleton lambda29 = new ComposableSingleton(29);

    /**
     * Private and empty, so no instance can be made outside the class, and none is made inside it;
     * it serves only as a static holder.
     */
    private ComposableSingletons2() {
    }
}
