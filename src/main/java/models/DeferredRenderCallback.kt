package models

import android.content.Context
import androidx.lifecycle.Lifecycle
import cmpdata.CmpApiHelper
import com.lansano.otpublishers.headless.Internal.Log.OTLogger
import com.lansano.otpublishers.headless.Public.OTCallback
import com.lansano.otpublishers.headless.Public.Response.OTResponse
import com.lansano.otpublishers.headless.cmp.ui.mobile.fragments.BannerFragment
import com.lansano.otpublishers.headless.cmp.ui.mobile.fragments.DeferredRenderType

/**
 * Ends a data fetch that a banner screen waits on. While the banner is resumed, a success runs
 * render and a failure shows the error dialog; otherwise the work is left in deferredRender
 * (renderType, or SHOW_ERROR_DIALOG) for the banner's onResume.
 */
internal class DeferredRenderCallback(
    private val fragment: BannerFragment,
    private val label: String,
    private val context: Context,
    private val renderType: DeferredRenderType,
    private val render: () -> Unit
) : OTCallback {

    override fun onSuccess(otSuccessResponse: OTResponse) {
        if (fragment.lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)) {
            render()
        } else {
            OTLogger.log(3, "OTCMP", "$label deferred until the banner resumes")
            fragment.deferredRender = renderType
        }
    }

    override fun onFailure(otErrorResponse: OTResponse) {
        OTLogger.log(6, "OTCMP", "$label: data fetch failed")
        if (fragment.lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)) {
            CmpApiHelper.showErrorDialog(context, null)
        } else {
            fragment.deferredRender = DeferredRenderType.SHOW_ERROR_DIALOG
        }
    }
}
