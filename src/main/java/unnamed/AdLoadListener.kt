/*
 * Ad listener that ignores load failures and, for variant 0, also drops the loaded callback; any
 * other variant passes it on to the base AdListener.
 */
package unnamed

import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.LoadAdError

class AdLoadListener(val variant: Int) : AdListener() {
    private fun release() {}

    // Load failures are ignored.
    override fun onAdFailedToLoad(error: LoadAdError) {}

    override fun onAdLoaded() {
        when (variant) {
            0 -> {}
            else -> super.onAdLoaded()
        }
    }
}
