package com.renvevik.util;

/**
 * This follows the ComposableLambdaCacheA pattern, covering lambda5 through lambda8.
 */
public abstract class ComposableLambdaCacheB {
   public static final k0.c_2 lambdaOne = new k0.c_2(ComposableLambda.lambda5, false, -612213579);
   public static final k0.c_2 lambdaTwo = new k0.c_2(ComposableLambda.lambda6, false, 2139068238);
   public static final k0.c_2 lambdaThree = new k0.c_2(ComposableLambda.lambda7, false, -1322427992);
   public static final k0.c_2 lambdaFour = new k0.c_2(ComposableLambda.lambda8, false, -1074394152);
}
