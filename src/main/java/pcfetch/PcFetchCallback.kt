package pcfetch

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.view.View
import cmpdata.CmpApiHelper
import com.lansano.otpublishers.headless.Internal.Log.OTLogger
import com.lansano.otpublishers.headless.Public.OTCallback
import com.lansano.otpublishers.headless.Public.Response.OTResponse
import com.lansano.otpublishers.headless.cmp.ui.tv.fragments.TvParentContainerFragment

/**
 * Ends the preference center data fetch that the TV container started: the banner's progress bar
 * is hidden, then a success opens the screen that was asked for (the Preference Center when
 * [isFromPC], else the IAB vendor list) and a failure shows the error dialog. Runs on the main
 * thread and only while the container is still added.
 */
class PcFetchCallback(
    private val fragment: TvParentContainerFragment,
    private val isFromPC: Boolean,
    private val context: Context
) : OTCallback {

    override fun onSuccess(otSuccessResponse: OTResponse) {
        Handler(Looper.getMainLooper()).post {
            if (!fragment.isAdded) return@post
            fragment.bannerFragment?.progressBar?.visibility = View.GONE
            if (isFromPC) {
                fragment.showOnErrorPreferenceCenter()
            } else {
                fragment.showVendorList(null, onVendorList = false, isGoogleVendorList = false)
            }
        }
    }

    override fun onFailure(otErrorResponse: OTResponse) {
        OTLogger.log(6, "OTCMP", "TV preference center: data fetch failed")
        Handler(Looper.getMainLooper()).post {
            if (!fragment.isAdded) return@post
            fragment.bannerFragment?.progressBar?.visibility = View.GONE
            CmpApiHelper.showErrorDialog(context, null)
        }
    }
}
