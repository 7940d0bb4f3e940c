package app.login;

/**
 * The first six caches wrap ComposableSingletons lambdas; dialogCache and dismissCache wrap
 * ButtonContent values instead. Every key is fixed and distinct.
 */
public abstract class AcademyComposables {
    public static final k0.c_2 headerCache = new k0.c_2(ComposableSingletons.lambda22, false, -1290633290);
    public static final k0.c_2 bodyCache = new k0.c_2(ComposableSingletons.lambda23, false, 1255302950);
    public static final k0.c_2 buttonCache = new k0.c_2(ComposableSingletons.lambda24, false, 423498906);
    public static final k0.c_2 iconCache = new k0.c_2(ComposableSingletons.lambda25, false, 118336127);
    public static final k0.c_2 titleCache = new k0.c_2(ComposableSingletons.lambda26, false, -759712611);
    public static final k0.c_2 subtitleCache = new k0.c_2(ComposableSingletons.lambda27, false, -100385240);
    public static final k0.c_2 dialogCache = new k0.c_2(ButtonContent.outlinedButtonLarge, false, 65494546);
    public static final k0.c_2 dismissCache = new k0.c_2(ButtonContent.outlinedButtonSmall, false, 279311689);
}
