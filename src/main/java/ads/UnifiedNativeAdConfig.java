package ads;

import nativeads.NativeAdOptions;
import adrequests.NativeAdRequestOptions;

import java.util.Map;

public interface UnifiedNativeAdConfig extends AdBaseInterface {
  NativeAdOptions getNativeAdOptions();

  NativeAdRequestOptions getNativeAdRequestOptions();

  /**
   * Returns {@code true} if a unified native ad has been requested.
   */
  boolean isUnifiedNativeAdRequested();

   /**
    * Returns a raw Map, so callers must cast its keys and values themselves.
    */
   Map getCustomParams();

   boolean isTestMode();
}
