/*
 * Hosts the TV consent screens in a full-height bottom sheet dialog. A banner, a preference center
 * or a vendor list child is placed in one frame through the child fragment manager. Child screens
 * report clicks to onButtonClick, which maps each button code either to a navigation step that
 * updates currentScreen or to a save status and event name. Saves go through
 * fetchVendorAndSdkListsAndStartSaveConsent, which can send Reject All and Confirm actions to a
 * global opt-out dialog or defer them. Otherwise startSaveConsent runs the save on a background
 * thread and dismisses. currentScreen is shared state that both the close path and the dialog
 * styling read, so every navigation step must keep it matched to the screen that was added.
 */
package com.lansano.otpublishers.headless.cmp.ui.tv.fragments

import android.app.Dialog
import android.content.res.Configuration
import android.graphics.Color
import android.os.Bundle
import android.util.DisplayMetrics
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.FrameLayout
import androidx.appcompat.view.ContextThemeWrapper
import androidx.fragment.app.FragmentActivity
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.lansano.otpublishers.headless.Public.OTEventListener
import com.lansano.otpublishers.headless.Internal.Event.EventHelper
import com.lansano.otpublishers.headless.Internal.OTStringUtils
import com.lansano.otpublishers.headless.Internal.Log.OTLogger
import com.lansano.otpublishers.headless.Public.DataModel.OTConfiguration
import com.lansano.otpublishers.headless.Public.OTPublishersHeadlessSDK
import com.lansano.otpublishers.headless.Public.OTUIDisplayReason.OTUIDisplayReason
import com.lansano.otpublishers.headless.R
import com.lansano.otpublishers.headless.cmp.CmpUiPropertyParser
import cmpdata.CmpApiHelper
import com.lansano.otpublishers.headless.cmp.globaloptout.GlobalOptOutConfig
import app.consent.GlobalOptOutUtils
import com.lansano.otpublishers.headless.cmp.globaloptout.OptOutDialogFragment
import com.lansano.otpublishers.headless.cmp.globaloptout.data.GlobalOptOutData
import com.lansano.otpublishers.headless.cmp.ucp.ui.fragments.DialogShowListener
import com.lansano.otpublishers.headless.cmp.ui.tv.datautils.TvDataHelper
import dsar.DsarSubmitCallback
import events.ConsentLogEvent
import com.lansano.otpublishers.headless.cmp.api.CmpFetchLauncher
import app.misc.MiscUtils
import optoutparser.GlobalOptOutDataParser
import pcdata.PcDataUtils
import pcfetch.PcFetchCallback
import app.util.TaskRunnable
import app.support.ConsentUiUtils
import java.util.HashMap

/**
 * Implements PreferenceCenterCallback so child screens can send their button codes back here. The
 * public fields are read during onCreate and onCreateView, so any value other than the default
 * must be set before the fragment is created.
 */
class TvParentContainerFragment : BottomSheetDialogFragment(), PreferenceCenterCallback {

    var bottomSheetBehavior: BottomSheetBehavior<*>? = null
    var bottomSheetLayout: FrameLayout? = null
    /**
     * Passed to setupFullHeight on a configuration change. When it is null and an activity is
     * attached, setupFullHeight builds a new BottomSheetDialog to work on instead.
     */
    var bottomSheetDialog: BottomSheetDialog? = null

    var fragmentActivity: FragmentActivity? = null
    /**
     * Created in onCreate only when nothing was assigned beforehand, so an instance set by the
     * caller is kept. showPreferenceCenter and the fetch path dereference it with !!.
     */
    var sdk: OTPublishersHeadlessSDK? = null
    var eventListener: OTEventListener? = null
    /**
     * 0 opens the banner first. Any other value opens the preference center directly. The value is
     * also copied into TvDataHelper at the end of onCreate.
     */
    var initialScreen: Int = 0
    var eventHelper: EventHelper? = null
    /**
     * Values set in this class are 0 with the banner, 1 with the preference center, 3 after button
     * 15, 4 for the Google vendor list and 5 for the other vendor list. Button 23 reads it to pick
     * the close event and the screen to return to, and showGlobalOptOutDialog reads it to pick
     * colours.
     */
    var currentScreen: Int = 0
    var bannerFragment: OTBannerTVFragment? = null
    var preferenceCenterFragment: PreferenceCenterFragment? = null
    var configuration: OTConfiguration? = null

