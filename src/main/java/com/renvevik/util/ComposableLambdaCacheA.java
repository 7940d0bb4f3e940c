package com.renvevik.util;

/**
 * Each field wraps one shared ComposableLambda and is built once, when the class first loads.
 */
public abstract class ComposableLambdaCacheA {
   public static final k0.c_2 primaryLambda = new k0.c_2(ComposableLambda.lambda0, false, 915129409);
   public static final k0.c_2 secondaryLambda = new k0.c_2(ComposableLambda.lambda1, false, 1419239884);
   public static final k0.c_2 tertiaryLambda = new k0.c_2(ComposableLambda.lambda2, false, -579690384);
   public static final k0.c_2 quaternaryLambda = new k0.c_2(ComposableLambda.lambda3, false, 2083955914);
   public static final k0.c_2 quinaryLambda = new k0.c_2(ComposableLambda.lambda4, false, 493455646);
}
