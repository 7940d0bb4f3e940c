/*
 * Shows the consent banner as a bottom sheet dialog and carries the user's choice out of it.
 * onViewCreated reads the legacy banner JSON from the SDK and merges an SDK-level theme from the
 * UI config with the default style from CmpUiPropertyParser. It pushes the result into the view
 * model as BannerData, and an observer on the view model's state passes each value to
 * setUpBannerUI. The consent buttons end in onConsentClicked or onRejectAllClicked, which save
 * consent, send log events and dismiss the banner; onDismiss then reports the recorded interaction
 * to the app's listener. The preference center and vendor list open as separate fragments, after a
 * background fetch when CmpApiHelper asks for one, and onResume runs any render recorded in
 * deferredRender.
 */
package com.lansano.otpublishers.headless.cmp.ui.mobile.fragments

import android.app.Application
import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.content.res.Configuration
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import bindingdelegate.viewBinding
import cmpdata.CmpApiHelper
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.lansano.otpublishers.headless.Internal.Event.EventHelper
import com.lansano.otpublishers.headless.Internal.Helper.ConsentHelper
import com.lansano.otpublishers.headless.Internal.Log.OTLogger
import com.lansano.otpublishers.headless.Internal.OTStringUtils
import com.lansano.otpublishers.headless.Public.DataModel.OTConfiguration
import com.lansano.otpublishers.headless.Public.OTPublishersHeadlessSDK
import com.lansano.otpublishers.headless.Public.OTUIDisplayReason.OTUIDisplayReason
import com.lansano.otpublishers.headless.R
import com.lansano.otpublishers.headless.UI.BannerActionListener
import com.lansano.otpublishers.headless.cmp.CmpUiPropertyParser
import com.lansano.otpublishers.headless.cmp.globaloptout.GlobalOptOutDSARManager
import com.lansano.otpublishers.headless.cmp.ui.datamodels.BannerData
import com.lansano.otpublishers.headless.cmp.ui.mobile.viewmodel.MobileBannerViewModel
import com.lansano.otpublishers.headless.cmp.ui.uiproperty.BannerUIProperty
import com.lansano.otpublishers.headless.cmp.ui.uiproperty.CloseButtonProperty
import com.lansano.otpublishers.headless.databinding.OtBannerContentBinding
import com.lansano.otpublishers.headless.cmp.api.CmpFetchLauncher
import com.lansano.otpublishers.headless.cmp.ucp.ui.fragments.PreferenceCenterFragment
import com.lansano.otpublishers.headless.cmp.ui.mobile.fragments.PreferenceCenterFragment as MobilePreferenceCenterFragment
import events.ConsentLogEvent
import jsonhelpers.JsonUtils
import jsonutils.getBooleanValue
import jsonutils.getStringValue
import jsonutils.optStringValue
import livedata.requireLiveDataValue
import models.BannerTexts
import models.DeferredRenderCallback
import themeutils.applyBannerTexts
import themeutils.mergeButtonProperty
import themeutils.mergeCloseButtonProperty
import themeutils.mergeLabelProperty
import themeutils.mergeLinkProperty
import themeutils.mergeLogoProperty
import uiutils.ApplyRtlLayout
import app.support.ConsentUiUtils.Companion.announceWithShortDelay
import app.support.ConsentUiUtils.Companion.applyOtTheme
import app.support.ConsentUiUtils.Companion.checkContextNotNull
import app.support.ConsentUiUtils.Companion.isTouchExplorationActive
import app.support.ConsentUiUtils.Companion.showFragmentNow

/**
 * Implements BannerActionListener so the fragments it creates can call back into onFragmentClosed:
 * it is passed to PreferenceCenterFragment.newInstance and set as the vendor list's
 * fragmentListener.
 */
internal class BannerFragment : BottomSheetDialogFragment(), BannerActionListener {
    /**
     * for view binding with by viewBinding()
     * */
    val binding by viewBinding(OtBannerContentBinding::bind)

    var otPublishersHeadlessSDK: OTPublishersHeadlessSDK? = null

    // Event Listener
    var eventListener: EventHelper? = null

    // configuration for pc ui
    var otConfiguration: OTConfiguration? = null

    // vendor list and preference center fragments
    private lateinit var vendorsListFragment: MobilePreferenceCenterFragment
    /**
     * Both lateinit fields are first assigned at the end of onViewCreated and replaced by
     * onFragmentClosed; showPC, renderVendorListFragment and onResume read them and expect them to
     * be set.
     */
    private lateinit var cmpPreferenceCenterFragment: PreferenceCenterFragment

    /**
     * Taken from the sheet container each time adjustSheetHeight runs; only its peek height is set
     * here.
     */
    private var bottomSheetBehavior: BottomSheetBehavior<FrameLayout>? = null
    /**
     * Set from the shown dialog in onCreateDialog's show listener, or built anew in
     * onConfigurationChanged while still null; adjustSheetHeight returns early while it is null.
     */
    var bottomSheetDialog: BottomSheetDialog? = null

