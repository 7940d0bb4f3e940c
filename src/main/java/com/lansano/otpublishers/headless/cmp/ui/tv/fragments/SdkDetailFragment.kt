package com.lansano.otpublishers.headless.cmp.ui.tv.fragments

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.lansano.otpublishers.headless.Internal.Event.EventHelper
import com.lansano.otpublishers.headless.Public.OTPublishersHeadlessSDK
import com.lansano.otpublishers.headless.cmp.ui.datamodels.PCData
import com.lansano.otpublishers.headless.cmp.ui.uiproperty.FilterProperties
import com.lansano.otpublishers.headless.cmp.ui.uiproperty.UiProperties
import org.json.JSONObject

/**
 * The detail pane of the TV SDK list: the focused SDK's name and description and its consent
 * toggle. With a "toggleStatus" of -1 the SDK has no toggle; otherwise the consent checkbox (or,
 * outside [consentMode], the on/off pair) writes the SDK's consent through
 * OTPublishersHeadlessSDK.updateSDKConsentStatus. Focus requested before the view exists is kept
 * pending ([isRedirectPending]) and carried out by [redirectFocus].
 */
class SdkDetailFragment : Fragment() {
    var actionCallback: PreferenceCenterCallback? = null
    var sdkDetails: JSONObject? = null
    var eventHelper: EventHelper? = null
    var sdkInstance: OTPublishersHeadlessSDK? = null
    var isBottomLayout: Boolean = false
    /** The header view (close icon or button) focus goes to in the bottom layout, if any. */
    var focusViewId: Int? = null
    var isRedirectPending: Boolean = false
    var firstFocusableView: View? = null
    var uiContext: Context? = null

    lateinit var consentCheckBox: CheckBox
    lateinit var onCheckBox: CheckBox
    lateinit var offCheckBox: CheckBox
    /** Set when the SDK has no toggle, so the checkboxes don't change consent. */
    var disabled: Boolean = false
    /** One consent checkbox (true) or an on/off pair (false). */
    var consentMode: Boolean = true

    companion object {
        var uiProperties: UiProperties? = null
        var filterProperties: FilterProperties? = null
        var isSdkListRedirected: Boolean = false
        var sdkListDataModel: PCData? = null
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        uiContext = context
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val context = requireContext()
        val root = LinearLayout(context)
        root.orientation = LinearLayout.VERTICAL
        val details = sdkDetails
        val title = TextView(context)
        title.text = details?.optString("Name")
        val description = TextView(context)
        description.text = details?.optString("Description")
        root.addView(title)
        root.addView(description)

        val sdkId = details?.optString("SdkId")
        disabled = details?.optInt("toggleStatus", 0) == -1 || sdkId.isNullOrEmpty()
        val status = if (sdkId.isNullOrEmpty()) -1 else sdkInstance?.getConsentStatusForSDKId(sdkId) ?: -1
        consentCheckBox = CheckBox(context)
        onCheckBox = CheckBox(context)
        offCheckBox = CheckBox(context)
        consentCheckBox.isChecked = status == 1
        onCheckBox.isChecked = status == 1
        offCheckBox.isChecked = status == 0
        consentCheckBox.isEnabled = !disabled
        onCheckBox.isEnabled = !disabled
        offCheckBox.isEnabled = !disabled
        consentCheckBox.setOnClickListener { updateConsent(consentCheckBox.isChecked) }
        onCheckBox.setOnClickListener {
            updateConsent(true)
            onCheckBox.isChecked = true
            offCheckBox.isChecked = false
        }
        offCheckBox.setOnClickListener {
            updateConsent(false)
            onCheckBox.isChecked = false
            offCheckBox.isChecked = true
        }
        if (consentMode) {
            root.addView(consentCheckBox)
        } else {
            root.addView(onCheckBox)
            root.addView(offCheckBox)
        }
        firstFocusableView = if (disabled) null else if (consentMode) consentCheckBox else onCheckBox
        return root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (isRedirectPending) redirectFocus()
    }

    /** Writes the SDK's consent; nothing happens while the toggle is disabled. */
    fun updateConsent(consent: Boolean) {
        if (disabled) return
        val sdkId = sdkDetails?.optString("SdkId")
        if (!sdkId.isNullOrEmpty()) {
            sdkInstance?.updateSDKConsentStatus(sdkId, consent)
        }
    }

    /** Focuses the first toggle, else the header view, else the pane itself. */
    fun requestInitialFocus(announce: Boolean) {
        val root = view ?: run { isRedirectPending = true; return }
        val target = firstFocusableView?.takeIf { it.visibility == View.VISIBLE }
            ?: focusViewId?.let { activity?.findViewById<View>(it) }
            ?: root
        target.requestFocus()
        if (announce) target.sendAccessibilityEvent(android.view.accessibility.AccessibilityEvent.TYPE_VIEW_FOCUSED)
    }

    /** Carries out a focus move asked for before the view existed. */
    fun redirectFocus() {
        if (view == null) {
            isRedirectPending = true
            return
        }
        isRedirectPending = false
        requestInitialFocus(true)
    }

    /** Shows or hides the pane; showing it moves focus into it. */
    fun setVisible(visible: Boolean) {
        view?.visibility = if (visible) View.VISIBLE else View.GONE
        if (visible) redirectFocus()
    }
}
