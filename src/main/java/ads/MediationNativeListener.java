package ads;

import com.google.android.gms.ads.mediation.MediationNativeAdapter;
import com.google.android.gms.internal.ads.zzbgr;

import ads.AdError;

/**
 * Each callback receives the adapter that raised it, so one listener can serve several adapters.
 */
public interface MediationNativeListener {
  /**
   * Callback to be invoked when an ad has failed to load.
   *
   * @param adError the error describing why the ad failed to load.
   */
  void onAdFailedToLoad(MediationNativeAdapter mediationNativeAdapter, AdError adError);

  /**
   * Callback to be invoked when an ad has been successfully loaded.
   */
  void onAdLoaded(MediationNativeAdapter mediationNativeAdapter, NativeAdData nativeAd);

  /**
   * Callback to be invoked when the ad has been opened.
   */
  void onAdOpened(MediationNativeAdapter mediationNativeAdapter);

  /**
   * Callback to be invoked when an ad has been clicked.
   */
  void onAdClicked(MediationNativeAdapter mediationNativeAdapter);

  /**
   * Callback to be invoked when the ad has been closed.
   */
  void onAdClosed(MediationNativeAdapter mediationNativeAdapter);

  /**
   * Called when an impression is recorded for the ad.
   */
  void onAdImpression(MediationNativeAdapter mediationNativeAdapter);

  /**
   * Receives the adapter and an object of type zzbgr.
   */
  void zzd(MediationNativeAdapter mediationNativeAdapter, zzbgr loadedAd);

  /**
   * Same arguments as zzd, plus a string.
   */
  void zze(MediationNativeAdapter mediationNativeAdapter, zzbgr loadedAd,
      String text);
}
