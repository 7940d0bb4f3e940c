/*
 * Holds ten ComposableLambdaImpl objects, each created during class initialization with its own
 * fixed key, tracking turned off, and a block from ComposableSingletons. Being static finals, they
 * return the same object on every read. Code that passes them as content therefore hands Compose
 * an unchanging reference.
 */
package app.login;

public abstract class LoginScreenComposables {
    /**
     * Field order does not follow the lambda numbering. logoCache through errorCache take lambda14
     * to lambda21, and progressCache, declared last, takes lambda13.
     */
    public static final androidx.compose.runtime.internal.ComposableLambdaImpl headerCache = new androidx.compose.runtime.internal.ComposableLambdaImpl(-1170760656, false, ComposableSingletons.lambda12);
    public static final androidx.compose.runtime.internal.ComposableLambdaImpl logoCache = new androidx.compose.runtime.internal.ComposableLambdaImpl(2004477220, false, ComposableSingletons.lambda14);
    public static final androidx.compose.runtime.internal.ComposableLambdaImpl titleCache = new androidx.compose.runtime.internal.ComposableLambdaImpl(1735618838, false, ComposableSingletons.lambda15);
    public static final androidx.compose.runtime.internal.ComposableLambdaImpl subtitleCache = new androidx.compose.runtime.internal.ComposableLambdaImpl(1103541085, false, ComposableSingletons.lambda16);
    public static final androidx.compose.runtime.internal.ComposableLambdaImpl helpCache = new androidx.compose.runtime.internal.ComposableLambdaImpl(1242829723, false, ComposableSingletons.lambda17);
    public static final androidx.compose.runtime.internal.ComposableLambdaImpl termsCache = new androidx.compose.runtime.internal.ComposableLambdaImpl(31779287, false, ComposableSingletons.lambda18);
    public static final androidx.compose.runtime.internal.ComposableLambdaImpl privacyCache = new androidx.compose.runtime.internal.ComposableLambdaImpl(-1980049391, false, ComposableSingletons.lambda19);
    public static final androidx.compose.runtime.internal.ComposableLambdaImpl footerCache = new androidx.compose.runtime.internal.ComposableLambdaImpl(-1581959470, false, ComposableSingletons.lambda20);
    public static final androidx.compose.runtime.internal.ComposableLambdaImpl errorCache = new androidx.compose.runtime.internal.ComposableLambdaImpl(1014226560, false, ComposableSingletons.lambda21);
    /**
     * Field names and order have no effect on behaviour. The key literal and the wrapped lambda
     * together determine what each object is.
     */
    public static final androidx.compose.runtime.internal.ComposableLambdaImpl progressCache = new androidx.compose.runtime.internal.ComposableLambdaImpl(-2089766493, false, ComposableSingletons.lambda13);
}
