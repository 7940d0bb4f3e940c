/*
 * Makes the ad view, and its parent when that parent is a View, visible once an ad loads; a failed
 * load leaves visibility unchanged.
 */
package app.navigation

import android.view.View
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.admanager.AdManagerAdView

class AdViewListener(
    val adView: AdManagerAdView,
) : AdListener() {
    override fun onAdLoaded() {
        adView.visibility = View.VISIBLE
        try {
            (adView.parent as? View)?.visibility = View.VISIBLE
        } catch (_: Exception) {
        }
    }

    override fun onAdFailedToLoad(adError: LoadAdError) {
    }
}
