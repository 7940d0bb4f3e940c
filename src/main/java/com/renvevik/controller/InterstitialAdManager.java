/*
 * Decides when to show a full-screen interstitial. An ad that NewMainActivity already holds is
 * shown at once. Otherwise a page counter in AppState triggers a new ad load every adFrequency
 * calls. No load happens for users with a Google token, logged-in subscribers, users in the
 * onboarding period, or while purchases are blocked or a web purchase is active.
 * InterstitialLoadCallback shows the loaded ad and shares interstitialAd and interstitialShown
 * with this class.
 */
package com.renvevik.controller;

import android.content.Context;
import android.os.Handler;
import android.view.View;

import app.browser.DispatchRunnable;

import com.jalrevel.obradex.R;
import com.renvevik.activities.NewMainActivity;
import com.renvevik.util.HtzAppUtils;
import com.renvevik.util.Utils;

public abstract class InterstitialAdManager
{
    public static com.google.android.gms.ads.admanager.AdManagerInterstitialAd interstitialAd;
    /**
     * The same object as AppState.instance, captured when this class loads.
     */
    public static final AppState appState;
    public static boolean interstitialShown;

    public static void showInterstitialAd(Context context, String pageType, View placeholderView)
    {
        try
        {
            if (context instanceof NewMainActivity)
            {
                NewMainActivity mainActivity = (NewMainActivity)context;
                com.google.android.gms.ads.interstitial.InterstitialAd pending = mainActivity.getAd();
                if (pending != null)
                {
                    pending.show(mainActivity);
                    mainActivity.setAd(null);
                    // Resetting to -1 restarts the page count after the held ad is shown.
                    AppState.instance.adCounter = -1;
                    return;
                }
            }
            // Worked example: with adFrequency 3 and the counter at -1, four calls raise it to 0,
            // 1, 2 and 3, and the fourth call passes. With adFrequency 0 the check short-circuits
            // and the counter is never raised.
            if (appState.adFrequency != 0 && ++appState.adCounter >= appState.adFrequency)
            {
                // The reset comes before the eligibility check, so an ineligible user also starts
                // a new count.
                appState.adCounter = -1;
                if (!UserPreferences.getInstance().isGoogleLoggedIn() && (!UserPreferences.getInstance().isLoggedIn() || !UserPreferences.getInstance().hasSubscription()) && !HtzAppUtils.isInOnboardingPeriod() && !HtzAppUtils.isPurchaseBlocked() && !HtzAppUtils.isWebPurchaseActive())
                {
                    if (context instanceof NewMainActivity)
                    {
                        ((NewMainActivity)context).setAd(null);
                    }
                    // Cleared so the load callback shows the next ad it receives.
                    interstitialShown = false;
                    com.google.android.gms.ads.admanager.AdManagerAdRequest adRequest = Utils.getPublisherAdRequest(context, pageType);
                    if (placeholderView != null)
                    {
                        // 4 is View.INVISIBLE. The placeholder is hidden while loading, and the
                        // failure callback makes it visible again.
                        placeholderView.setVisibility(4);
                    }
                    com.google.android.gms.ads.admanager.AdManagerInterstitialAd.load(context, context.getResources().getString(R.string.maippi_full), adRequest, new InterstitialLoadCallback(context, placeholderView));
                    (new Handler()).postDelayed(new DispatchRunnable(placeholderView, 26), 6000L);
                }
            }
        }
        catch (Exception ignored) {}
    }

    static
    {
        appState = AppState.instance;
        interstitialShown = false;
    }
}