    companion object {
        /**
         * The parsed data is returned even when linkedCategories is empty; the "enabled" flag is
         * only logged. Callers therefore repeat the non-empty check themselves. A parse exception
         * is logged and turned into null, so a failed parse is handled like missing data.
         */
        @JvmStatic
        fun getGlobalOptOutData(activity: FragmentActivity): GlobalOptOutData? {
            return try {
                val globalOptOutData = GlobalOptOutDataParser.parse(activity)
                val isEnabled = globalOptOutData != null && globalOptOutData.linkedCategories.isNotEmpty()
                OTLogger.log(Log.DEBUG, "OTCMP", "getGlobalOptOutData: Global opt-out enabled = $isEnabled")
                globalOptOutData
            } catch (e: Exception) {
                OTLogger.log(Log.ERROR, "OTCMP", "Error parsing global opt-out data: " + e.message)
                null
            }
        }
    }

    /**
     * SOFT_INPUT_ADJUST_NOTHING stops the dialog window from resizing when a soft keyboard
     * appears. The show listener is a DialogShowListener built with this fragment and the code 13.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return super.onCreateDialog(savedInstanceState).apply {
            window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING)
            setOnShowListener(DialogShowListener(this@TvParentContainerFragment, 13))
        }
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // Reapplies the full-window height after a rotation or resize, because the sheet height is
        // a fixed pixel value taken from the display.
        setupFullHeight(bottomSheetDialog)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        fragmentActivity = activity
        fragmentActivity?.apply {
            // The SDK is built only while an activity is attached and no instance was injected.
            if (sdk == null) {
                sdk = OTPublishersHeadlessSDK(requireContext())
            }
        }
        ConsentUiUtils.applyOtTheme(this, activity, "OT_TV_CONTAINER")

        // Banner path. The argument bundle is set before setFocusedButton(0) runs inside the
        // transaction block. setFocusedButton only writes when the banner's arguments are
        // non-null, so focus index 0 is stored in that bundle.
        if (initialScreen == 0) {
            currentScreen = 0
            this.bannerFragment = OTBannerTVFragment().apply {
                val bundle = Bundle()
                bundle.putString("OTBannerTVFragment", "OT_BANNER")
                this.setArguments(bundle)
                this.navigationListener = this@TvParentContainerFragment
                this.otConfiguration = this@TvParentContainerFragment.configuration
            }

            childFragmentManager.beginTransaction()
                .apply {
                    setFocusedButton(0)
                    add(R.id.banner_pc_frame, bannerFragment!!)
                    // The banner becomes the first back stack entry. The close handler relies on
                    // this count to decide whether popping returns to the banner or dismisses the
                    // container.
                    addToBackStack("OT_BANNER")
                    commit()
                }
        } else {
            // Sets currentScreen to 1 and adds the preference center as the first back stack
            // entry, with no error flag.
            showPreferenceCenter(false)
        }

        // Set the initial screen for TV (banner or PC)
        TvDataHelper.getInstance().initialScreen = initialScreen
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        // Built in onCreateView. onButtonClick uses eventHelper with !!, so clicks must only
        // arrive once the view has been created.
        this.eventHelper = EventHelper(20)

        val context = requireContext()
        // Both branches inflate the same layout. The themed clone only changes the styles the
        // inflated views resolve.
        if (OTStringUtils.shouldUseThemeWrapper(context)) {
            val contextThemeWrapper = ContextThemeWrapper(context, R.style.OT_MATERIAL_DIALOG_TV_STYLE)
            val clonedInflater =
                inflater.cloneInContext(contextThemeWrapper)
            return clonedInflater.inflate(R.layout.ot_tv_parent_layout, container, false)
        }
        return inflater.inflate(R.layout.ot_tv_parent_layout, container, false)
    }

    override fun onResume() {
        super.onResume()
        val currentActivity = fragmentActivity
        // PC data is available locally
        if (currentActivity != null && !PcDataUtils.shouldFetchPcData(currentActivity)) {
            bannerFragment?.hideProgressBar()
            OTLogger.log(
                Log.DEBUG,
                "OTCMP",
                "OTCMPTVParentContainerFragment: Recovering from background - data available"
            )
        }
    }

    /**
     * Save codes map to a status and an event name. For example, 11 maps to 3 with "Banner - Allow
     * All", and 22 maps to 9 with "Preference Center - Reject All". Codes 13 and 16 both save with
     * status 2 but log different names. Codes 15, 17 and 18 only navigate, and 23 closes or goes
     * back one screen.
     */
    override fun onButtonClick(buttonName: Int) {
        when (buttonName) {
            14 -> {
                fetchVendorAndSdkListsAndStartSaveConsent(10, "Preference Center - Confirm")
            }

            11 -> {
                fetchVendorAndSdkListsAndStartSaveConsent(3, "Banner - Allow All")
            }

            12 -> {
                fetchVendorAndSdkListsAndStartSaveConsent(4, "Banner - Reject All")
            }

            21 -> {
                fetchVendorAndSdkListsAndStartSaveConsent(8, "Preference Center - Allow All")
            }

            22 -> {
                fetchVendorAndSdkListsAndStartSaveConsent(9, "Preference Center - Reject All")
            }

            13 -> {
                fetchVendorAndSdkListsAndStartSaveConsent(2, "Banner - Close")
            }
            16 -> {
                fetchVendorAndSdkListsAndStartSaveConsent(2, "Banner - Continue Without Accepting")
            }

            15 -> {
                // Sets the screen and banner focus index 2 before fetching. With isFromPC false
                // and the data already local, fetchPreferenceCenterData opens the vendor list, not
                // the preference center.
                currentScreen = 3
                setFocusedButton(2)
                fetchPreferenceCenterData(isFromPC = false)
            }

            17 -> {
                currentScreen = 5
                // The currentScreen values 5 and 4 (button 18) tell the close handler to return to
                // screen 1 and to log event type 13.
                showVendorList(null, onVendorList = false, isGoogleVendorList = false)
            }

            18 -> {
                currentScreen = 4
                showVendorList(null, onVendorList = false, isGoogleVendorList = true)
            }

            32 -> {
                fetchVendorAndSdkListsAndStartSaveConsent(20, "VendorList - Reject All")
            }

            31 -> {
                fetchVendorAndSdkListsAndStartSaveConsent(19, "VendorList - Allow All")
            }

            33 -> {
                fetchVendorAndSdkListsAndStartSaveConsent(14, "VendorList - Confirm")
            }

            // The ifs are checked in order, and each one moves currentScreen to a value that the
            // later checks don't match. For example, 4 becomes 1, and the following check for 6
            // then fails. The check for 0 comes first so that a screen reset to 0 further down is
            // never treated as a banner close.
            23 -> {
                var eventName = "Preference Center - Close"

                if (currentScreen == 0) {
                    eventName = "Banner - Close"
                    eventHelper!!.sendEvent(ConsentLogEvent(2, 1), eventListener)
                }

                // Closing the preference center returns to the banner state and may turn the
                // global opt-out prompt back on.
                if (currentScreen == 1) {
                    eventHelper!!.sendEvent(ConsentLogEvent(6, 1), eventListener)
                    currentScreen = 0

                    // Reset shouldShowGlobalOptOutUI if a linked category is enabled
                    fragmentActivity?.let { activity ->
                        getGlobalOptOutData(activity)?.let { globalOptOutData ->
                            val linkedCategories = globalOptOutData.linkedCategories
                            if (linkedCategories.isNotEmpty()) {
                                val linkedPurposeIds = linkedCategories.map { it.id }
                                val shouldShowUI = GlobalOptOutUtils.getShouldShowGlobalOptOutUi(activity)

                                // Example: with linked ids A and B, the flag is set back to true
                                // only when at least one of them has consent status 1 and the flag
                                // is currently false.
                                if (linkedPurposeIds.any { purposeId -> sdk?.getConsentStatusForGroupId(purposeId) == 1 }
                                    && !shouldShowUI
                                ) {
                                    GlobalOptOutUtils.setShouldShowGlobalOptOutUi(activity, true)
                                    OTLogger.log(
                                        Log.DEBUG,
                                        "OTCMP",
                                        "TV PC close: Reset shouldShowGlobalOptOutUI to true as linked category is enabled"
                                    )
                                }
                            }
                        }
                    }
                }

                if (currentScreen == 3) {
                    eventHelper!!.sendEvent(ConsentLogEvent(13, 1), eventListener)
                    currentScreen = 0
                }
                if (4 == currentScreen || 5 == currentScreen) {
                    eventHelper!!.sendEvent(ConsentLogEvent(13, 1), eventListener)
                    currentScreen = 1
                }
                if (currentScreen == 6) {
                    eventHelper!!.sendEvent(ConsentLogEvent(26, 1), eventListener)
                    currentScreen = 1
                }
                // FragmentManager.popBackStack is asynchronous, so the count read next still
                // includes the entry being popped. With banner plus preference center the count is
                // 2, so the pop simply reveals the banner. With the preference center opened
                // directly the count is 1, so the UI event is sent and the container is dismissed.
                if (eventName != "Banner - Close") childFragmentManager.popBackStack()
                if (
                    childFragmentManager.backStackEntryCount <= 1
                    && eventName != "Banner - Close"
                ) {
                    sendUiEvent(eventName)
                    GlobalOptOutUtils.resetGlobalOptOutState()
                    dismiss()
                }
            }

            42 -> {
                fetchVendorAndSdkListsAndStartSaveConsent(22, "SDKList - Reject All")
            }

            41 -> {
                fetchVendorAndSdkListsAndStartSaveConsent(21, "SDKList - Allow All")
            }

            43 -> {
                fetchVendorAndSdkListsAndStartSaveConsent(23, "SDKList - Confirm")
            }
        }
    }

