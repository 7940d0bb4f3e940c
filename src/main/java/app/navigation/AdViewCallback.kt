/*
 * Loads an ad into an AdManagerAdView when invoked and records the chosen ad unit in the shared
 * selectedAdUnitId state. The mode given at construction decides both the source of the ad unit
 * and whether loading is conditional. Mode 0 always builds a request and loads. Mode 1 and every
 * other mode load only when the state differs from the activity's current value, so repeated calls
 * with an unchanged selection do nothing.
 */
package app.navigation

import androidx.compose.runtime.MutableState
import com.renvevik.activities.NewMainActivity
import com.renvevik.util.Utils

class AdViewCallback(
    @JvmField val selectedAdUnitId: MutableState<String>,
    @JvmField val activity: NewMainActivity,
    @JvmField val mode: Int
) : Function1<com.google.android.gms.ads.admanager.AdManagerAdView, Unit> {

    /**
     * Fixes mode 0, the unconditional load path.
     */
    constructor(activity: NewMainActivity, selectedAdUnitId: MutableState<String>) :
        this(selectedAdUnitId, activity, 0)

    override fun invoke(adView: com.google.android.gms.ads.admanager.AdManagerAdView) {
        when (mode) {
            0 -> {
                val adUnitPrefix = activity.getString(R.string.ad_unit_id)
                val adUnitSuffix = activity.adUnitSuffix
                val request = Utils.getPublisherAdRequest(activity, adUnitPrefix + adUnitSuffix.value)
                // Only the suffix is stored, although the request used the resource prefix plus
                // the suffix.
                selectedAdUnitId.value = adUnitSuffix.value
                adView.loadAd(request)
            }
            1 -> {
                // Reload only when the selected ad unit changed
                val current = selectedAdUnitId.value
                val secondarySuffix = activity.secondaryAdUnitSuffix
                // The comparison is case-sensitive, so a difference in letter case alone counts as
                // a new unit and triggers a load.
                if (!current.equals(secondarySuffix.value, false)) {
                    val request = Utils.getPublisherAdRequest(
                        activity,
                        activity.getString(R.string.ad_unit_id) + secondarySuffix.value
                    )
                    selectedAdUnitId.value = secondarySuffix.value
                    adView.loadAd(request)
                }
            }
            else -> {
                val current = selectedAdUnitId.value
                val adUnitPath = activity.adUnitPath
                if (!current.equals(adUnitPath.value, false)) {
                    val request = Utils.getPublisherAdRequest(activity, adUnitPath.value)
                    selectedAdUnitId.value = adUnitPath.value
                    adView.loadAd(request)
                }
            }
        }
    }
}
