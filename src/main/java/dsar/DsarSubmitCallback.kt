package dsar

import app.consent.GlobalOptOutUtils
import com.lansano.otpublishers.headless.cmp.globaloptout.data.GlobalOptOutData
import com.lansano.otpublishers.headless.cmp.ui.tv.fragments.TvParentContainerFragment

/**
 * The global opt-out dialog's submit on TV: the opt-out UI is no longer shown for the host
 * activity and consent is saved with the dialog's status and event name (like the cancel and
 * close callbacks). [optOutData] and [linkedPurposeIds] are what the request was shown for.
 */
class DsarSubmitCallback(
    private val fragment: TvParentContainerFragment,
    private val optOutData: GlobalOptOutData,
    private val eventName: String,
    private val status: Int,
    private val linkedPurposeIds: List<String>,
) : Function1<String, Unit> {

    /** [email] is the address entered in the dialog. */
    override fun invoke(email: String) {
        fragment.fragmentActivity?.let {
            GlobalOptOutUtils.setShouldShowGlobalOptOutUi(it, false)
        }
        fragment.startSaveConsent(status, eventName)
    }
}
