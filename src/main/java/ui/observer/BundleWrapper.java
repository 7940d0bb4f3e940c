/*
 * Keeps a clone of a Bundle, empty by default, so adding or removing keys in the caller's bundle
 * leaves this copy unchanged.
 */
package ui.observer;

import android.os.Bundle;

import app.support3.TraceConfig;

public final class BundleWrapper {
   public static final TraceConfig logger;
   public final Bundle data;

   static {
      logger = TraceConfig.getInstance();
   }

   public BundleWrapper() {
      this(new Bundle());
   }

   public BundleWrapper(Bundle bundle) {
      this.data = (Bundle)bundle.clone();
   }
}
