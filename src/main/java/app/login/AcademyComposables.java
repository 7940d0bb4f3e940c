/*
 * Builds eight ComposableLambdaImpl objects once, when the class is initialized, and exposes them
 * as static finals, so every read returns the same instance. Each is built from a fixed int key,
 * tracking turned off, and a content block held elsewhere. Callers can therefore hand Compose an
 * unchanging lambda reference instead of building a new one at each use.
 */
package app.login;

public abstract class AcademyComposables {
    public static final androidx.compose.runtime.internal.ComposableLambdaImpl headerCache = new androidx.compose.runtime.internal.ComposableLambdaImpl(-1290633290, false, ComposableSingletons.lambda22);
    public static final androidx.compose.runtime.internal.ComposableLambdaImpl bodyCache = new androidx.compose.runtime.internal.ComposableLambdaImpl(1255302950, false, ComposableSingletons.lambda23);
    public static final androidx.compose.runtime.internal.ComposableLambdaImpl buttonCache = new androidx.compose.runtime.internal.ComposableLambdaImpl(423498906, false, ComposableSingletons.lambda24);
    public static final androidx.compose.runtime.internal.ComposableLambdaImpl iconCache = new androidx.compose.runtime.internal.ComposableLambdaImpl(118336127, false, ComposableSingletons.lambda25);
    public static final androidx.compose.runtime.internal.ComposableLambdaImpl titleCache = new androidx.compose.runtime.internal.ComposableLambdaImpl(-759712611, false, ComposableSingletons.lambda26);
    public static final androidx.compose.runtime.internal.ComposableLambdaImpl subtitleCache = new androidx.compose.runtime.internal.ComposableLambdaImpl(-100385240, false, ComposableSingletons.lambda27);
    /**
     * Unlike the six fields above, this field and dismissCache wrap blocks from ButtonContent
     * rather than ComposableSingletons lambdas.
     */
    public static final androidx.compose.runtime.internal.ComposableLambdaImpl dialogCache = new androidx.compose.runtime.internal.ComposableLambdaImpl(65494546, false, ButtonContent.outlinedButtonLarge);
    public static final androidx.compose.runtime.internal.ComposableLambdaImpl dismissCache = new androidx.compose.runtime.internal.ComposableLambdaImpl(279311689, false, ButtonContent.outlinedButtonSmall);
}
