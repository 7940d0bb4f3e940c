package app.login;

/**
 * Each field pairs one ComposableSingletons lambda with a fixed int key. progressCache takes
 * lambda13, so lambda numbers do not follow field order.
 */
public abstract class LoginScreenComposables {
    public static final k0.c_2 headerCache = new k0.c_2(ComposableSingletons.lambda12, false, -1170760656);
    public static final k0.c_2 logoCache = new k0.c_2(ComposableSingletons.lambda14, false, 2004477220);
    public static final k0.c_2 titleCache = new k0.c_2(ComposableSingletons.lambda15, false, 1735618838);
    public static final k0.c_2 subtitleCache = new k0.c_2(ComposableSingletons.lambda16, false, 1103541085);
    public static final k0.c_2 helpCache = new k0.c_2(ComposableSingletons.lambda17, false, 1242829723);
    public static final k0.c_2 termsCache = new k0.c_2(ComposableSingletons.lambda18, false, 31779287);
    public static final k0.c_2 privacyCache = new k0.c_2(ComposableSingletons.lambda19, false, -1980049391);
    public static final k0.c_2 footerCache = new k0.c_2(ComposableSingletons.lambda20, false, -1581959470);
    public static final k0.c_2 errorCache = new k0.c_2(ComposableSingletons.lambda21, false, 1014226560);
    public static final k0.c_2 progressCache = new k0.c_2(ComposableSingletons.lambda13, false, -2089766493);
}
