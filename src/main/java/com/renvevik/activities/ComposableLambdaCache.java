package com.renvevik.activities;

import runtime.ComposableLambda;

/**
 * Holds one wrapper for each of LAMBDA_0 to LAMBDA_7, built once when the class loads. LAMBDA_8 to
 * LAMBDA_29 have no wrapper here.
 */
public abstract class ComposableLambdaCache {

    public static final ComposableLambda lambdaCache0 = new ComposableLambda(ComposableLambdaSingletons.LAMBDA_0, false, 1987459518);

    public static final ComposableLambda lambdaCache1 = new ComposableLambda(ComposableLambdaSingletons.LAMBDA_1, false, 374672508);

    public static final ComposableLambda lambdaCache2 = new ComposableLambda(ComposableLambdaSingletons.LAMBDA_2, false, 1003263750);

    public static final ComposableLambda lambdaCache3 = new ComposableLambda(ComposableLambdaSingletons.LAMBDA_3, false, -605489542);

    public static final ComposableLambda lambdaCache4 = new ComposableLambda(ComposableLambdaSingletons.LAMBDA_4, false, 1214164991);

    public static final ComposableLambda lambdaCache5 = new ComposableLambda(ComposableLambdaSingletons.LAMBDA_5, false, 1975663546);

    public static final ComposableLambda lambdaCache6 = new ComposableLambda(ComposableLambdaSingletons.LAMBDA_6, false, 866365563);

    public static final ComposableLambda lambdaCache7 = new ComposableLambda(ComposableLambdaSingletons.LAMBDA_7, false, -1585378469);
}
