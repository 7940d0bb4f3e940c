/*
 * Shows the universal consent preference centre as a bottom sheet. onCreate picks up the SDK and
 * its ucpHandler. onCreateView inflates the layout, fills the title and texts from
 * CmpUiPropertyParser.loadUcpData, and hands the ucpHandler to PreferenceCenterAdapter for the
 * purpose rows. The sdk field is passed to the SDK list and vendor list sheets, so the consent
 * they change is what this sheet's save stores. An SDK given through setHeadlessSdk before
 * onCreate is the one used; otherwise one is built from the context.
 */
package com.lansano.otpublishers.headless.cmp.ucp.ui.fragments

import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.content.res.Configuration
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.view.ContextThemeWrapper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import app.support.ConsentUiUtils

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.lansano.otpublishers.headless.R
import com.lansano.otpublishers.headless.Internal.Event.EventHelper
import com.lansano.otpublishers.headless.Internal.Helper.ConsentHelper
import com.lansano.otpublishers.headless.Internal.Helper.PurposesDataUtils
import com.lansano.otpublishers.headless.Internal.Helper.ucpHandler
import com.lansano.otpublishers.headless.Internal.OTStringUtils
import com.lansano.otpublishers.headless.Public.DataModel.OTConfiguration
import com.lansano.otpublishers.headless.Public.OTPublishersHeadlessSDK
import com.lansano.otpublishers.headless.UI.BannerActionListener
import com.lansano.otpublishers.headless.cmp.CmpUiPropertyParser
import com.lansano.otpublishers.headless.cmp.buildSdkList
import com.lansano.otpublishers.headless.cmp.ucp.ui.adapters.PreferenceCenterAdapter
import com.lansano.otpublishers.headless.cmp.ui.mobile.fragments.MobileConsentFragment
import org.json.JSONArray

import app.service.ColorUtils
import ucp.CustomPrefsData

/**
 * Bottom-sheet preference center that lists custom preference purposes and saves consent through
 * the SDK when confirmed. Opened from settings (OTPublishersHeadlessSDK.showPreferenceCenterUI) and
 * from the banner's cookie settings ([newInstance], with the banner's SDK): the banner hears 1
 * after a save (it closes too) and 2 when the centre closes. Its links open the SDK list and the
 * vendor list, whose switches change consent in the centre's SDK until the save.
 */
