/*
 * Provides nine shared composable bodies that emit no content, each usable as a Function2 taking a
 * Composer and changed flags. Every index runs the same logic: when the flags show nothing changed
 * and the Composer is skipping, the body jumps to the end of its group; otherwise it does nothing.
 * In both cases it returns Unit. ComposableLambdaCacheA and ComposableLambdaCacheB wrap these
 * instances as Compose lambdas.
 */
package com.renvevik.util;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposableLambda implements Function2 {
   /**
    * Selects the switch branch; 0 to 7 have their own case, while 8 or any other value reaches
    * default, which behaves the same way.
    */
   public final int index;

   /**
    * Created once at class load and shared; the two cache classes wrap lambda0 to lambda8.
    */
   public static final ComposableLambda lambda0 = new ComposableLambda(0);
   public static final ComposableLambda lambda1 = new ComposableLambda(1);
   public static final ComposableLambda lambda2 = new ComposableLambda(2);
   public static final ComposableLambda lambda3 = new ComposableLambda(3);
   public static final ComposableLambda lambda4 = new ComposableLambda(4);
   public static final ComposableLambda lambda5 = new ComposableLambda(5);
   public static final ComposableLambda lambda6 = new ComposableLambda(6);
   public static final ComposableLambda lambda7 = new ComposableLambda(7);
   public static final ComposableLambda lambda8 = new ComposableLambda(8);

   public ComposableLambda(int index) {
      this.index = index;
   }

   @Override
   public final Object invoke(Object p1, Object p2) {
      // Each branch casts p1 to Composer and p2 to Number, so arguments of any other type throw
      // ClassCastException.
      switch (index) {
         case 0: {
            Composer composer = (Composer) p1;
            // Mask 0xB keeps bits 0, 1 and 3 of the flags, and only the result 2 (bit 1 set, bits
            // 0 and 3 clear) permits skipping; for example, flags 2 give 2 and may skip, while
            // flags 3 give 3 and the body runs.
            if ((((Number) p2).intValue() & 0xB) == 2 && composer.getSkipping()) {
               composer.skipToGroupEnd();
            }
            return Unit.INSTANCE;
         }
         case 1: {
            Composer composer = (Composer) p1;
            if ((((Number) p2).intValue() & 0xB) == 2 && composer.getSkipping()) {
               composer.skipToGroupEnd();
            }
            return Unit.INSTANCE;
         }
         case 2: {
            Composer composer = (Composer) p1;
            if ((((Number) p2).intValue() & 0xB) == 2 && composer.getSkipping()) {
               composer.skipToGroupEnd();
            }
            return Unit.INSTANCE;
         }
         case 3: {
            Composer composer = (Composer) p1;
            if ((((Number) p2).intValue() & 0xB) == 2 && composer.getSkipping()) {
               composer.skipToGroupEnd();
            }
            return Unit.INSTANCE;
         }
         case 4: {
            Composer composer = (Composer) p1;
            if ((((Number) p2).intValue() & 0xB) == 2 && composer.getSkipping()) {
               composer.skipToGroupEnd();
            }
            return Unit.INSTANCE;
         }
         case 5: {
            Composer composer = (Composer) p1;
            if ((((Number) p2).intValue() & 0xB) == 2 && composer.getSkipping()) {
               composer.skipToGroupEnd();
            }
            return Unit.INSTANCE;
         }
         case 6: {
            Composer composer = (Composer) p1;
            if ((((Number) p2).intValue() & 0xB) == 2 && composer.getSkipping()) {
               composer.skipToGroupEnd();
            }
            return Unit.INSTANCE;
         }
         case 7: {
            Composer composer = (Composer) p1;
            if ((((Number) p2).intValue() & 0xB) == 2 && composer.getSkipping()) {
               composer.skipToGroupEnd();
            }
            return Unit.INSTANCE;
         }
         default: {
            Composer composer = (Composer) p1;
            if ((((Number) p2).intValue() & 0xB) == 2 && composer.getSkipping()) {
               composer.skipToGroupEnd();
            }
            return Unit.INSTANCE;
         }
      }
   }
}