    /**
     * Helper for inflating views and sending UI events
     * */
    val otHelper = ConsentHelper()

    /**
     * Tracks a render that was deferred until onResume.
     */
    var deferredRender = DeferredRenderType.NONE

    /**
     * The consent interaction that closes the banner ("Banner - Allow All", ...); "" when it closes
     * otherwise. It goes to the app's listener with allSDKViewsDismissed.
     */
    private var interactionType = ""

    /**
     * The Android factory is used because the view model reads the Application through
     * getApplication; it is made for this activity's Application (getInstance would keep the first one).
     */
    val viewModel: MobileBannerViewModel by viewModels(
        factoryProducer = { ViewModelProvider.AndroidViewModelFactory(requireActivity().application) }
    )

    /**
     * closeType 1 dismisses the banner; 2 and 3 build a fresh preference center or vendor list
     * fragment, wired the same way as in onViewCreated, so the isAdded checks in showPC and
     * renderVendorListFragment later see an instance that is not yet added. Any other value does
     * nothing.
     */
    override fun onFragmentClosed(closeType: Int) {
        when (closeType) {
            1 -> dismiss()
            2 -> {
                cmpPreferenceCenterFragment =
                    PreferenceCenterFragment.newInstance("OT_PC", eventListener, otConfiguration, this)
                        .apply {
                            setHeadlessSdk(viewModel.sdk)
                        }
            }
            3 -> {
                vendorsListFragment =
                    MobilePreferenceCenterFragment.newInstance(eventListener, otConfiguration)
                        .apply {
                            setHeadlessSdk(this@BannerFragment.viewModel.sdk)
                            fragmentListener = this@BannerFragment
                        }
            }
        }
    }