class PreferenceCenterFragment :
    BottomSheetDialogFragment(),
    View.OnClickListener,
    BannerActionListener {

    /**
     * Created in onCreate. Here it only acts as a gate: the configuration-change handling and the
     * configured text colours run only while it is non-null.
     */
    var uiHelper: ConsentHelper? = null
    /**
     * Assigned from context at the start of onCreateView. It is therefore null in the first
     * onCreate unless a caller set it beforehand.
     */
    var fragmentContext: Context? = null
    /**
     * Stored by the show listener, so it stays null until the sheet is first shown, and a
     * configuration change before then does nothing.
     */
    var config: BottomSheetDialog? = null
    var sdk: OTPublishersHeadlessSDK? = null
    /**
     * Filled in onCreateView. The !! on its title requires loadUcpData to return a value.
     */
    var preferenceData: CustomPrefsData? = null

    lateinit var title: TextView
    lateinit var mainText: TextView
    lateinit var saveConsentPreferences: Button
    lateinit var recyclerView: RecyclerView
    lateinit var mainInfoText: TextView
    lateinit var closeConsentPref: ImageView
    lateinit var otPoweredByLogo: TextView
    lateinit var headerDivider: View

    /**
     * The SDK's ucpHandler. While it is null, the recycler gets no adapter and lists no purposes.
     */
    var dataHandler: PurposesDataUtils? = null

    var eventListener: EventHelper? = null
    var otConfiguration: OTConfiguration? = null
    /**
     * Hears 1 from a save and 2 from every dismissal, so a save reports 1 and then 2.
     */
    var fragmentListener: BannerActionListener? = null

    /**
     * This has to run before onCreate for ucpHandler to be taken from this SDK there. onCreateView
     * only replaces sdk while it is still null.
     */
    fun setHeadlessSdk(sdk: OTPublishersHeadlessSDK) {
        this.sdk = sdk
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // This covers each way the sheet goes away: save, close button or dismissal by the system.
        fragmentListener?.onFragmentClosed(2)
    }

    override fun onFragmentClosed(pos: Int) {
        // A sheet opened from here that reports 1 closes this one as well; any other value is
        // ignored.
        if (pos==1) closeSheet()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        dialog.setOnShowListener { dialogInterface ->
            // Keep the shown sheet and initialize its BottomSheetBehavior
            this.config = dialogInterface as BottomSheetDialog
            // If the bottom-sheet frame is not found, the behaviour keeps its defaults.
            val parentLayout = dialog.findViewById<FrameLayout>(com.lansano.otpublishers.headless.R.id.design_bottom_sheet)
            parentLayout?.let {
                val behaviour = BottomSheetBehavior.from(it)
                // Expanded and not hideable, the sheet opens at full height and cannot be dragged
                // down into the hidden state.
                behaviour.state = BottomSheetBehavior.STATE_EXPANDED
                behaviour.isHideable = false
            }
        }
        return dialog
    }

    override fun onClick(view: View) {
        when (view.id) {
            R.id.ucp_pref_save -> {
                // The SDK is assigned in onCreate or onCreateView at the latest, which the !!
                // depends on.
                sdk!!.saveConsent("UC Preference Center - Confirm")
                // This is reported before dismissal, so the listener sees 1 ahead of the 2 sent
                // from onDismiss.
                fragmentListener?.onFragmentClosed(1)
                closeSheet()
            }

            R.id.ucp_pref_close -> {
                closeSheet()
            }
        }
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // The bottom-sheet setup is reapplied for the new configuration, but only once the dialog
        // has been shown and stored.
        uiHelper?.let {
            config?.let { dialog -> ConsentUiUtils.setupBottomSheet(activity, dialog) }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The fragment instance, with its sdk and listeners, survives the activity being
        // recreated.
        retainInstance = true
        // This only runs when a caller assigned fragmentContext without an SDK.
        if (fragmentContext != null && sdk == null) {
            sdk = OTPublishersHeadlessSDK(fragmentContext!!)
        }
        sdk?.let { dataHandler = it.ucpHandler }
        uiHelper = ConsentHelper()
        ConsentUiUtils.applyOtTheme(this, activity, "OT_UC_PURPOSES")
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        fragmentContext = context
        fragmentContext?.let {
            val v: View
            // With the custom theme, inflation goes through a context wrapped in the full-screen
            // bottom-sheet style; otherwise the inflater's own theme applies.
            if (OTStringUtils.shouldUseCustomTheme(it)) {
                val newContext = ContextThemeWrapper(
                    it,
                    R.style.OTFullScreenBSDFragmentDialog
                )
                val localInflater = inflater.cloneInContext(newContext)
                v = localInflater.inflate(
                    R.layout.ucp_fragment_preference_center,
                    container,
                    false
                )
            } else {
                v = inflater.inflate(R.layout.ucp_fragment_preference_center, container, false)
            }

            ConsentHelper.getUIThemeMode(it, null)
            // Opened by OTPublishersHeadlessSDK.showPreferenceCenterUI nothing assigned an SDK
            // before onCreate; the one made here for the context backs the switches and the save.
            if (sdk == null) {
                sdk = OTPublishersHeadlessSDK(it)
                dataHandler = sdk?.ucpHandler
            }

            recyclerView = v.findViewById(R.id.ucp_pref_detail_rv)
            recyclerView.setHasFixedSize(true)
            recyclerView.layoutManager = LinearLayoutManager(activity)

            title = v.findViewById(R.id.ucp_pref_title)
            saveConsentPreferences = v.findViewById(R.id.ucp_pref_save)
            mainText = v.findViewById(R.id.ucp_pref_main_text)
            mainInfoText = v.findViewById(R.id.ucp_pref_info_text)
            closeConsentPref = v.findViewById(R.id.ucp_pref_close)
            headerDivider = v.findViewById(R.id.ucp_pref_header_divider)
            closeConsentPref.setOnClickListener { closeSheet() }
            otPoweredByLogo = v.findViewById(R.id.logo_view)

            saveConsentPreferences.setOnClickListener(this)
            // This replaces the lambda set just above, and the close button still ends in
            // closeSheet through onClick.
            closeConsentPref.setOnClickListener(this)

            // The SDK list and the vendor list change consent in this centre's SDK; its save
            // stores it. Each link shows only when the stored data has SDKs or vendors to list.
            val sdkListLink = v.findViewById<TextView>(R.id.ucp_pref_sdk_list)
            // A missing key parses as an empty array, while a malformed stored string makes
            // JSONArray throw here.
            val groups = JSONArray(it.getSharedPreferences(
                "com.lansano.otpublishers.headless.preference.OT_CMP_DEFAULT_USER", 0
            ).getString("OT_CMP_PC_GROUPS", null) ?: "[]")
            // Entries that are not objects are skipped. An object without groupId contributes an
            // empty string.
            val groupIds = (0 until groups.length()).mapNotNull { i -> groups.optJSONObject(i)?.optString("groupId") }
            sdkListLink.visibility = if (buildSdkList(groupIds, groups).length() > 0) View.VISIBLE else View.GONE
            sdkListLink.setOnClickListener {
                // This sheet is passed as the listener, so a report of 1 from the SDK list also
                // closes the centre.
                MobileConsentFragment.newInstance(getString(R.string.ot_sdk_list_title), null, sdk, this)
                    .show(parentFragmentManager, "OT_SDK_LIST")
            }
            val vendorListLink = v.findViewById<TextView>(R.id.ucp_pref_vendor_list)
            // The link shows if either the "iab" or the "general" vendor list has entries. A null
            // SDK or null data counts as 0.
            vendorListLink.visibility =
                if (sdk?.getVendorListData("iab")?.length() ?: 0 > 0 || sdk?.getVendorListData("general")?.length() ?: 0 > 0) View.VISIBLE else View.GONE
            vendorListLink.setOnClickListener {
                // The vendor list shares this sheet's SDK, configuration and event listener, and
                // gets this sheet as its parentSheet.
                com.lansano.otpublishers.headless.cmp.ui.mobile.fragments.PreferenceCenterFragment().also { list ->
                    list.sdk = sdk
                    list.otConfiguration = otConfiguration
                    list.eventListener = eventListener
                    list.parentSheet = this
                }.show(parentFragmentManager, "OT_VENDOR_LIST")
            }

            preferenceData = CmpUiPropertyParser.loadUcpData(it)
            title.text = preferenceData!!.spaNoticeTitle
            // Without universal consent data, the preference centre's stored title.
            if (title.text.isNullOrEmpty()) title.text = PurposesDataUtils.storedTitle(it)
            // This colour is fixed; no configured colour is applied to the title.
            title.setTextColor(Color.DKGRAY)

            // The text shows only when spacerHeight exists and its show flag equals "true"
            // ignoring case. For example, "TRUE" shows it, while "yes" or null hides it.
            mainText.visibility =
                if (preferenceData?.spacerHeight != null && "true".equals(
                        preferenceData?.spacerHeight?.show,
                        true
                    )
                ) View.VISIBLE else View.GONE
            mainText.text = preferenceData?.spacerHeight?.text
            mainText.setTextColor(Color.DKGRAY)
            // The dark grey set above remains only when uiHelper is null; otherwise the configured
            // textColor is parsed with dark grey passed alongside.
            uiHelper?.let { helper ->
                mainText.setTextColor(ColorUtils.parseColor(Color.DKGRAY, preferenceData?.spacerHeight?.textColor))
            }

            // This follows the same case-insensitive "true" rule as mainText, applied to
            // spaNoticeDescription.
            mainInfoText.visibility =
                if (preferenceData?.spaNoticeDescription != null && "true".equals(
                        preferenceData?.spaNoticeDescription?.show,
                        true
                    )
                ) View.VISIBLE else View.GONE
            mainInfoText.text = preferenceData?.spaNoticeDescription?.text
            mainInfoText.setTextColor(Color.DKGRAY)
            uiHelper?.let { helper ->
                mainInfoText.setTextColor(ColorUtils.parseColor(
                    Color.DKGRAY,
                    preferenceData?.spaNoticeDescription?.textColor
                ))
            }

            // The text is still set below, although the view stays hidden.
            otPoweredByLogo.visibility = View.GONE
            otPoweredByLogo.text = requireContext().getString(R.string.ot_pc_powered_by)

            // The divider is hidden only for a present but empty purpose title; a null title
            // leaves it as laid out.
            preferenceData?.spaNoticePurposeTitle?.let { p ->
                if (p.isEmpty()) headerDivider.visibility = View.GONE
            }

            // The adapter receives this fragment as its listener and the ucpHandler as the source
            // of consent state.
            recyclerView.adapter = dataHandler?.let { handler ->
                PreferenceCenterAdapter(it, preferenceData,
                    this@PreferenceCenterFragment, handler)
            }


            saveConsentPreferences.let { btn ->
                btn.background.setTint(resources.getColor(R.color.ot_btn_primary_bg))
                btn.setTextColor(resources.getColor(R.color.ot_btn_text))
                btn.text = "Save My Choices"
            }

            return v
        }
        // This is reached only without a context. The plain layout is returned unbound, and the
        // lateinit views stay unassigned.
        return inflater.inflate(R.layout.ucp_fragment_preference_center, container, false)
    }

    private fun closeSheet() {
        // Dismissal triggers onDismiss, which reports 2 to fragmentListener.
        dismiss()
    }

    companion object {
        @JvmStatic
        fun newInstance(
            tag: String,
            eventListener: EventHelper?,
            otConfiguration: OTConfiguration?,
            fragmentListener: BannerActionListener?
        ): PreferenceCenterFragment = PreferenceCenterFragment().apply {
            this.eventListener = eventListener
            this.otConfiguration = otConfiguration
            this.fragmentListener = fragmentListener
        }
    }
}