    /**
     * Fetches Preference Center data when it is not available locally,
     * otherwise opens the next screen directly.
     *
     * @param isFromPC true to show the Preference Center when data is already available
     */
    fun fetchPreferenceCenterData(isFromPC: Boolean) {
        // Without a cached activity, nothing is fetched or shown; an error is only logged.
        val activity = fragmentActivity
        if (activity == null) {
            OTLogger.log(Log.ERROR, "OTCMP", "OTCMPTVParentContainerFragment: Context is null, cannot fetch PC data")
            return
        }

        // The fetch path returns at once after launching. PcFetchCallback receives isFromPC and is
        // left to update the UI when the data arrives. Meanwhile the banner progress bar stays
        // visible.
        if (PcDataUtils.shouldFetchPcData(activity)) {
            // PC data not available locally, fetch it - the callback handles UI updates
            val pcCallback = PcFetchCallback(this, isFromPC, activity)
            bannerFragment?.progressBar?.visibility = View.VISIBLE
            val cmpFetchLauncher = CmpFetchLauncher(consent.sdk.ConsentHelper(activity, 0), CmpApiHelper.environment, sdk!!, pcCallback, 1)
            val environment = CmpApiHelper.environment
            // Mode 1 fetches the preference center and vendor list data in the background.
            cmpFetchLauncher.invoke()
            return
        }

        // With local data, isFromPC true shows the preference center in its error mode through
        // showOnErrorPreferenceCenter. isFromPC false opens the unfiltered IAB vendor list.
        if (isFromPC) {
            showOnErrorPreferenceCenter()
            return
        }
        showVendorList(null, onVendorList = false, isGoogleVendorList = false)
    }

