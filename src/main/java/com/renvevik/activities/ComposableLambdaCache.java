/*
 * Wraps the first eight shared lambda bodies, LAMBDA_0 through LAMBDA_7, in Compose runtime lambda
 * holders. Each holder is created once when the class loads, so callers pass the same
 * ComposableLambdaImpl instance on every composition instead of building a new one.
 */
package com.renvevik.activities;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

public abstract class ComposableLambdaCache {

    /**
     * Each holder pairs a fixed integer key with tracked set to false and one stateless body. The
     * body never sees the key, so holder N always runs branch N of the shared switch.
     */
    public static final ComposableLambdaImpl lambdaCache0 = new ComposableLambdaImpl(1987459518, false, ComposableLambdaSingletons.LAMBDA_0);

    public static final ComposableLambdaImpl lambdaCache1 = new ComposableLambdaImpl(374672508, false, ComposableLambdaSingletons.LAMBDA_1);

    public static final ComposableLambdaImpl lambdaCache2 = new ComposableLambdaImpl(1003263750, false, ComposableLambdaSingletons.LAMBDA_2);

    public static final ComposableLambdaImpl lambdaCache3 = new ComposableLambdaImpl(-605489542, false, ComposableLambdaSingletons.LAMBDA_3);

    public static final ComposableLambdaImpl lambdaCache4 = new ComposableLambdaImpl(1214164991, false, ComposableLambdaSingletons.LAMBDA_4);

    public static final ComposableLambdaImpl lambdaCache5 = new ComposableLambdaImpl(1975663546, false, ComposableLambdaSingletons.LAMBDA_5);

    public static final ComposableLambdaImpl lambdaCache6 = new ComposableLambdaImpl(866365563, false, ComposableLambdaSingletons.LAMBDA_6);

    public static final ComposableLambdaImpl lambdaCache7 = new ComposableLambdaImpl(-1585378469, false, ComposableLambdaSingletons.LAMBDA_7);
}
