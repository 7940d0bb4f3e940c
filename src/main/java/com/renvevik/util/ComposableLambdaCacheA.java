/*
 * Wraps lambda0 to lambda4 from ComposableLambda in ComposableLambdaImpl so they can be passed
 * wherever a composable lambda is expected; the static fields are built once when the class
 * initialises and are then shared.
 */
package com.renvevik.util;

public abstract class ComposableLambdaCacheA {
   /**
    * The integer is this lambda's constant group key, so the group is identified the same way on
    * every composition, and false means the lambda is not tracked.
    */
   public static final androidx.compose.runtime.internal.ComposableLambdaImpl primaryLambda = new androidx.compose.runtime.internal.ComposableLambdaImpl(915129409, false, ComposableLambda.lambda0);
   public static final androidx.compose.runtime.internal.ComposableLambdaImpl secondaryLambda = new androidx.compose.runtime.internal.ComposableLambdaImpl(1419239884, false, ComposableLambda.lambda1);
   public static final androidx.compose.runtime.internal.ComposableLambdaImpl tertiaryLambda = new androidx.compose.runtime.internal.ComposableLambdaImpl(-579690384, false, ComposableLambda.lambda2);
   public static final androidx.compose.runtime.internal.ComposableLambdaImpl quaternaryLambda = new androidx.compose.runtime.internal.ComposableLambdaImpl(2083955914, false, ComposableLambda.lambda3);
   public static final androidx.compose.runtime.internal.ComposableLambdaImpl quinaryLambda = new androidx.compose.runtime.internal.ComposableLambdaImpl(493455646, false, ComposableLambda.lambda4);
}