    fun sendUiEvent(eventName: String) {
        // Event type 17 carries the given button name to the listener. It does nothing when
        // onCreateView has not yet created eventHelper.
        val uiEvent = ConsentLogEvent(17, 1)
        uiEvent.eventName = eventName
        eventHelper?.sendEvent(uiEvent, eventListener)
    }

    fun fetchVendorAndSdkListsAndStartSaveConsent(status: Int, eventName: String) {
        // Only these seven actions can trigger the global opt-out flow. Allow All and Close
        // actions always go straight to startSaveConsent.
        val isRejectAllOrConfirm = eventName == "Banner - Reject All"
                || eventName == "Preference Center - Reject All"
                || eventName == "Preference Center - Confirm"
                || eventName == "SDKList - Reject All"
                || eventName == "SDKList - Confirm"
                || eventName == "VendorList - Reject All"
                || eventName == "VendorList - Confirm"

        // Check for global opt-out before saving consent
        fragmentActivity?.let { activity ->
            val globalOptOutData = getGlobalOptOutData(activity)
            val hasGlobalOptOut = globalOptOutData != null && globalOptOutData.linkedCategories.isNotEmpty()

            OTLogger.log(
                Log.DEBUG,
                "OTCMP",
                "saveConsentAndTriggerUIEvents: Global opt-out enabled = $hasGlobalOptOut, isRejectAllOrConfirmAction = $isRejectAllOrConfirm"
            )

            // The cases are tried in order. First, no saved DSAR response and the UI flag on shows
            // the dialog. Second, a linked category turned from on to off with the flag on also
            // shows the dialog. Third, processed purpose ids save normally. Fourth, pending
            // purpose ids defer the save. Fifth, the flag alone shows the dialog, and otherwise
            // the consent is saved.
            if (hasGlobalOptOut && isRejectAllOrConfirm) {
                // Get linked purpose IDs from global opt-out data
                val linkedPurposeIds = globalOptOutData!!.linkedCategories.map { it.id }

                if (linkedPurposeIds.isNotEmpty()) {
                    val savedDSARResponse = GlobalOptOutUtils.getSavedDsarApiResponse(activity)
                    val categoryChangedFromOnToOff = GlobalOptOutUtils.hasCategoryChangedFromOnToOff(activity, linkedPurposeIds)
                    val shouldShowUI = GlobalOptOutUtils.getShouldShowGlobalOptOutUi(activity)

                    OTLogger.log(
                        Log.DEBUG,
                        "OTCMP",
                        "saveConsentAndTriggerUIEvents: savedDSARResponse = $savedDSARResponse, hasCategoryChangedFromOnToOff = $categoryChangedFromOnToOff, shouldShowUI = $shouldShowUI"
                    )

                    if (savedDSARResponse == null && shouldShowUI) {
                        OTLogger.log(
                            Log.DEBUG,
                            "OTCMP",
                            "saveConsentAndTriggerUIEvents: Showing dialog (no saved DSAR response)"
                        )
                        showGlobalOptOutDialog(globalOptOutData, eventName, status, linkedPurposeIds)
                        return
                    }

                    if (categoryChangedFromOnToOff && shouldShowUI) {
                        OTLogger.log(
                            Log.DEBUG,
                            "OTCMP",
                            "saveConsentAndTriggerUIEvents: Showing dialog (category changed from ON to OFF)"
                        )
                        showGlobalOptOutDialog(globalOptOutData, eventName, status, linkedPurposeIds)
                        return
                    }

                    if (GlobalOptOutUtils.hasProcessedPurposeId(linkedPurposeIds)) {
                        OTLogger.log(
                            Log.DEBUG,
                            "OTCMP",
                            "saveConsentAndTriggerUIEvents: Proceeding with save consent (DSAR successful)"
                        )
                        startSaveConsent(status, eventName)
                        return
                    }

                    // Deferred path. The current consent is snapshotted, the clicked action is
                    // applied to every linked purpose, and both events are sent here directly.
                    // startSaveConsent is not called, so no TaskRunnable thread starts.
                    if (GlobalOptOutUtils.containsAnyPurposeId(linkedPurposeIds)) {
                        OTLogger.log(
                            Log.DEBUG,
                            "OTCMP",
                            "saveConsentAndTriggerUIEvents: Deferring consent (pending DSAR)"
                        )
                        // Save current consent state before changes
                        sdk?.saveCurrentConsentState()

                        // Apply the clicked action to all linked purposes
                        GlobalOptOutUtils.applyInteractionToPurposes(activity, ArrayList(linkedPurposeIds), eventName)

                        eventHelper?.sendEvent(ConsentLogEvent(status, 1), eventListener)
                        sendUiEvent(eventName)

                        dismiss()
                        return
                    }

                    // Default case: if shouldShowUI is true, show dialog, otherwise proceed with save
                    if (shouldShowUI) {
                        OTLogger.log(
                            Log.DEBUG,
                            "OTCMP",
                            "saveConsentAndTriggerUIEvents: Showing dialog (default case with shouldShowUI)"
                        )
                        showGlobalOptOutDialog(globalOptOutData, eventName, status, linkedPurposeIds)
                        return
                    }

                    OTLogger.log(
                        Log.DEBUG,
                        "OTCMP",
                        "saveConsentAndTriggerUIEvents: Proceeding with save consent (default case)"
                    )
                    startSaveConsent(status, eventName)
                    return
                }
            }
        }

        // Proceed with save consent when global opt-out is not applicable
        startSaveConsent(status, eventName)
    }

