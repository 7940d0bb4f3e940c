package ads

import androidx.fragment.app.FragmentActivity
import com.google.android.gms.ads.nativead.NativeCustomFormatAd
import com.renvevik.objects.AdUnit

/**
 * Stores a loaded custom-format (native) ad in the caller's map under its ad unit id, wrapped in an
 * AdUnit, where the teaser lists look it up (PopupArticleHelper.loadAdViews). variant is kept for
 * the callers that pass it; every variant stores the ad the same way.
 */
class NativeAdLoadedListener(
    private val nativeAdsViewsMap: HashMap<String, Any>,
    private val adId: String,
    private val activity: FragmentActivity,
    private val variant: Int
) : NativeCustomFormatAd.OnCustomFormatAdLoadedListener {
    override fun onCustomFormatAdLoaded(ad: NativeCustomFormatAd) {
        nativeAdsViewsMap[adId] = AdUnit(ad, activity)
    }
}
