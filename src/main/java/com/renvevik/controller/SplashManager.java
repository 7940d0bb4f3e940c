package com.renvevik.controller;

import android.app.Activity;
import android.content.Context;
import android.util.Log;
import android.view.View;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.admanager.AdManagerAdRequest;
import com.google.android.gms.ads.admanager.AdManagerInterstitialAd;
import com.google.android.gms.ads.admanager.AdManagerInterstitialAdLoadCallback;
import com.renvevik.util.Utils;
import com.jalrevel.obradex.R;

public class SplashManager {

    /**
     * The controller is captured once when the class loads.
     */
    static MainController controller = MainController.getInstance();

    private Context context;

    public SplashManager(Context context) {
        this.context = context;
    }

    private static AdManagerInterstitialAd interstitial;

    private static boolean splashLoaded = false;

    /**
     * Hides the main view while the interstitial loads, and shows it again when loading fails or
     * the ad is dismissed.
     */
    private static void advertiseMaavaron(final Context context, String location, final View mainView) {
        splashLoaded = false;
        AdManagerAdRequest adRequest = Utils.getPublisherAdRequest(context,
                location);
        if (mainView != null)
            mainView.setVisibility(View.INVISIBLE);
        AdManagerInterstitialAd.load(context, context.getResources().getString(
                R.string.dfp_maavaron_id), adRequest, new AdManagerInterstitialAdLoadCallback() {
                    @Override
                    public void onAdLoaded(AdManagerInterstitialAd ad) {
                        try {
                            interstitial = ad;
                            interstitial
                                    .setFullScreenContentCallback(new FullScreenContentCallback() {
                                        @Override
                                        public void onAdDismissedFullScreenContent() {
                                            if (mainView != null)
                                                mainView.setVisibility(View.VISIBLE);
                                        }

                                        @Override
                                        public void onAdFailedToShowFullScreenContent(AdError adError) {
                                            Log.d("TAG", "The ad failed to show.");
                                        }

                                        @Override
                                        public void onAdShowedFullScreenContent() {
                                            // The reference is dropped once shown, because an
                                            // interstitial ad object can be shown only once.
                                            interstitial = null;
                                            Log.d("TAG", "The ad was shown.");
                                        }
                                    });

                            // splashLoaded, reset at the start of each load, allows at most one
                            // show per request. context must be an Activity here; checkMaavaronAd
                            // passes one.
                            if (!splashLoaded) {
                                interstitial.show((Activity) context);
                                MainController.getInstance().afterMaavaron = true;
                                splashLoaded = true;
                            }

                        } catch (Exception e) {
                            Log.e("SplashManager", e.getMessage(), e);
                        }
                    }

                    @Override
                    public void onAdFailedToLoad(LoadAdError adError) {
                        interstitial = null;
                        if (mainView != null)
                            mainView.setVisibility(View.VISIBLE);
                    }
                });
    }

    /**
     * Does nothing unless controller.needToAd() is true; any exception is swallowed.
     */
    public static void checkMaavaronAd(Activity context, String section, View mainView) {
        try {
            if (controller.needToAd()) {
                // && binds tighter than ||, so the ad is skipped for a logged-in user with a
                // product, or for a Google subscriber.
                if (Preferences.getInstance().isLoggedIn() && Preferences.getInstance().hasProduct()
                        || Preferences.getInstance().isGoogleSubscriber()) {
                } else {
                    advertiseMaavaron(context, section, mainView);
                }
            }
        } catch (Exception e) {
        }
    }
}