    fun startSaveConsent(
        saveConsentType: Int,
        eventName: String
    ) {
        // The save runs on a new plain thread with mode 3. dismiss runs right away, without
        // waiting for that thread to finish.
        Thread(TaskRunnable(this, eventName, saveConsentType, 3)).start()
        dismiss()
    }

    /**
     * Example: on a display 1080 pixels tall, the sheet's layout height becomes 1080 and the sheet
     * opens fully expanded with a transparent background.
     */
    fun setupFullHeight(dialog: BottomSheetDialog?) {
        var sheetDialog = dialog
        if (activity != null && sheetDialog == null) {
            OTLogger.log(Log.DEBUG, "OTTV", "setupFullHeight: null instance found, recreating bottomSheetDialog")
            sheetDialog = BottomSheetDialog(requireActivity())
        }
        val layout = sheetDialog!!.findViewById<FrameLayout>(2131362191)
        bottomSheetLayout = layout
        if (layout != null) {
            bottomSheetBehavior = BottomSheetBehavior.from(layout)
            val layoutParams = bottomSheetLayout!!.layoutParams
            val displayMetrics = DisplayMetrics()
            // Without an activity, the DisplayMetrics keep their defaults, so heightPixels is 0
            // and the sheet height is set to 0.
            if (activity != null) {
                requireActivity().windowManager.defaultDisplay.getMetrics(displayMetrics)
            } else {
                OTLogger.log(Log.ERROR, "OneTrust", "TV: getActivity() returned null")
            }
            val windowHeight = displayMetrics.heightPixels
            if (layoutParams != null) {
                layoutParams.height = windowHeight
            }
            bottomSheetLayout!!.layoutParams = layoutParams
            bottomSheetLayout!!.setBackgroundColor(Color.TRANSPARENT)
            bottomSheetBehavior!!.state = BottomSheetBehavior.STATE_EXPANDED
        }
    }