    /**
     * The sheet is sized in the show listener because only then does the dialog's bottom sheet
     * container exist for adjustSheetHeight to find. The cast holds because
     * BottomSheetDialogFragment creates a BottomSheetDialog.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // create a BottomSheetDialog
        val dialog = super.onCreateDialog(savedInstanceState)
        dialog.setOnShowListener { dialogInterface ->
            bottomSheetDialog = dialogInterface as BottomSheetDialog
            // A banner that closed before it was shown (no banner data) has no context to size it.
            if (context != null) adjustSheetHeight(resources.configuration.orientation)
        }

        return dialog
    }

    /**
     * The fragment is retained across configuration changes (setRetainInstance in onCreate), so
     * this is where the sheet is resized for the new orientation.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)

        OTLogger.log(3, LOG_TAG, "onConfigurationChanged:")
        /*
         * if bottomSheetDialog is null after a configuration change,
         * recreate it
         * */
        if (bottomSheetDialog == null) {
            // Without an activity nothing is rebuilt; adjustSheetHeight below still runs and
            // returns at once if the dialog is still null.
            activity?.let { activity ->
                OTLogger.log(3, LOG_TAG, "onConfigurationChanged: null instance found, recreating bottomSheetDialog")
                val themeMode = activity.getSharedPreferences(
                    CONSENT_SDK_DATA,
                    Context.MODE_PRIVATE
                ).getString("OT_UX_SDK_THEME", "NO_SDK_THEME_OVERRIDE")

                // The rebuilt dialog gets OTSDKTheme only when the stored value equals
                // UX_SDK_THEME_KEY; a missing entry reads as "NO_SDK_THEME_OVERRIDE" and gives the
                // plain dialog.
                bottomSheetDialog = if (!OTStringUtils.isNullOrEmpty(themeMode) && themeMode == UX_SDK_THEME_KEY) {
                    BottomSheetDialog(activity, R.style.OTSDKTheme)
                } else {
                    BottomSheetDialog(activity)
                }
            }
        }
        adjustSheetHeight(newConfig.orientation)
    }
    /**
     * @param orientation to determine current orientation of device
     * */
    fun adjustSheetHeight(orientation: Int) {
        // Returns without change when there is no dialog or its container cannot be found, for
        // example before the first show.
        val bottomSheet = bottomSheetDialog?.findViewById<FrameLayout>(
            com.google.android.material.R.id.design_bottom_sheet
        ) ?: return

        bottomSheetBehavior = BottomSheetBehavior.from(bottomSheet)
        // Set height dynamically
        val layoutParams = bottomSheet.layoutParams
        // The layout height starts at the full screen height and stays there in landscape.
        val heightInPixels = ConsentHelper.getScreenHeight(context, true)
        layoutParams.height = heightInPixels

        // Read from mutableState, so before onViewCreated has stored BannerData the value is null
        // and the multiplier falls to 1.0.
        val bannerHeight = viewModel.mutableState.value?.otBannerUIProperty?.bannerHeight

        // Example: a 2400 px screen with "two_third" gives 1584 px in portrait (2400 × 0.66,
        // truncated by toInt); an unknown or missing value keeps 2400.
        val heightMultiplier: Double = when (bannerHeight) {
            "one_third" -> 0.33
            "one_half" -> 0.5
            "two_third" -> 0.66
            else -> 1.0
        }

        // Landscape keeps the full screen height whatever bannerHeight says.
        if (Configuration.ORIENTATION_LANDSCAPE != orientation) {
            layoutParams.height = (heightInPixels * heightMultiplier).toInt()
        }
        bottomSheet.layoutParams = layoutParams

        // The peek height uses the unscaled screen height, not the scaled layout height.
        bottomSheetBehavior?.setPeekHeight(heightInPixels)
    }

    /**
     * Starts the global opt-out session on creation; because the instance is retained, a
     * configuration change does not run onCreate again. The theme is applied here, before
     * onCreateDialog builds the dialog.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        GlobalOptOutDSARManager.startOptOutSession(context)
        setRetainInstance(true)
        applyOtTheme(this, context, "OT_BANNER")
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Inflated through ConsentHelper.getOTView; the viewBinding delegate binds to the view
        // returned here.
        return otHelper.getOTView(requireContext(), inflater, container, R.layout.ot_banner_content)
    }

    /**
     * The banner is gone (a consent button, the preference center's save, or back): the app's
     * listener hears onHideBanner and then allSDKViewsDismissed with the interaction. A dismissal
     * for a configuration change (the instance is retained) tells nothing.
     */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // The retained fragment still gets a dismissal during a configuration change; returning
        // here keeps the app's listener from hearing that the banner closed while the fragment
        // lives on.
        if (activity?.isChangingConfigurations == true) return
        // With no listener registered on the SDK nothing is sent.
        val listener = viewModel.sdk.eventListener ?: return
        // onHideBanner goes first, then allSDKViewsDismissed with interactionType, which stays ""
        // unless a consent method set it before dismiss.
        listener.onHideBanner()
        listener.allSDKViewsDismissed(interactionType)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Only this field is cleared; the child fragments keep the helper they were given, and
        // onViewCreated builds a new one.
        eventListener = null
    }

    override fun onResume() {
        super.onResume()
        // Render any deferred fragment that couldn't show during background execution
        when (deferredRender) {
            DeferredRenderType.SHOW_PC -> {
                OTLogger.log(3, "OTCMP", "OTBannerFragment: Processing deferred PC render")
                deferredRender = DeferredRenderType.NONE
                binding.loadingProgressBar.visibility = View.GONE
                showPC()
            }
            DeferredRenderType.SHOW_VENDOR_LIST -> {
                OTLogger.log(3, "OTCMP", "OTBannerFragment: Processing deferred vendor list render")
                deferredRender = DeferredRenderType.NONE
                binding.loadingProgressBar.visibility = View.GONE
                renderVendorListFragment()
            }
            DeferredRenderType.SHOW_ERROR_DIALOG -> {
                OTLogger.log(3, "OTCMP", "OTBannerFragment: Processing deferred error dialog")
                deferredRender = DeferredRenderType.NONE
                binding.loadingProgressBar.visibility = View.GONE
                // The error dialog is shown only while a context exists, with null as its second
                // argument; without a context the request is dropped, since deferredRender was
                // already reset.
                context?.let { ctx ->
                    CmpApiHelper.showErrorDialog(ctx, null)
                }
            }
            DeferredRenderType.NONE -> {
                // No deferred render needed
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The app's listener (OTPublishersHeadlessSDK.addEventListener) gets the banner's events and
        // those of the preference center and vendor list opened from it.
        eventListener = EventHelper(0).apply { listener = viewModel.sdk.eventListener }
        // The parsing and the state observer run only with a context; the child fragments at the
        // end of this method are built either way.
        if (checkContextNotNull(context, "OT_BANNER" + "initializeViewModel")) {
            ApplyRtlLayout(context, "OTSDKBanner", this.view)
            val uiThemeMode =
                ConsentHelper.getUIThemeMode(requireContext(), otConfiguration)

            val bannerData = viewModel.sdk.getLegacyBannerData()

            // A missing banner JSON dismisses the banner at once, though the state observer below
            // is still registered.
            if (bannerData == null) {
                dismiss()
            } else {
                // The stored position overrides BannerTexts only when non-empty; a missing key
                // reads as "".
                val bannerPosition =
                    viewModel.sharedPreferences.getString("OTT_BANNER_POSITION", "") ?: ""

                val parameters = BannerTexts()

                // Each text is set only when its key exists, otherwise BannerTexts keeps its own
                // value; applyBannerTexts later copies these into the final property.
                if (bannerData.has("BannerTitle")) {
                    parameters.title = bannerData.getString("BannerTitle")
                }
                if (bannerData.has("AlertNoticeText")) {
                    parameters.noticeText = bannerData.getString("AlertNoticeText")
                }
                if (bannerData.has("BannerAdditionalDescription")) {
                    parameters.additionalDescription = bannerData.getString("BannerAdditionalDescription")
                }
                if (bannerData.has("OptanonLogo")) {
                    parameters.logoUrl = bannerData.getString("OptanonLogo")
                }

                if (!OTStringUtils.isNullOrEmpty(bannerPosition)) {
                    parameters.bannerPosition = bannerPosition
                }

                // The Application comes from the view model, which the AndroidViewModelFactory
                // builds for this activity's Application.
                val application = viewModel.getApplication<Application>()

                val cmpUiHelper = CmpUiHelper(application)

                val cmpPropertyParser = CmpUiPropertyParser(
                    application,
                    uiThemeMode
                )

                val uiConfigJson = cmpUiHelper.getUIConfigJson()

                // The SDK-level theme lives under "bannerTheme" in the UI config JSON; without it
                // sdkLevelBannerUIProperty stays null and the default style is used on its own.
                val sdkLevelOptionsBtnObj =
                    if (uiConfigJson != null && uiConfigJson.has("bannerTheme")) {
                        uiConfigJson.getJSONObject("bannerTheme")
                    } else {
                        null
                    }

                var sdkLevelBannerUIProperty: BannerUIProperty? = null

                if (sdkLevelOptionsBtnObj != null) {
                    sdkLevelBannerUIProperty = BannerUIProperty()

                    if (sdkLevelOptionsBtnObj.has("backgroundColor")) {
                        sdkLevelBannerUIProperty.backgroundColor = sdkLevelOptionsBtnObj.getString("backgroundColor")
                    }

                    if (sdkLevelOptionsBtnObj.has("summary")) {
                        val summaryObj = sdkLevelOptionsBtnObj.getJSONObject("summary")
                        // The title JSON feeds both titleProperty and titleTextProperty; the
                        // description JSON below feeds the description, description text and
                        // additional description properties.
                        if (summaryObj.has("title")) {
                            val titleObj = summaryObj.getJSONObject("title")
                            sdkLevelBannerUIProperty.titleProperty = CmpUiHelper.parseLabelProperty(titleObj)
                            sdkLevelBannerUIProperty.titleTextProperty = CmpUiHelper.parseLabelProperty(titleObj)
                        }

                        if (summaryObj.has("description")) {
                            val descriptionObj = summaryObj.getJSONObject("description")
                            sdkLevelBannerUIProperty.descriptionProperty = CmpUiHelper.parseLabelProperty(descriptionObj)
                            sdkLevelBannerUIProperty.descriptionTextProperty = CmpUiHelper.parseLabelProperty(descriptionObj)
                            sdkLevelBannerUIProperty.additionalDescriptionProperty =
                                CmpUiHelper.parseLabelProperty(descriptionObj)
                        }
                    }

                    if (sdkLevelOptionsBtnObj.has("buttons")) {
                        val buttonsObj = sdkLevelOptionsBtnObj.getJSONObject("buttons")
                        // closeButtonColor creates a new CloseButtonProperty holding the value in
                        // globalEndpoints; the closeButton block below writes into that object, or
                        // into the property's existing one when no color is given.
                        if (buttonsObj.has("closeButtonColor")) {
                            val value = buttonsObj.getString("closeButtonColor")
                            sdkLevelBannerUIProperty.closeButtonProperty = CloseButtonProperty().apply {
                                globalEndpoints = value
                            }
                        }

                        if (buttonsObj.has("closeButton")) {
                            val buttonObj = buttonsObj.getJSONObject("closeButton")
                            val closeButtonUIProp = sdkLevelBannerUIProperty.closeButtonProperty
                            val closeBtnProp = CmpUiHelper.parseButtonProperty(buttonObj)
                            // The close button definition is applied only when it has text, and
                            // then show is forced to "true".
                            if (!OTStringUtils.isNullOrEmpty(closeBtnProp.text)) {
                                closeBtnProp.show = "true"
                                closeButtonUIProp.itemModelCreator = closeBtnProp
                                sdkLevelBannerUIProperty.closeButtonProperty = closeButtonUIProp
                            }
                        }

                        if (buttonsObj.has("acceptAll")) {
                            sdkLevelBannerUIProperty.acceptAllButtonProperty =
                                CmpUiHelper.parseButtonProperty(buttonsObj.getJSONObject("acceptAll"))
                        }

                        if (buttonsObj.has("rejectAll")) {
                            sdkLevelBannerUIProperty.rejectAllButtonProperty =
                                CmpUiHelper.parseButtonProperty(buttonsObj.getJSONObject("rejectAll"))
                        }

                        if (buttonsObj.has("showPreferences")) {
                            sdkLevelBannerUIProperty.showPreferencesButtonProperty =
                                CmpUiHelper.parseButtonProperty(buttonsObj.getJSONObject("showPreferences"))
                        }
                    }

                    if (sdkLevelOptionsBtnObj.has("links")) {
                        val linksObj = sdkLevelOptionsBtnObj.getJSONObject("links")
                        if (linksObj.has("policyLink")) {
                            sdkLevelBannerUIProperty.policyLinkProperty =
                                CmpUiHelper.parseLinkProperty(linksObj.getJSONObject("policyLink"))
                        }
                        if (linksObj.has("vendorList")) {
                            sdkLevelBannerUIProperty.vendorListLinkProperty =
                                CmpUiHelper.parseLinkProperty(linksObj.getJSONObject("vendorList"))
                        }
                    }
                }

                // The default style from CmpUiPropertyParser is the fallback for every value the
                // SDK-level theme leaves blank.
                val defaultStyleBannerUIProperty = cmpPropertyParser.parseBannerUIProperty(true)

                val ui = cmpUiHelper.getUiTheme()

                // Three outcomes: only the default style (with the theme's link color applied),
                // the SDK-level theme filled from the default style, or the SDK-level theme alone
                // when the default parse gave null.
                val finalBannerUIProperty = when {
                    sdkLevelBannerUIProperty == null -> {
                        // With no SDK-level theme, a non-empty linkTextColor from the UI theme is
                        // written into both link text properties of the default style; a null
                        // default style stays null.
                        if (ui != null && !OTStringUtils.isNullOrEmpty(ui.linkTextColor)) {
                            val linkTextColor = ui.linkTextColor
                            defaultStyleBannerUIProperty?.apply {
                                policyLinkProperty.linkTextProperty =
                                    policyLinkProperty.linkTextProperty.apply {
                                        textColor = linkTextColor
                                    }
                                vendorListLinkProperty.linkTextProperty =
                                    vendorListLinkProperty.linkTextProperty.apply {
                                        textColor = linkTextColor
                                    }
                            }
                        } else defaultStyleBannerUIProperty
                    }

                    defaultStyleBannerUIProperty != null -> {
                        // SDK-level values win where set; blank ones are filled from the default
                        // style, and a blank result in both leaves the field as it was.
                        sdkLevelBannerUIProperty.apply {
                            val mergedBackgroundColor =
                                if (OTStringUtils.isNullOrEmpty(backgroundColor)) defaultStyleBannerUIProperty.backgroundColor else backgroundColor
                            if (mergedBackgroundColor != null && !OTStringUtils.isNullOrEmpty(mergedBackgroundColor)) {
                                backgroundColor = mergedBackgroundColor
                            }

                            mergeLabelProperty(
                                titleProperty,
                                defaultStyleBannerUIProperty.titleProperty
                            )

                            mergeLabelProperty(
                                descriptionProperty,
                                defaultStyleBannerUIProperty.descriptionProperty
                            )

                            mergeLabelProperty(
                                additionalDescriptionProperty,
                                defaultStyleBannerUIProperty.additionalDescriptionProperty
                            )

                            mergeLabelProperty(
                                titleTextProperty,
                                defaultStyleBannerUIProperty.titleTextProperty
                            )

                            mergeLabelProperty(
                                descriptionTextProperty,
                                defaultStyleBannerUIProperty.descriptionTextProperty
                            )

                            // For the links the order is reversed after merging: the default
                            // style's non-empty text, show flag and url replace the merged ones,
                            // and visible always comes from the default style's isVisible().
                            policyLinkProperty =
                                mergeLinkProperty(
                                    policyLinkProperty,
                                    defaultStyleBannerUIProperty.policyLinkProperty,
                                    ui
                                ).apply {
                                    val txt = defaultStyleBannerUIProperty.policyLinkProperty.linkTextProperty.text
                                    val showFlag = defaultStyleBannerUIProperty.policyLinkProperty.show
                                    val linkUrl = defaultStyleBannerUIProperty.policyLinkProperty.url

                                    if (!OTStringUtils.isNullOrEmpty(txt)) {
                                        linkTextProperty.text = txt
                                    }
                                    if (!OTStringUtils.isNullOrEmpty(showFlag)) {
                                        show = showFlag
                                        linkTextProperty.show = showFlag
                                    }
                                    if (!OTStringUtils.isNullOrEmpty(linkUrl)) {
                                        url = linkUrl
                                    }
                                    visible = defaultStyleBannerUIProperty.policyLinkProperty.isVisible()
                                }

                            vendorListLinkProperty =
                                mergeLinkProperty(
                                    vendorListLinkProperty,
                                    defaultStyleBannerUIProperty.vendorListLinkProperty,
                                    ui
                                ).apply {
                                    val txt = defaultStyleBannerUIProperty.vendorListLinkProperty.linkTextProperty.text
                                    val showFlag = defaultStyleBannerUIProperty.vendorListLinkProperty.show
                                    val linkUrl = defaultStyleBannerUIProperty.vendorListLinkProperty.url

                                    // For the vendor list link, the text changes only when the
                                    // default text is non-empty, and then linkTextProperty.show
                                    // takes showFlag even when that flag is empty.
                                    if (!OTStringUtils.isNullOrEmpty(txt)) {
                                        linkTextProperty.apply {
                                            text = txt
                                            show = showFlag
                                        }
                                    }
                                    if (!OTStringUtils.isNullOrEmpty(showFlag)) {
                                        show = showFlag
                                    }
                                    if (!OTStringUtils.isNullOrEmpty(linkUrl)) {
                                        url = linkUrl
                                    }
                                    visible = defaultStyleBannerUIProperty.vendorListLinkProperty.isVisible()
                                }

                            mergeButtonProperty(acceptAllButtonProperty, defaultStyleBannerUIProperty.acceptAllButtonProperty)
                            mergeButtonProperty(rejectAllButtonProperty, defaultStyleBannerUIProperty.rejectAllButtonProperty)
                            mergeButtonProperty(
                                showPreferencesButtonProperty,
                                defaultStyleBannerUIProperty.showPreferencesButtonProperty
                            )
                            // Example: an SDK displayType of "" and a default of "link" gives
                            // "link"; when both are blank the field keeps its value.
                            val displayType =
                                if (OTStringUtils.isNullOrEmpty(showPreferencesButtonProperty.displayType)) {
                                    defaultStyleBannerUIProperty.showPreferencesButtonProperty.displayType
                                } else {
                                    showPreferencesButtonProperty.displayType
                                }
                            if (displayType != null && !OTStringUtils.isNullOrEmpty(displayType)) {
                                showPreferencesButtonProperty.displayType = displayType
                            }

                            mergeCloseButtonProperty(closeButtonProperty, defaultStyleBannerUIProperty.closeButtonProperty)
                            mergeLogoProperty(logoProperty, defaultStyleBannerUIProperty.logoProperty)
                            val mergedBannerHeight =
                                if (OTStringUtils.isNullOrEmpty(bannerHeight)) defaultStyleBannerUIProperty.bannerHeight else bannerHeight
                            if (mergedBannerHeight != null && !OTStringUtils.isNullOrEmpty(mergedBannerHeight)) {
                                bannerHeight = mergedBannerHeight
                            }

                            // The layout and landing title and description always come from the
                            // default style, replacing any SDK-level values.
                            bannerLayout = defaultStyleBannerUIProperty.bannerLayout
                            bannerLandingTitleProperty = defaultStyleBannerUIProperty.bannerLandingTitleProperty
                            bannerLandingTitle = defaultStyleBannerUIProperty.bannerLandingTitle
                            bannerLandingDescription = defaultStyleBannerUIProperty.bannerLandingDescription
                            bannerLandingDescriptionProperty = defaultStyleBannerUIProperty.bannerLandingDescriptionProperty
                        }
                    }

                    else -> sdkLevelBannerUIProperty
                }

                // When neither source yields a property, a fresh BannerUIProperty gets the texts
                // and is marked not configured.
                val bannerUIProperty = finalBannerUIProperty?.also {
                    applyBannerTexts(parameters, it)
                } ?: BannerUIProperty().apply {
                    applyBannerTexts(parameters, this)

                    isConfigured = false
                }

                val uiTheme = cmpUiHelper.getUiTheme()

                bannerUIProperty.titleProperty.apply {
                    // Example: show "TRUE" with text "Cookies" gives VISIBLE because the
                    // comparison ignores case; show "true" with empty text gives GONE.
                    visibility =
                        if (true.toString().equals(show, ignoreCase = true) &&
                            !text.isNullOrEmpty()
                        ) {
                            View.VISIBLE
                        } else {
                            View.GONE
                        }
                }

                bannerUIProperty.vendorListLinkProperty.apply {
                    val labelProperty = linkTextProperty

                    // Inside the vendor list block it is the policy link that gets its text and
                    // url from BannerLinkText and BannerLink, and only when the theme left them
                    // empty.
                    if (bannerUIProperty.policyLinkProperty.linkTextProperty.text.isNullOrEmpty()) {
                        bannerUIProperty.policyLinkProperty.linkTextProperty.text =
                            bannerData.optString("BannerLinkText")
                    }

                    if (bannerUIProperty.policyLinkProperty.url.isNullOrEmpty()) {
                        bannerUIProperty.policyLinkProperty.url =
                            bannerData.optString("BannerLink")
                    }

                    linkTextProperty = labelProperty
                }
                bannerUIProperty.closeButtonProperty.apply {
                    // The close button's apiKey and the logo's aria label are always overwritten
                    // from the banner JSON, replacing any theme value.
                    apiKey = bannerData.optString("BannerCloseButtonText")
                }
                bannerUIProperty.logoProperty.apply {
                    ariaLabel = bannerData.optString("BannerLogoAriaLabel")
                }

                with(viewModel) {
                    // The banner JSON is flattened into BannerData: optStringValue falls back to
                    // "", while getStringValue and getBooleanValue read the key from bannerData;
                    // the merged theme and the UI theme ride along.
                    mutableState.setValue(
                        BannerData(
                            alertMoreInfoText
                                = bannerData.optStringValue(
                                "AlertMoreInfoText",
                                ""
                            ),
                            alertAllowCookiesText
                                = getStringValue(
                                "AlertAllowCookiesText",
                                bannerData
                            ),
                            bannerShowRejectAllButton
                                = getBooleanValue(
                                "BannerShowRejectAllButton",
                                bannerData
                            ),
                            bannerRejectAllButtonText = bannerData.optStringValue(
                                "BannerRejectAllButtonText",
                                ""
                            ),
                            bannerSettingButtonDisplayLink = getBooleanValue(
                                "BannerSettingsButtonDisplayLink",
                                bannerData
                            ),
                            bannerMPButtonColor = getStringValue(
                                "BannerMPButtonColor",
                                bannerData
                            ),
                            bannerMPButtonTextColor = getStringValue(
                                "BannerMPButtonTextColor",
                                bannerData
                            ),
                            textColor =
                                getStringValue(
                                    "TextColor",
                                    bannerData
                                ),
                            buttonColor = getStringValue("ButtonColor", bannerData),
                            buttonTextColor = getStringValue("ButtonTextColor", bannerData),
                            backgroundColor = getStringValue(
                                "BackgroundColor",
                                bannerData
                            ),
                            bannerLinksTextColor = getStringValue(
                                "BannerLinksTextColor",
                                bannerData
                            ),
                            showBannerAcceptButton = getBooleanValue(
                                "ShowBannerAcceptButton",
                                bannerData
                            ),
                            showBannerCookieSetting = getBooleanValue("ShowBannerCookieSettings", bannerData),
                            bannerAdditionalDescPlacement = bannerData.optStringValue(
                                "BannerAdditionalDescPlacement",
                                ""
                            ),
                            isIABEnabled = getBooleanValue("IsIabEnabled", bannerData),
                            iABType = getStringValue("IabType", bannerData),
                            bannerDPDTitle = bannerData.optStringValue(
                                "BannerDPDTitle",
                                ""
                            ),
                            bannerDPDDescription = bannerData.optStringValue(
                                "BannerDPDDescription",
                                ""
                            ),
                            otBannerUIProperty = bannerUIProperty,
                            otGlobalUIProperty = uiTheme,
                        )
                    )
                }
            }
            // Tied to viewLifecycleOwner, so the observer stops with the view; each value it
            // receives is passed to setUpBannerUI.
            viewModel.state.observe(viewLifecycleOwner) { bannerUiData ->
                setUpBannerUI(bannerUiData)
            }
        }

        // Built after eventListener exists so both fragments receive the current helper and the
        // banner as their callback.
        cmpPreferenceCenterFragment =
            PreferenceCenterFragment.newInstance("OT_PC", eventListener, otConfiguration, this)
                .apply {
                    setHeadlessSdk(viewModel.sdk)
                }
        vendorsListFragment =
            MobilePreferenceCenterFragment.newInstance(eventListener, otConfiguration)
                .apply {
                    fragmentListener = this@BannerFragment
                    setHeadlessSdk(this@BannerFragment.viewModel.sdk)
                }

        // The landing description is announced only while touch exploration is active. Nothing
        // is announced when state holds no value at this point.
        context?.let {
            if (isTouchExplorationActive(it)) {
                val announceText =
                    viewModel.state.value?.otBannerUIProperty?.bannerLandingDescription
                if (!announceText.isNullOrEmpty()) {
                    announceWithShortDelay(it, announceText)
                }
            }
        }

    }

    /**
     * Saves the consent if requested, sends the banner events and dismisses the banner
     * */
    fun onConsentClicked(consentType: String, saveConsent: Boolean) {
        // Recorded before dismiss because onDismiss reports it to the app's listener.
        interactionType = consentType
        if (saveConsent) {
            viewModel.saveConsent(consentType)
        }

        // Two events are sent in order before the dismissal, the second carrying consentType; both
        // go through eventListener.
        otHelper.sendEvent(
            ConsentLogEvent(PROPERTY_ID, DEFAULT_VERSION),
            eventListener
        )

        otHelper.sendEvent(
            ConsentLogEvent(CONSENT_INTERACTION_EVENT, DEFAULT_VERSION).apply {
                this.consentType = consentType
            },
            eventListener
        )
        // Dismissing last means onDismiss sees the interaction type set above.
        dismiss()
    }

    /**
     * Works like onConsentClicked with a fixed consent type, but always saves consent.
     */
    fun onRejectAllClicked() {
        interactionType = "Banner - Reject All"
        viewModel.saveConsent("Banner - Reject All")

        otHelper.sendEvent(
            ConsentLogEvent(4, DEFAULT_VERSION),
            eventListener
        )

        otHelper.sendEvent(
            ConsentLogEvent(CONSENT_INTERACTION_EVENT, DEFAULT_VERSION).apply {
                consentType = "Banner - Reject All"
            },
            eventListener
        )
        dismiss()
    }

    /**
     * display PC List
     * */
    fun showPCFragment() {
        // The progress bar stays visible until showPC, renderVendorListFragment or a branch of
        // onResume hides it.
        binding.loadingProgressBar.visibility = View.VISIBLE
        // When a fetch is needed, the callback is handed both showPC and SHOW_PC, the value
        // onResume handles through deferredRender; without a context no fetch starts.
        if (CmpApiHelper.isDataFetchRequired(viewModel.getApplication<Application>())) {
            OTLogger.log(3, "OTCMP", "renderCMPPCFragment: PC Data fetch triggered")
            context?.let { context ->
                val callback = DeferredRenderCallback(
                    this,
                    "PC render",
                    context,
                    DeferredRenderType.SHOW_PC,
                    this::showPC
                )
                val environment = CmpApiHelper.environment
                // Mode 1 fetches the preference centre and vendor list data in the background.
                val fetchLauncher = CmpFetchLauncher(consent.sdk.ConsentHelper(context, 0), environment, viewModel.sdk, callback, 1)
                fetchLauncher.invoke()
            }
        } else {
            showPC()
        }

        // The display event goes out right away in both branches, before any background fetch has
        // finished.
        val reasonProps =
            OTUIDisplayReason(
                210,
                OTUIDisplayReason.getResponseMessage(210)
            )

        otHelper.sendEvent(
            ConsentLogEvent(5, DEFAULT_VERSION).apply {
                displayReason = reasonProps
            },
            eventListener
        )

    }

    /**
     * The global opt-out dialog's request was sent (its e-mail given): the dialog is not offered
     * again, and the banner's reject-all follows for the linked purposes.
     */
    fun makeDsarApiCall(optOutData: com.lansano.otpublishers.headless.cmp.globaloptout.data.GlobalOptOutData) {
        // The global opt-out UI flag is cleared only when a context exists; the reject-all runs
        // either way.
        context?.let { app.consent.GlobalOptOutUtils.setShouldShowGlobalOptOutUi(it, false) }
        onRejectAllClicked()
    }

    /**
     * Shows the unfiltered vendor list once, hiding the progress bar and sending its event only
     * when the fragment is actually added.
     */
    fun renderVendorListFragment() {

        // Check if vendor list data exists before attempting to display
        if (!hasVendorListData()) {
            // Avoid showing empty vendor list
            OTLogger.log(3, "OTCMP", "renderVendorListFragment: Vendor list data is empty, skipping render")
            return
        }

        // check if fragment is not added already and activity is not null
        if (!vendorsListFragment.isAdded && activity != null) {
            // The argument is always false here, so the list opens unfiltered.
            vendorsListFragment.arguments = bundleOf(
                "IS_FILTERED_VENDOR_LIST" to false
            )
            binding.loadingProgressBar.visibility = View.GONE
            showFragmentNow(this.requireActivity(), vendorsListFragment, "OT_VENDOR_LIST")

            otHelper.sendEvent(
                ConsentLogEvent(12, DEFAULT_VERSION),
                eventListener
            )
        }
    }

    /**
     * @return true if vendor list data exists for IAB or General vendors.
     */
    private fun hasVendorListData(): Boolean {
        // True when either the "iab" or the "general" vendor list has data; false only when both
        // are empty.
        return !JsonUtils.isEmpty(viewModel.sdk.getVendorListData("iab")) ||
               !JsonUtils.isEmpty(viewModel.sdk.getVendorListData("general"))
    }

    /**
     * Adds the preference center only when it is not already added and an activity exists;
     * otherwise nothing changes, including the progress bar.
     */
    fun showPC() {
        if (!cmpPreferenceCenterFragment.isAdded && activity != null) {
            binding.loadingProgressBar.visibility = View.GONE
            showFragmentNow(this.requireActivity(), cmpPreferenceCenterFragment, "OT_PC")
        }
    }


    /**
     * PROPERTY_ID and CONSENT_INTERACTION_EVENT are event ids passed to ConsentLogEvent with
     * DEFAULT_VERSION; CONSENT_SDK_DATA names the preferences file that onConfigurationChanged
     * reads, and UX_SDK_THEME_KEY is the value compared there.
     */
    internal companion object {
        private const val PROPERTY_ID = 2
        private const val DEFAULT_VERSION = 1
        private const val CONSENT_INTERACTION_EVENT = 17
        private const val LOG_TAG = "OTSDKBanner"
        private const val CONSENT_SDK_DATA = "com.lansano.otpublishers.headless.preferenceOT_SDK_APP_CONFIGURATION"
        private const val UX_SDK_THEME_KEY = "OT_SDK_UI_THEME"
    }

}
