/*
 * A stateless value type: every instance equals every other, hashCode is the same constant for
 * all, and toString returns one fixed description string.
 */
package com.renvevik.util;

public final class HomepageConfig {
   @Override
   public final int hashCode() {
      // Integer.hashCode(9) is 9, so this is (9 - 1913574111) * 961, which wraps in int arithmetic
      // to -698709334 for every instance.
      return (Integer.hashCode(9) + -1913574111) * 961;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) return true;
      if (!(other instanceof HomepageConfig)) return false;
      ((HomepageConfig) other).getClass();
      return true;
   }

   @Override
   public final String toString() {
      return "HomepageObjectConfig(tableType=2, objId=assets[\"142\",\"137\",\"164\",\"145\",\"9001\",\"9004\",\"29.10.@CCO\",\"30.10.!DJI\",\"33.10.!SPX\"], fields=\u05e9\u05dd \u05e0\u05d9\u05d9\u05e8, \u05e9\u05e2\u05e8 \u05d0\u05d7\u05e8\u05d5\u05df, % \u05e9\u05d9\u05e0\u05d5\u05d9, queryFields=name value changePercentage type subType id, itemCount=9, sortField=null, sortOrder=null)";
   }
}