    /**
     * The submit action goes to DsarSubmitCallback, which carries the data, event name, status and
     * linked purpose ids. The two OptOutCallback instances differ only in their last argument, 0
     * or 1, and a NoOpCallback fills the final slot.
     */
    fun showGlobalOptOutDialog(
        globalOptOutData: GlobalOptOutData,
        eventName: String,
        status: Int,
        linkedPurposeIds: List<String>
    ) {
        // Get linked category name for dialog title, fallback to default if empty
        val linkedCategoryName = globalOptOutData.linkedCategories.firstOrNull()?.groupName
            ?: "Global Opt-Out"

        // Colors and alignment come from the banner or the PC, based on the current screen
        val firstLayerTitleColor: String?
        val firstLayerLabelTextColor: String?
        val firstLayerButtonBackgroundColor: String?
        val firstLayerButtonTextColor: String?
        val firstLayerButtonBorderColor: String?
        val firstLayerButtonTextAlignment: String?

        when (currentScreen) {
            // Screen 0 takes its style from the banner's accept-all button. Screens 1 and 6 take
            // theirs from the preference center data. Every other screen passes null colours.
            0 -> {
                val bannerUIProperty = fragmentActivity?.let {
                    CmpUiPropertyParser(it, 22, 0).parseBannerUIProperty(false)
                }
                firstLayerTitleColor = bannerUIProperty?.titleProperty?.textColor
                firstLayerLabelTextColor = bannerUIProperty?.descriptionProperty?.textColor
                val savedButtonProperties = bannerUIProperty?.acceptAllButtonProperty
                firstLayerButtonBackgroundColor = savedButtonProperties?.backgroundColor
                firstLayerButtonTextColor = savedButtonProperties?.textColor
                firstLayerButtonBorderColor = savedButtonProperties?.borderColor
                firstLayerButtonTextAlignment = savedButtonProperties?.textAlignment
            }
            1, 6 -> {
                val pcData = fragmentActivity?.let { app.misc.loadCmpData(it) }
                val pcUIProperty = pcData?.pcUIProperty
                firstLayerTitleColor = pcUIProperty?.titleColor
                firstLayerLabelTextColor = pcUIProperty?.labelProperty?.textColor
                val buttonProperty = pcUIProperty?.buttonProperty
                firstLayerButtonBackgroundColor = buttonProperty?.backgroundColor
                firstLayerButtonTextColor = buttonProperty?.textColor
                firstLayerButtonBorderColor = buttonProperty?.borderColor
                firstLayerButtonTextAlignment = buttonProperty?.textAlignment
            }
            else -> {
                firstLayerTitleColor = null
                firstLayerLabelTextColor = null
                firstLayerButtonBackgroundColor = null
                firstLayerButtonTextColor = null
                firstLayerButtonBorderColor = null
                firstLayerButtonTextAlignment = null
            }
        }

        // The title colour is passed as the dialog background. The button border colour is passed
        // as the focus background, and the button text colour is used for both the submit text and
        // the focus text.
        val config = GlobalOptOutConfig(
            titleText = linkedCategoryName,
            descriptionText = globalOptOutData.instructionalMessage,
            cancelButtonText = globalOptOutData.cancelButtonText,
            submitButtonText = globalOptOutData.submitButtonText,
            emailHint = globalOptOutData.emailFieldPlaceholderText,
            closeLabelText = globalOptOutData.closeButtonText,
            closeButtonAriaLabel = globalOptOutData.closeButtonAriaLabel,
            dialogBgColor = firstLayerTitleColor,
            textColor = firstLayerLabelTextColor,
            inputError = globalOptOutData.inputValidationError,
            submitButtonBgColor = firstLayerButtonBackgroundColor,
            submitButtonTextColor = firstLayerButtonTextColor,
            focusBgColor = firstLayerButtonBorderColor,
            focusTextColor = firstLayerButtonTextColor,
            null,
            null,
            otConfiguration = configuration,
            DsarSubmitCallback(this, globalOptOutData, eventName, status, linkedPurposeIds),
            OptOutCallback(this, eventName, status, 0),
            OptOutCallback(this, eventName, status, 1),
            NoOpCallback
        )

        val dialog = OptOutDialogFragment()
        dialog.uiProperties = config
        // Shown through parentFragmentManager, so the dialog is not part of this container's child
        // back stack.
        dialog.show(parentFragmentManager, "OTGlobalOptOutTVDialog")
    }

