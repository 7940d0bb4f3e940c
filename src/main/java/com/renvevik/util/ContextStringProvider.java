package com.renvevik.util;

import android.content.Context;

/**
 * Implementations derive the label from whichever Context is passed on each call.
 */
public interface ContextStringProvider {
   /**
    * Returns a string for the given context.
    */
   String resolveLabel(Context ctx);
}
