package com.lansano.otpublishers.headless.cmp.ui.tv.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.fragment.app.Fragment
import com.lansano.otpublishers.headless.Public.DataModel.OTConfiguration
import com.lansano.otpublishers.headless.Public.OTEventListener
import com.lansano.otpublishers.headless.Public.OTPublishersHeadlessSDK
import org.json.JSONObject

/**
 * The TV Preference Center, added by [TvParentContainerFragment] into banner_pc_frame under the
 * "OT_PC" back-stack entry. Its button codes go to [tvParentContainerFragment].onButtonClick;
 * [isShowOnErrorMessage] says that it opened after a failed data fetch.
 */
class PreferenceCenterFragment : Fragment() {
    var eventListener: OTEventListener? = null
    var tvParentContainerFragment: TvParentContainerFragment? = null
    var sdk: OTPublishersHeadlessSDK? = null
    var otConfiguration: OTConfiguration? = null
    var isShowOnErrorMessage: Boolean = false

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return FrameLayout(requireContext())
    }

    /** The purpose group whose row has focus in the group list, and its position (-1: none). */
    var focusedPosition: Int = -1
    var focusedItem: JSONObject? = null

    /** Called when a group row takes focus: that group becomes the one the screen describes. */
    fun focusItem(position: Int, item: JSONObject) {
        focusedPosition = position
        focusedItem = item
    }

    /**
     * The container, the SDK that saves the consent and the app's listener, under the names the
     * screen's button actions ([TvActionInvoker]) read.
     */
    val parentContainer: TvParentContainerFragment? get() = tvParentContainerFragment
    val eventSource: OTPublishersHeadlessSDK? get() = sdk
    val ownerTag: OTEventListener? get() = eventListener

    /** Reports a button or key action of this screen to the container. */
    fun onButtonClick(buttonCode: Int) {
        tvParentContainerFragment?.onButtonClick(buttonCode)
    }
}