    /**
     * Show preference center after error fetching with error toast message
     */
    fun showOnErrorPreferenceCenter() {
        // Display reason 210 is paired with its own response message and attached to an event of
        // type 5 before the preference center opens in error mode.
        val reason = OTUIDisplayReason(
            210,
            OTUIDisplayReason.getResponseMessage(210)
        )
        val configChangeEvent = ConsentLogEvent(5, 1)
        configChangeEvent.displayReason = reason
        eventHelper?.sendEvent(configChangeEvent, eventListener)

        showPreferenceCenter(true)
        // This writes focus index 1 into the banner's arguments, not the preference center's, and
        // does nothing when no banner was created.
        setFocusedButton(1)
    }

    /**
     * Requires non-null eventListener and sdk, which are dereferenced with !!. The preference
     * center is added on top of the same frame, under back stack name "OT_PC".
     */
    fun showPreferenceCenter(isAfterError: Boolean) {
        currentScreen = 1
        preferenceCenterFragment = PreferenceCenterFragment().apply {
            val bundle = Bundle()
            bundle.putString("TV_PC_CONTENT", "OT_PC")
            arguments = bundle
            eventListener = this@TvParentContainerFragment.eventListener!!
            tvParentContainerFragment = this@TvParentContainerFragment
            sdk = this@TvParentContainerFragment.sdk!!
            otConfiguration = this@TvParentContainerFragment.configuration
            isShowOnErrorMessage = isAfterError
        }

        childFragmentManager.beginTransaction()
            .apply {
                add(R.id.banner_pc_frame, preferenceCenterFragment!!)
                addToBackStack("OT_PC")
                commit()
            }
    }

