/*
 * Holds ComposableLambdaImpl wrappers for lambda5 to lambda8, built once at class initialisation
 * and shared by every user.
 */
package com.renvevik.util;

public abstract class ComposableLambdaCacheB {
   /**
    * Each wrapper pairs one constant group key with the untracked flag false and exactly one
    * ComposableLambda instance.
    */
   public static final androidx.compose.runtime.internal.ComposableLambdaImpl lambdaOne = new androidx.compose.runtime.internal.ComposableLambdaImpl(-612213579, false, ComposableLambda.lambda5);
   public static final androidx.compose.runtime.internal.ComposableLambdaImpl lambdaTwo = new androidx.compose.runtime.internal.ComposableLambdaImpl(2139068238, false, ComposableLambda.lambda6);
   public static final androidx.compose.runtime.internal.ComposableLambdaImpl lambdaThree = new androidx.compose.runtime.internal.ComposableLambdaImpl(-1322427992, false, ComposableLambda.lambda7);
   public static final androidx.compose.runtime.internal.ComposableLambdaImpl lambdaFour = new androidx.compose.runtime.internal.ComposableLambdaImpl(-1074394152, false, ComposableLambda.lambda8);
}