    fun showVendorList(
        filterMap: HashMap<*, *>?,
        onVendorList: Boolean,
        isGoogleVendorList: Boolean
    ) {
        // Check if vendor list is already showing to prevent duplicates
        val existingFragment = childFragmentManager.findFragmentByTag("OT_VENDOR_LIST")
        // A second request while a fragment with this tag is added returns before the type 12
        // event is sent.
        if (existingFragment != null && existingFragment.isAdded) {
            OTLogger.log(Log.DEBUG, "OTCMP", "Vendor list fragment already showing, ignoring duplicate request")
            return
        }

        eventHelper?.sendEvent(ConsentLogEvent(12, 1), eventListener)

        // When sdk is null, no fragment is built and nothing is shown, even though the event above
        // was already sent.
        val vendorListFragment = sdk?.let {
            FilterController().apply {
                val bundle = Bundle()
                bundle.putString("TV_PC_CONTENT", "OT_VENDOR_LIST")
                arguments = bundle
                eventListener = this@TvParentContainerFragment.eventListener
                vendorListUIEventListener = this@TvParentContainerFragment
                otSdk = it
                otVendorUtils = it.getOtVendorUtils()

                // Filters are applied only for a non-null map. onVendorList is passed through with
                // them.
                filterMap?.let { filter -> applyFilters(filter, onVendorList) }

                otSdkListHelper = "iab"
                otConfiguration = this@TvParentContainerFragment.configuration

                if (isGoogleVendorList) {
                    otSdkListHelper = "google"
                }
            }
        }

        // Shown by tag as a separate dialog rather than added to the frame, so it adds no entry to
        // the child back stack.
        vendorListFragment?.show(childFragmentManager, "OT_VENDOR_LIST")
    }

    fun setFocusedButton(buttonIndex: Int) {
        // Only the banner stores a focus index. When the preference center opened first,
        // bannerFragment is null and the call does nothing.
        if (bannerFragment?.arguments != null) {
            bannerFragment?.requireArguments()?.putInt("OT_TV_FOCUSED_BTN", buttonIndex)
        }
    }

}
