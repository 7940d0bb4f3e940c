/*
 * Shows a full-screen TV bottom-sheet dialog with a list of SDKs on one side and the selected
 * SDK's details in a child fragment beside it. Header controls, alphabet-range filters, a purpose
 * filter and consent buttons sit around the list. onCreateView reads the shared uiProperties, the
 * stored filter properties and the stored vendor data, binds and styles every view, then calls
 * updateTitleLayout, which builds the SdkListAdapter and opens the first item's details. Key
 * presses arrive in onKey and turn into event dispatches, filter toggles or focus moves. Focus
 * state is shared between onKey, onButtonClick, the focus listeners and the redirector views so
 * focus can travel between list, detail pane and buttons. The companion fields must be set before
 * the view is created, because most styling reads them with fallbacks when they are null.
 */
package com.lansano.otpublishers.headless.cmp.ui.tv.fragments

import android.app.Dialog
import android.app.UiModeManager
import android.content.Context
import android.content.DialogInterface
import android.content.SharedPreferences
import android.content.res.ColorStateList
import android.content.res.Configuration
import android.graphics.Color
import android.graphics.Paint
import android.os.Build
import android.os.Bundle
import android.view.Gravity
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.accessibility.AccessibilityEvent
import android.view.accessibility.AccessibilityManager
import android.view.accessibility.AccessibilityNodeInfo
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.view.ContextThemeWrapper
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.f_2
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.lansano.otpublishers.headless.Internal.Event.EventHelper
import com.lansano.otpublishers.headless.Internal.Log.OTLogger
import com.lansano.otpublishers.headless.Internal.OTStringUtils
import com.lansano.otpublishers.headless.Internal.Preferences.ActiveProfilePreferences
import com.lansano.otpublishers.headless.Public.DataModel.OTConfiguration
import com.lansano.otpublishers.headless.Public.DataModel.OTCustomConfigurator
import com.lansano.otpublishers.headless.Public.DataModel.OTProxyType
import com.lansano.otpublishers.headless.Public.OTPublishersHeadlessSDK
import com.lansano.otpublishers.headless.R
import com.lansano.otpublishers.headless.cmp.CmpUiPropertyParser
import com.lansano.otpublishers.headless.cmp.ui.datamodels.PCData
import com.lansano.otpublishers.headless.cmp.ui.helper.SdkListItemDecoration
import com.lansano.otpublishers.headless.cmp.ui.helper.TvUiHelper
import com.lansano.otpublishers.headless.cmp.ui.tv.TvButtonManager
import com.lansano.otpublishers.headless.cmp.ui.tv.adapters.SdkListAdapter
import com.lansano.otpublishers.headless.cmp.ui.tv.datautils.TvDataHelper
import com.lansano.otpublishers.headless.cmp.ui.uiproperty.ButtonProperty
import com.lansano.otpublishers.headless.cmp.ui.uiproperty.FilterProperties
import com.lansano.otpublishers.headless.cmp.ui.uiproperty.UiProperties
import com.lansano.otpublishers.headless.cmp.ui.uiproperty.VisualProperty
import app.service.ColorUtils
import viewcompat.ViewCompatHelper
import ui.consent.ConsentUtils
import imageloading.LogoLoader
import logging.LogSink
import app.misc.MiscUtils
import app.utils.Utils
import app.consent.GlobalOptOutUtils
import app.support.ConsentUiUtils
import unnamed.LifecycleEventHandler
import org.json.JSONException
import org.json.JSONObject
import java.net.MalformedURLException
import java.net.URL

/**
 * The fragment is its own key and focus listener for the header, filter and action buttons.
 * showSdkDetail passes it to each detail pane as that pane's actionCallback, so the pane reports
 * button events back through onButtonClick.
 */
class TvSdkListFragment : BottomSheetDialogFragment(), PreferenceCenterCallback, View.OnKeyListener, View.OnFocusChangeListener {
    //region core properties
    var actionCallback: TvParentContainerFragment? = null
    /**
     * Invoked after the base class has handled the dismissal, once for each onDismiss call.
     */
    var onDismissCallback: (() -> Unit)? = null
    /**
     * In this class it is only ever set to true, in onCreateView, when uiProperties.layoutPosition
     * is "bottom". It decides which button row is used, which key codes move focus between the
     * buttons and the rest of the screen, and it is passed on to the adapter and the detail pane.
     */
    var isBottomLayout: Boolean = false
    /**
     * Captured in onCreate. While it is null, onCreateView returns the bare layout and the
     * accessibility and logo steps are skipped.
     */
    private var hostActivity: FragmentActivity? = null
    private var rootView: View? = null
    /**
     * Purpose ids chosen in the filter sheet. A non-empty list marks the filter icon as selected.
     * A null or empty list makes the back paths dispatch every category group id instead.
     */
    var selectedPurposes: ArrayList<String>? = ArrayList()

    //region SDK logic fields
    private var sdkListAdapter: SdkListAdapter? = null
    /**
     * The detail pane most recently created by showSdkDetail. onKey uses it to send focus back
     * into the pane.
     */
    private var sdkDetailFragment: SdkDetailFragment? = null
    /**
     * Keys of the selected alphabet ranges ("A_F", "G_L", "M_R", "S_Z") in the order they were
     * selected. The same list instance is handed to the adapter as its alphabetFilters.
     */
    private var alphabetBracket: ArrayList<String>? = null
    /**
     * The most recently selected range key. It falls back to "A_F" when no range is selected, so
     * it is never null after onCreate. getSelectedFilterId uses it to choose the button that the
     * filter redirector focuses.
     */
    private var alphabetFilter: String? = null
    /**
     * Filter properties parsed from the stored preference center data in onCreateView. They supply
     * the title, the placeholder name and the filter icon visibility, and are null when no such
     * data was loaded.
     */
    private var sdkListProperty: FilterProperties? = null
    var eventHelper: EventHelper? = null
    var sdkInstance: OTPublishersHeadlessSDK? = null
    /**
     * The view inside the detail pane that had focus when focus moved out to the buttons. onKey
     * restores it once and then clears it.
     */
    var lastFocusedView: View? = null
    var otConfig: OTConfiguration? = null
    /**
     * Adapter position of the last focused list row, kept current by the adapter's itemListener.
     * requestListFocus returns to this row.
     */
    var lastFocusedIndex = 0
    /**
     * Set by onButtonClick when focus leaves the detail pane for the buttons, and cleared by
     * clearButtonFocusState. It tells onKey whether the return key should go back into the detail
     * pane or to the list.
     */
    private var shouldFocusButtons = false

    //region viewbinding
    private lateinit var sdkMainLyt: RelativeLayout
    private lateinit var pcButtonLyt: LinearLayout
    lateinit var sdkListBack: ImageButton
    private var sdkListLogo: ImageView? = null
    private lateinit var sdkListTitle: TextView
    lateinit var btnSdkListConfirm: Button
    lateinit var btnSdkListAccept: Button
    lateinit var btnSdkListReject: Button
    private lateinit var sdkListFilter: ImageButton
    private lateinit var filterAlphabetAF: Button
    private lateinit var filterAlphabetGL: Button
    private lateinit var filterAlphabetMR: Button
    private lateinit var filterAlphabetSZ: Button
    private lateinit var buttonDivider: View
    private var bottomButtonLayout: LinearLayout? = null
    private var bottomDivider: View? = null
    lateinit var sdkList: RecyclerView
    private var detailsContainer: FrameLayout? = null
    private var titleContainer: RelativeLayout? = null
    lateinit var btnClose: Button
    lateinit var sdkCloseIcon: ImageButton
    private lateinit var sdkCloseIconLabel: TextView

    //region Accessibility / Redirect
    private lateinit var focusRedirectorViewForRVItems: View
    private lateinit var rightFocusRedirectorViewForDetailsPage: View
    private lateinit var leftFocusRedirectorViewForDetailsPage: View
    private lateinit var filterFocusRedirectorView: View
    private lateinit var downFocusRedirectorViewFromRVItems: View
    private var accessibilityManager: AccessibilityManager? = null
    /**
     * Set to BUTTONS when a header or action control gains focus, and to OTHER when
     * requestListFocus moves focus into the list.
     */
    private var focusArea: FocusArea = FocusArea.OTHER
    private val accessibilityHelper = ConsentUiUtils
    /**
     * Re-runs setupAccessibility whenever accessibility is switched on or off. It is registered in
     * onViewCreated and removed in onDestroyView.
     */
    private val accessibilityStateListener = AccessibilityManager.AccessibilityStateChangeListener { enabled ->
        setupAccessibility(enabled)
    }

    /**
     * Helper function to add an empty item placeholder when filtered list is empty.
     */
    private fun addEmptyListItem(list: ArrayList<Any>) {
        val emptyItem = JSONObject()
        try {
            // JSONObject.put with a null value removes the key, so without a configured
            // nameProperty name the placeholder carries only the IS_EMPTY_OBJECT flag. A failing
            // put is logged, and the partly built object is still added.
            emptyItem.put("Name", sdkListProperty?.nameProperty?.name)
            emptyItem.put("IS_EMPTY_OBJECT", true)
        } catch (e: JSONException) {
            OTLogger.log(3, "TvSDKListFilter", "JSONException : $e")
        }
        list.add(emptyItem)
        // Selecting position 0 makes the placeholder the selected row before the adapter redraws.
        sdkListAdapter?.selectedPosition = 0
        sdkListAdapter?.notifyDataSetChanged()
    }

    /**
     * These values are shared by every instance. A caller must assign them before the fragment
     * creates its view, because onCreateView, onStart and the focus handlers read them directly.
     */
    companion object {
        private const val TAG = "TV_SDK_LIST"

        var uiProperties: UiProperties? = null
        var isSdkListRedirected: Boolean = false
        var sdkListDataModel: PCData? = null
    }

    // region lifecycle
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The dialog key listener handles the hardware back key, which does not pass through the
        // per-view onKey listeners.
        val dialog = super.onCreateDialog(savedInstanceState)

        dialog.setOnShowListener {
        }

        // Hardware back button
        dialog.setOnKeyListener { _, keyCode, event ->
            if (keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_UP) {
                // Without a filter selection, every category group id is dispatched. dismiss runs
                // even when sdkInstance is null and nothing is dispatched.
                val purposes = if (!selectedPurposes.isNullOrEmpty()) {
                    selectedPurposes
                } else {
                    ConsentUtils.getCategoryGroupIds(requireActivity())
                }
                sdkInstance?.let { LogSink(requireContext(), 13).dispatch(purposes, it) }
                dismiss()
                true
            } else {
                false
            }
        }

        return dialog
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The alphabet state is rebuilt on every creation, so a recreated fragment starts with no
        // range selected and "A_F" as the default key.
        super.onCreate(savedInstanceState)
        GlobalOptOutUtils.startOptOutSession(activity)
        hostActivity = activity
        alphabetBracket = ArrayList()
        alphabetFilter = "A_F"
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // With no host activity, the layout is returned without binding or styling any view.
        val context = hostActivity ?: return inflater.inflate(R.layout.ot_tv_sdk_list, container, false)

        // When the custom theme applies, the inflater is cloned onto an OTSDKTheme wrapper so the
        // layout takes its attributes from that theme.
        val view = if (OTStringUtils.shouldUseCustomTheme(context)) {
            inflater.cloneInContext(ContextThemeWrapper(context, R.style.OTSDKTheme))
                .inflate(R.layout.ot_tv_sdk_list, container, false)
        } else {
            inflater.inflate(R.layout.ot_tv_sdk_list, container, false)
        }
        val localFilterProps = app.misc.loadPcDataJson(context)
            ?.let { CmpUiPropertyParser(context, 22, 1).parsePcUiProperty(it) }
        val preferences = context.getSharedPreferences(
            "com.lansano.otpublishers.headless.preference.OT_CMP_DEFAULT_USER",
            Context.MODE_PRIVATE
        )
        // This store is read only to learn whether multi-profile mode is on. The consent data
        // itself comes from the default-user preferences below or from their active-profile
        // wrapper.
        val multiProfilePreferences = (if (ConsentUtils.useCmpDefaultUserStore) {
            ConsentUtils(context, ".OT_CMP_DEFAULT_USER", 0)
        } else {
            ConsentUtils(context, "OTT_DEFAULT_USER", 0)
        }).getPreferences()
        val isMultiProfile = ConsentUtils.w(false, multiProfilePreferences, "OT_ENABLE_MULTI_PROFILE")

        // In multi-profile mode, reads go through ActiveProfilePreferences for the stored active
        // profile id. The last argument is 0 or 1 depending on useCmpDefaultUserStore.
        val preference: SharedPreferences = if (isMultiProfile) {
            val activeProfileId = preferences.getString("OT_ACTIVE_PROFILE_ID", "")
            if (ConsentUtils.useCmpDefaultUserStore) {
                OTLogger.log(3, "OTCMP", "activeprofileId = $activeProfileId")
                ActiveProfilePreferences(context, preferences, activeProfileId, 0)
            } else {
                ActiveProfilePreferences(context, preferences, activeProfileId, 1)
            }
        } else preferences
        // The stored vendor data defaults to "{}". Unparsable JSON is logged and replaced by an
        // empty object, so the lookups below only ever see a missing key and never throw.
        val vendorDataStr = preference.getString("OT_CMP_VENDOR_DATA", "{}")

        val filterUiData = if (!vendorDataStr.isNullOrEmpty()) {
            try {
                JSONObject(vendorDataStr)
            } catch (e: Exception) {
                OTLogger.log(6, "OTCMP", "Error parsing Vendor json")
                JSONObject()
            }
        } else JSONObject()
        val uiData = filterUiData.optJSONObject("vendorListUIData")
        // showFilterIcon is null when vendorListUIData or general is missing, and the icon then
        // stays VISIBLE. If general exists, optBoolean returns false for a missing key, and that
        // hides the icon.
        val showFilterIcon =
            uiData?.optJSONObject("general")?.optBoolean("showFilterIcon")
        val visibility = if (showFilterIcon == false) View.GONE else View.VISIBLE
        localFilterProps?.filterIconProperty?.visibility = visibility

        sdkListProperty = localFilterProps
        rootView = view

        // Find and initialize main UI components
        sdkList = view.findViewById(R.id.filtered_sdk_list)
        // Fixed size tells the RecyclerView that item changes do not resize the list itself, which
        // lets it skip a relayout of the parent on each notify.
        sdkList.setHasFixedSize(true)
        sdkList.layoutManager = LinearLayoutManager(activity)
        sdkMainLyt = view.findViewById(R.id.sdk_list_container)
        pcButtonLyt = view.findViewById(R.id.pc_button_layout)

        sdkListBack = view.findViewById(R.id.sdk_list_back)

        sdkListLogo = view.findViewById(R.id.sdk_list_logo)

        titleContainer = view.findViewById(R.id.title_container)
        sdkListTitle = view.findViewById(R.id.sdk_list_title)

        // Configure action buttons
        btnSdkListConfirm = view.findViewById(R.id.button_confirm)
        btnSdkListAccept = view.findViewById(R.id.button_accept)
        btnSdkListReject = view.findViewById(R.id.button_reject)
        sdkListFilter = view.findViewById(R.id.sdk_list_filter_icon)
        filterAlphabetAF = view.findViewById(R.id.af_filter)
        filterAlphabetGL = view.findViewById(R.id.gl_filter)
        filterAlphabetMR = view.findViewById(R.id.mr_filter)
        filterAlphabetSZ = view.findViewById(R.id.sz_filter)
        buttonDivider = view.findViewById(R.id.pc_button_divider)
        btnClose = view.findViewById(R.id.btn_close)
        sdkCloseIcon = view.findViewById(R.id.sdk_list_close_icon)
        sdkCloseIconLabel = view.findViewById(R.id.sdk_close_icon_label)

        // Configure accessibility redirect views
        focusRedirectorViewForRVItems = view.findViewById(R.id.focus_redirector_rv_items)
        rightFocusRedirectorViewForDetailsPage = view.findViewById(R.id.right_focus_redirector)
        leftFocusRedirectorViewForDetailsPage = view.findViewById(R.id.left_focus_redirector)
        filterFocusRedirectorView = view.findViewById(R.id.filter_focus_redirector)
        downFocusRedirectorViewFromRVItems = view.findViewById(R.id.down_focus_redirector)

        bottomButtonLayout = view.findViewById(R.id.bottom_button_layout)
        bottomDivider = view.findViewById(R.id.bottom_button_divider)
        detailsContainer = view.findViewById(R.id.fragment_container)

        // A view whose next-focus target is itself keeps focus at that edge. Right on the filter
        // icon, left on the back button and right on the close icon stay put instead of jumping to
        // an unrelated view.
        sdkListFilter.nextFocusRightId = R.id.sdk_list_filter_icon
        sdkListBack.nextFocusLeftId = R.id.sdk_list_back
        sdkCloseIcon.nextFocusRightId = R.id.sdk_list_close_icon

        // Determine layout position from the UI properties
        if (uiProperties?.layoutPosition == "bottom") {
            isBottomLayout = true
        }
        setFocusRedirectorsVisible()

        //for tv focus
        sdkListBack.setOnKeyListener(this)
        btnSdkListReject.setOnKeyListener(this)
        btnSdkListAccept.setOnKeyListener(this)
        btnSdkListConfirm.setOnKeyListener(this)
        sdkListFilter.setOnKeyListener(this)
        filterAlphabetAF.setOnKeyListener(this)
        filterAlphabetGL.setOnKeyListener(this)
        filterAlphabetMR.setOnKeyListener(this)
        filterAlphabetSZ.setOnKeyListener(this)
        sdkListBack.onFocusChangeListener = this
        btnSdkListReject.onFocusChangeListener = this
        btnSdkListAccept.onFocusChangeListener = this
        btnSdkListConfirm.onFocusChangeListener = this
        sdkListFilter.onFocusChangeListener = this
        filterAlphabetAF.onFocusChangeListener = this
        filterAlphabetGL.onFocusChangeListener = this
        filterAlphabetMR.onFocusChangeListener = this
        filterAlphabetSZ.onFocusChangeListener = this
        btnClose.onFocusChangeListener = this
        btnClose.setOnKeyListener(this)
        sdkCloseIcon.setOnKeyListener(this)
        sdkCloseIcon.onFocusChangeListener = this

        // When the list redirector is reached, focus moves on to the remembered list row.
        focusRedirectorViewForRVItems.onFocusChangeListener = View.OnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                requestListFocus()
            }
        }

        // Reaching the right redirector means focus is leaving the detail pane for the buttons.
        // The button state is reset, and saveFocusedView records the pane's focused view so onKey
        // can return to it.
        rightFocusRedirectorViewForDetailsPage.onFocusChangeListener = View.OnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                clearButtonFocusState()
                focusArea = FocusArea.BUTTONS
                saveFocusedView()
            }
        }

        // The focus request is posted so it runs after the current focus change finishes, rather
        // than re-entering focus handling from inside the listener.
        leftFocusRedirectorViewForDetailsPage.onFocusChangeListener = View.OnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                sdkListBack.post {
                    sdkListBack.requestFocus()
                    sdkListBack.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED)
                }
            }
        }

        // Focus goes to the button for alphabetFilter. Because alphabetFilter defaults to "A_F",
        // the fallback to the back button only runs if it holds some other value.
        filterFocusRedirectorView.onFocusChangeListener = View.OnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                getSelectedFilterId()?.let {
                    view.findViewById<View>(it)?.requestFocus()
                }
                if (getSelectedFilterId() == null) {
                    sdkListBack.post {
                        sdkListBack.requestFocus()
                        sdkListBack.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED)
                    }
                }
            }
        }

        // Moving down out of the list clears the button state so the next return key goes to the
        // list, not to the detail pane.
        downFocusRedirectorViewFromRVItems.onFocusChangeListener = View.OnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                clearButtonFocusState()
            }
        }

        // Set divider between items
        sdkList.addItemDecoration(SdkListItemDecoration())

        // A null or unparsable color falls back to the default passed to ColorUtils.parseColor,
        // here black for backgrounds and gray for text and dividers.
        val backgroundColor = sdkListProperty?.backgroundColor

        // The label color is used for icons, title and divider. A null or empty value becomes
        // "#696969".
        val iconColor = uiProperties?.labelProperty?.color
            ?.takeIf { it.isNotEmpty() } ?: "#696969"

        // Without uiProperties no button, filter or icon is styled. With a non-empty filterStyle
        // the helper draws the filters. Otherwise they are tinted with the confirm button's
        // background and text colors.
        val properties = uiProperties
        if (properties != null) {
            val confirmProps = properties.confirmMyChoiceProperty
            val background = confirmProps.backgroundColor
            val text = confirmProps.textColor
            TvUiHelper.applyButtonProperty(confirmProps, btnSdkListConfirm)
            TvUiHelper.applyButtonProperty(properties.acceptAllButtonProperty, btnSdkListAccept)
            TvUiHelper.applyButtonProperty(properties.rejectAllButtonProperty, btnSdkListReject)
            val confirmProp = properties.confirmMyChoiceProperty
            val menuProp = properties.menuProperty
            if (!confirmProp.filterStyle.isNullOrEmpty()) {
                TvUiHelper.applyFilterStyle(false, filterAlphabetAF, false, confirmProp, menuProp)
                TvUiHelper.applyFilterStyle(false, filterAlphabetGL, false, confirmProp, menuProp)
                TvUiHelper.applyFilterStyle(false, filterAlphabetMR, false, confirmProp, menuProp)
                TvUiHelper.applyFilterStyle(false, filterAlphabetSZ, false, confirmProp, menuProp)
                // Only the filter icon can start out selected, because alphabetBracket is still
                // empty at this point.
                TvUiHelper.applyFilterStyle(false, sdkListFilter, isFilterSelected(sdkListFilter), confirmProp, menuProp)
            } else {
                applyButtonColors(background, text, filterAlphabetAF, properties)
                applyButtonColors(background, text, filterAlphabetGL, properties)
                applyButtonColors(background, text, filterAlphabetMR, properties)
                applyButtonColors(background, text, filterAlphabetSZ, properties)
                applyButtonColors(background, text, sdkListFilter, properties)
            }
            TvUiHelper.applyIconStyle(false, confirmProps, sdkListBack, iconColor)
            TvUiHelper.applyIconStyle(false, confirmProps, sdkCloseIcon, iconColor)
        }
        val backBtnLabel = uiProperties?.backButtonProperty
        sdkListBack.contentDescription = backBtnLabel?.getContentDescription()

        sdkMainLyt.setBackgroundColor(ColorUtils.parseColor(defaultColor = Color.BLACK, color = backgroundColor))
        pcButtonLyt.setBackgroundColor(ColorUtils.parseColor(defaultColor = Color.BLACK, color = backgroundColor))
        sdkList.setBackgroundColor(
            ColorUtils.parseColor(
                defaultColor = Color.BLACK, color = uiProperties?.menuProperty?.listBackgroundColor
            )
        )
        sdkListTitle.setTextColor(
            ColorUtils.parseColor(defaultColor = Color.GRAY, color = iconColor)
        )
        buttonDivider.setBackgroundColor(
            ColorUtils.parseColor(defaultColor = Color.GRAY, color = iconColor)
        )

        // Configure close button
        val closeProp = uiProperties?.closeButtonProperty
        // The close icon's visibility comes from its VisualProperty, and its label always mirrors
        // it. Without a close button property both are GONE.
        sdkCloseIcon.visibility = if (closeProp != null) {
            (closeProp.closeIconProperty as VisualProperty).visibility
        } else {
            View.GONE
        }
        sdkCloseIconLabel.visibility = sdkCloseIcon.visibility
        val closeContentDesc = if (closeProp != null) {
            (closeProp.closeIconProperty as VisualProperty).getContentDescription()
        } else {
            null
        }
        // The description and label text are set only for a visible icon with a non-empty
        // description. Otherwise the label keeps its layout text.
        if (sdkCloseIcon.visibility == View.VISIBLE && !closeContentDesc.isNullOrEmpty()) {
            sdkCloseIcon.contentDescription = closeContentDesc
            sdkCloseIconLabel.text = closeContentDesc
        }
        sdkCloseIconLabel.setTextColor(
            ColorUtils.parseColor(defaultColor = Color.GRAY, color = iconColor)
        )
        // Configure logo
        uiProperties?.logoProperty?.let { logoProp ->
            if (logoProp.isShow()) {
                if (Utils.isNetworkConnected(hostActivity!!)) {
                    val url = logoProp.getUrl()
                    val proxyUrl = try {
                        val urlObject = URL(url)
                        val headerLogoProxyType = OTProxyType.PCLogo(urlObject)
                        OTCustomConfigurator.getProxyDomainURLString(headerLogoProxyType)
                    } catch (e: MalformedURLException) {
                        ConsentUtils.z("Error while fetching SDK List Logo using proxy: ", e.message, TAG)
                        null
                    }

                    sdkListLogo?.let {
                        LogoLoader.loadImage(
                            R.drawable.ot_preference_powered_by_logo, it,
                            proxyUrl, url, "Preference Center"
                        )
                    }

                    sdkListLogo?.visibility = View.VISIBLE
                    sdkListLogo?.contentDescription = logoProp.getContentDescription()
                } else if (ConsentUtils.isOfflineDataEnabled(hostActivity) ||
                    hostActivity?.let { !Utils.isNetworkAvailable(it) } == true
                ) {
                    if (otConfig?.pcLogo != null) {
                        OTLogger.log(3, TAG, "Device offline. Loading offline logo for SDK List.")
                        sdkListLogo?.setImageDrawable(otConfig!!.pcLogo)
                        sdkListLogo?.visibility = View.VISIBLE
                        sdkListLogo?.contentDescription = logoProp.getContentDescription()
                    }
                }
            } else {
                sdkListLogo?.visibility = View.GONE
            }
        } ?: run {
            sdkListLogo?.visibility = View.GONE
        }

        // The logo becomes focusable only when it is visible and accessibility is enabled, so
        // screen readers can reach it.
        val accessibilityEnabled = hostActivity
            ?.let { accessibilityHelper.isAccessibilityManagerEnabled(it) }
            ?: false
        accessibilityHelper.setFocusableIfVisible(sdkListLogo, accessibilityEnabled)

        // Setup close button text and layout based on UI properties
        val textBtnLabel = (closeProp?.recommendationListener as ButtonProperty?)?.labelText
        if (!OTStringUtils.isNullOrEmpty(textBtnLabel)) {
            btnClose.text = textBtnLabel
            btnClose.visibility = View.VISIBLE
            if (closeProp != null && closeProp.showAsLink) {
                val colorValue = (closeProp.recommendationListener as ButtonProperty?)?.textColor
                TvUiHelper.applyLinkStyle(
                    btnClose,
                    colorValue,
                    backgroundColor
                )
                btnClose.gravity = Gravity.END
            } else if (closeProp != null) {
                (closeProp.recommendationListener as ButtonProperty?)?.let {
                    TvUiHelper.applyButtonProperty(it, btnClose)
                }
            }
        }
        sdkListTitle.visibility = View.VISIBLE

        val isTalkBackOn = hostActivity
            ?.let { accessibilityHelper.isAccessibilityManagerEnabled(it) } ?: false

        // Chooses the first visible header control: close icon, then text close button, then the
        // title when TalkBack is on. If none qualifies it falls back to the close icon even when
        // hidden. The choice is passed to setupButtonsLayout in the side layout.
        val focusToId = when {
            sdkCloseIcon.visibility == View.VISIBLE -> sdkCloseIcon
            btnClose.visibility == View.VISIBLE -> btnClose
            isTalkBackOn && sdkListTitle.visibility == View.VISIBLE -> sdkListTitle
            else -> sdkCloseIcon
        }
        // In the bottom layout the three action buttons are moved from the side row to the bottom
        // row, and the detail container's weight is set to 75.
        if (isBottomLayout) {
            val buttonLayout = bottomButtonLayout
            pcButtonLyt.visibility = View.GONE
            bottomButtonLayout?.visibility = View.VISIBLE
            bottomDivider?.visibility = View.VISIBLE
            bottomDivider?.setBackgroundColor(
                ColorUtils.parseColor(
                    defaultColor = Color.GRAY,
                    color = uiProperties?.labelProperty?.color
                )
            )
            (btnSdkListConfirm.parent as? ViewGroup)?.removeView(btnSdkListConfirm)
            (btnSdkListAccept.parent as? ViewGroup)?.removeView(btnSdkListAccept)
            (btnSdkListReject.parent as? ViewGroup)?.removeView(btnSdkListReject)

            buttonLayout?.let { layout ->
                TvButtonManager.setupButtonsWithDivider(
                    buttonLayout = layout,
                    confirmButton = btnSdkListConfirm,
                    acceptButton = btnSdkListAccept,
                    rejectButton = btnSdkListReject,
                    uiProperties = uiProperties,
                    resources = resources
                )
            }
            detailsContainer?.let { container ->
                val layoutParams = container.layoutParams as? LinearLayout.LayoutParams
                layoutParams?.weight = 75f
                container.layoutParams = layoutParams
            }
        } else {
            pcButtonLyt.visibility = View.VISIBLE
            bottomButtonLayout?.visibility = View.GONE
            bottomDivider?.visibility = View.GONE

            TvButtonManager.setupButtonsLayout(
                buttonLayout = pcButtonLyt,
                confirmButton = btnSdkListConfirm,
                acceptButton = btnSdkListAccept,
                rejectButton = btnSdkListReject,
                sdkListBackView = focusToId,
                buttonDivider = buttonDivider,
                uiProperties = uiProperties,
                resources = resources
            )
        }

        // Without TalkBack, right from the back button goes to the first visible close control, or
        // stays on the back button. Each visible close control points back left to it.
        if (!isTalkBackOn) {
            val leftId = when {
                sdkCloseIcon.visibility == View.VISIBLE -> sdkCloseIcon.id
                btnClose.visibility == View.VISIBLE -> btnClose.id
                else -> sdkListBack.id
            }
            sdkListBack.nextFocusRightId = leftId

            if (sdkCloseIcon.visibility == View.VISIBLE) {
                sdkCloseIcon.nextFocusLeftId = sdkListBack.id
            }
            if (btnClose.visibility == View.VISIBLE) {
                btnClose.nextFocusLeftId = sdkListBack.id
            }
        }

        // This runs last because it builds the adapter and opens the first detail pane, which need
        // every view bound and isBottomLayout already decided.
        updateTitleLayout()
        return view
    }

    // region view lifecycle
    override fun onDestroyView() {
        // Unregistering here stops the listener from calling setupAccessibility against views that
        // are being destroyed.
        accessibilityManager?.removeAccessibilityStateChangeListener(accessibilityStateListener)
        accessibilityManager = null   // clear the reference so we don't hold the old object
        rootView = null
        super.onDestroyView()
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        onDismissCallback?.invoke()
    }

    /**
     * Codes come from the detail pane. 24 sends focus back to the list. 22 in the side layout or
     * 26 in the bottom layout records the pane's focus, resets the buttons and marks that onKey
     * should return focus to the pane. The && pairs bind before ||.
     */
    override fun onButtonClick(eventCode: Int) {
        if (eventCode == 24) {
            requestListFocus()
        }
        if (eventCode == 22 && !isBottomLayout || isBottomLayout && eventCode == 26) {
            shouldFocusButtons = true
            saveFocusedView()
            TvButtonManager.resetFocus(TvButtonManager.buttonStates)
            focusArea = FocusArea.BUTTONS
        }
    }

    override fun onFocusChange(v: View, hasFocus: Boolean) {
        // Any header or action control gaining focus marks the focus area as BUTTONS. Filter
        // buttons do not change it.
        if (hasFocus && (
                    v.id == R.id.button_confirm ||
                            v.id == R.id.button_accept ||
                            v.id == R.id.button_reject ||
                            v.id == R.id.btn_close ||
                            v.id == R.id.sdk_list_close_icon ||
                            v.id == R.id.sdk_list_back
                    )
        ) {
            focusArea = FocusArea.BUTTONS
        }
        val confirmMyChoiceProperty = uiProperties?.confirmMyChoiceProperty
        val iconColor = uiProperties?.labelProperty?.color
            ?.takeIf { it.isNotEmpty() } ?: "#696969"

        // Only the view whose id matches is restyled, for both gaining and losing focus. Without
        // confirmMyChoiceProperty these controls keep their current look.
        if (confirmMyChoiceProperty != null) {
            if (v.id == R.id.button_confirm) {
                TvUiHelper.applyButtonFocus(hasFocus, btnSdkListConfirm, confirmMyChoiceProperty)
            }
            if (v.id == R.id.button_reject) {
                TvUiHelper.applyButtonFocus(hasFocus, btnSdkListReject, confirmMyChoiceProperty)
            }
            if (v.id == R.id.button_accept) {
                TvUiHelper.applyButtonFocus(hasFocus, btnSdkListAccept, confirmMyChoiceProperty)
            }

            if (v.id == R.id.af_filter) {
                applyFocusStyle(hasFocus, filterAlphabetAF, confirmMyChoiceProperty)
            }
            if (v.id == R.id.gl_filter) {
                applyFocusStyle(hasFocus, filterAlphabetGL, confirmMyChoiceProperty)
            }
            if (v.id == R.id.mr_filter) {
                applyFocusStyle(hasFocus, filterAlphabetMR, confirmMyChoiceProperty)
            }
            if (v.id == R.id.sz_filter) {
                applyFocusStyle(hasFocus, filterAlphabetSZ, confirmMyChoiceProperty)
            }
            if (v.id == R.id.sdk_list_filter_icon) {
                applyFocusStyle(hasFocus, sdkListFilter, confirmMyChoiceProperty)
            }
            if (v.id == R.id.sdk_list_back) {
                TvUiHelper.applyIconStyle(hasFocus, confirmMyChoiceProperty, sdkListBack, iconColor)
            }
            if (v.id == R.id.sdk_list_close_icon) {
                TvUiHelper.applyIconStyle(hasFocus, confirmMyChoiceProperty, sdkCloseIcon, iconColor)
            }
        }

        // The text close button is styled from the close property even when
        // confirmMyChoiceProperty is missing.
        if (v.id == R.id.btn_close) {
            val uiProps = uiProperties
            val closeProps = uiProps?.closeButtonProperty
            val confirmProps = closeProps?.recommendationListener as ButtonProperty?
            val show = uiProps?.closeButtonProperty?.showAsLink
            if (show != null && show) {
                confirmProps?.let { confirm ->
                    val paddingStart = btnClose.paddingStart
                    val paddingTop = btnClose.paddingTop
                    val paddingEnd = btnClose.paddingEnd
                    val paddingBottom = btnClose.paddingBottom
                    val startMargin = (btnClose.layoutParams as? RelativeLayout.LayoutParams)?.marginStart ?: 0
                    val topMargin = (btnClose.layoutParams as? RelativeLayout.LayoutParams)?.topMargin ?: 0
                    val endMargin = (btnClose.layoutParams as? RelativeLayout.LayoutParams)?.marginEnd ?: 0
                    val bottomMargin = (btnClose.layoutParams as? RelativeLayout.LayoutParams)?.bottomMargin ?: 0
                    val button = btnClose
                    val colorValue = confirm.textColor
                    val contentValue = uiProperties?.backgroundColor
                    if (hasFocus) {
                        TvUiHelper.applyButtonFocus(true, button, confirm)
                        // On focus, the link gets button focus colors plus an underline. On blur,
                        // the link style is applied again.
                        button.paintFlags = button.paintFlags or Paint.UNDERLINE_TEXT_FLAG
                    } else {
                        TvUiHelper.applyLinkStyle(button, colorValue, contentValue)
                    }

                    btnClose.setPaddingRelative(paddingStart, paddingTop, paddingEnd, paddingBottom)
                    val marginParams = btnClose.layoutParams as? RelativeLayout.LayoutParams
                    if (marginParams != null) {
                        marginParams.setMargins(
                            startMargin,
                            topMargin,
                            endMargin,
                            bottomMargin
                        )
                        btnClose.layoutParams = marginParams
                    }
                    btnClose.gravity = Gravity.END
                }
            } else {
                TvUiHelper.applyButtonFocus(hasFocus, btnClose, confirmProps)
            }
        }
    }

    // region onKey Controller
    override fun onKey(view: View, keyCode: Int, keyEvent: KeyEvent): Boolean {
        // Each branch tests the key code resolved by TvUiHelper.resolveKeyCode. Only the
        // return-key block and the two close branches return early, so one key can trigger more
        // than one branch for the same view.
        if (view.id == R.id.sdk_list_back && TvUiHelper.resolveKeyCode(keyCode, keyEvent) == KeyEvent.KEYCODE_DPAD_LEFT) {
            val purposes = if (!selectedPurposes.isNullOrEmpty()) {
                selectedPurposes
            } else {
                ConsentUtils.getCategoryGroupIds(hostActivity!!)
            }
            sdkInstance?.let { LogSink(requireContext(), 13).dispatch(purposes, it) }
            // Taking the back button out of accessibility before dismiss keeps a screen reader
            // from announcing it again as the dialog closes.
            sdkListBack.importantForAccessibility = View.IMPORTANT_FOR_ACCESSIBILITY_NO
            dismiss()
        }
        // On confirm, the selected purposes (or all category group ids) are dispatched first, then
        // event 43 goes out through sendSdkListEvent.
        if (view.id == R.id.button_confirm && TvUiHelper.resolveKeyCode(keyCode, keyEvent) == KeyEvent.KEYCODE_DPAD_LEFT) {
            val purposes = if (!selectedPurposes.isNullOrEmpty()) {
                selectedPurposes
            } else {
                ConsentUtils.getCategoryGroupIds(hostActivity!!)
            }
            sdkInstance?.let { LogSink(requireContext(), 13).dispatch(purposes, it) }
            sendSdkListEvent(43, "SDKList - Confirm")
        }
        if ((view.id == R.id.button_accept || view.id == R.id.button_reject || view.id == R.id.button_confirm)) {
            // The return key is resolved code 24 in the side layout and 25 in the bottom layout.
            // It is consumed in both cases, whichever target receives focus.
            if ((TvUiHelper.resolveKeyCode(keyCode, keyEvent) == 24 && !isBottomLayout) ||
                (TvUiHelper.resolveKeyCode(keyCode, keyEvent) == 25 && isBottomLayout)
            ) {
                // Return order: the saved detail-pane view, used once and cleared; else the pane's
                // first focusable view if visible; else the pane's own initial focus.
                if (shouldFocusButtons) {// Handle if we came from detail view Buttons
                    val focusedView = lastFocusedView
                    if (focusedView != null) {
                        focusedView.requestFocus()
                        lastFocusedView = null
                        return true
                    }
                    val detailFragment = sdkDetailFragment
                    if (detailFragment != null) {
                        if (detailFragment.firstFocusableView?.visibility == View.VISIBLE) {
                            detailFragment.firstFocusableView!!.requestFocus()
                            return true
                        }
                        detailFragment.requestInitialFocus(false)
                    }
                } else {
                    // Handle if we came from list Item
                    requestListFocus()
                }
                return true // Consume the event
            }
        }
        // Accept and reject send events 41 and 42. They fall through to the final return false, so
        // the key is not consumed.
        if ((view.id == R.id.button_accept) &&
            TvUiHelper.resolveKeyCode(keyCode, keyEvent) == KeyEvent.KEYCODE_DPAD_LEFT
        ) {
            sendSdkListEvent(41, "SDKList - Allow All")
        }

        if ((view.id == R.id.button_reject) &&
            TvUiHelper.resolveKeyCode(keyCode, keyEvent) == KeyEvent.KEYCODE_DPAD_LEFT
        ) {
            sendSdkListEvent(42, "SDKList - Reject All")
        }

        if (view.id == R.id.sdk_list_filter_icon &&
            TvUiHelper.resolveKeyCode(keyCode, keyEvent) == KeyEvent.KEYCODE_DPAD_LEFT
        ) {
            // Opens the purpose filter sheet. Its result reaches this fragment only through the
            // reference set in showFilterDialog.
            showFilterDialog()
        }

        if (view.id == R.id.af_filter &&
            TvUiHelper.resolveKeyCode(keyCode, keyEvent) == KeyEvent.KEYCODE_DPAD_LEFT
        ) {
            toggleAlphabetFilter("A_F", filterAlphabetAF)
        }

        if (view.id == R.id.gl_filter &&
            TvUiHelper.resolveKeyCode(keyCode, keyEvent) == KeyEvent.KEYCODE_DPAD_LEFT
        ) {
            toggleAlphabetFilter("G_L", filterAlphabetGL)
        }

        if (view.id == R.id.mr_filter &&
            TvUiHelper.resolveKeyCode(keyCode, keyEvent) == KeyEvent.KEYCODE_DPAD_LEFT
        ) {
            toggleAlphabetFilter("M_R", filterAlphabetMR)
        }

        if (view.id == R.id.sz_filter &&
            TvUiHelper.resolveKeyCode(keyCode, keyEvent) == KeyEvent.KEYCODE_DPAD_LEFT
        ) {
            toggleAlphabetFilter("S_Z", filterAlphabetSZ)
        }

        // Both close controls run the consent action directly, not through actionCallback, and
        // consume the key.
        if (view.id == R.id.btn_close &&
            TvUiHelper.resolveKeyCode(keyCode, keyEvent) == KeyEvent.KEYCODE_DPAD_LEFT
        ) {
            TvUiHelper.handleConsentAction(activity, sdkInstance, eventHelper, "SDK_LIST_CONTINUE_WITHOUT_ACCEPTING", TvDataHelper.getInstance())
            return true
        }

        if (view.id == R.id.sdk_list_close_icon &&
            TvUiHelper.resolveKeyCode(keyCode, keyEvent) == KeyEvent.KEYCODE_DPAD_LEFT
        ) {
            TvUiHelper.handleConsentAction(activity, sdkInstance, eventHelper, "SDK_LIST_CLOSE", TvDataHelper.getInstance())
            return true
        }

        return false
    }

    /**
     * The window fills the screen anchored at the end edge, with the slide animation. Its
     * background is set only when uiProperties has a background color.
     */
    override fun onStart() {
        super.onStart()
        dialog?.window?.let { window ->
            window.attributes = window.attributes.apply {
                gravity = Gravity.END
                width = ViewGroup.LayoutParams.MATCH_PARENT
                height = ViewGroup.LayoutParams.MATCH_PARENT
            }
            window.setWindowAnimations(R.style.TV_SlideAnimation)
            uiProperties?.backgroundColor?.let {
                window.decorView.setBackgroundColor(
                    ColorUtils.parseColor(
                        Color.BLACK,
                        TvUiHelper.resolveColor(it)
                    )
                )
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // onViewCreated registers the accessibility listener and applies the current state at
        // once, so screen-reader labels are in place before the first change event.
        TvUiHelper.applyViewDefaults(hostActivity, view)

        val activity = hostActivity ?: return

        accessibilityManager = accessibilityHelper.registerAccessibilityListener(activity, accessibilityStateListener)
        setupAccessibility(accessibilityHelper.isAccessibilityManagerEnabled(activity))
    }

    /**
     * With a parent container the event id is forwarded to it. Otherwise the consent action runs
     * here, using title as its action name.
     */
    fun sendSdkListEvent(eventId: Int, title: String) {
        actionCallback?.let {
            it.onButtonClick(eventId)
        } ?: run {
            TvUiHelper.handleConsentAction(
                activity,
                sdkInstance,
                eventHelper,
                title,
                TvDataHelper.getInstance(),
            )
        }
    }

    /**
     * isSelected is used only when a filterStyle is configured. Otherwise the button is tinted
     * with the given colors, which both callers take from the menu property.
     */
    private fun applyFilterButtonStyle(button: Button, isSelected: Boolean, selectedBg: String?, selectedText: String?) {
        val filterStyle = uiProperties?.confirmMyChoiceProperty?.filterStyle
        if (!filterStyle.isNullOrEmpty()) {
            TvUiHelper.applyFilterStyle(false, button, isSelected, uiProperties?.confirmMyChoiceProperty, uiProperties?.menuProperty)
            return
        }
        uiProperties?.let {
            applyButtonColors(selectedBg, selectedText, button, it)
        }
    }

    /**
     * Example: bracket [A_F, M_R] with filter M_R. Deselecting M_R leaves [A_F] and moves the
     * filter to A_F, the last remaining key. Deselecting A_F then empties the bracket and resets
     * the filter to its default A_F.
     */
    private fun toggleAlphabetFilter(letter: String, button: Button) {
        button.isSelected = !button.isSelected

        // Apply styles based on current state
        if (!button.isSelected) {
            alphabetBracket?.remove(letter)

            // Handle unselection styling
            val selectedBg = uiProperties?.menuProperty?.backgroundColor
            val selectedText = uiProperties?.menuProperty?.textColor
            applyFilterButtonStyle(button, false, selectedBg, selectedText)

            // Update alphabetFilter if needed
            if (alphabetBracket!!.size == 0) {
                alphabetFilter = "A_F"
            } else if (!alphabetBracket!!.contains(alphabetFilter)) {
                alphabetFilter = alphabetBracket!![alphabetBracket!!.size - 1]
            }
        } else {
            alphabetFilter = letter
            // Selecting always makes the pressed range the current key and appends it, so later
            // deselections fall back to the most recent remaining selection.
            alphabetBracket?.add(letter)

            // Handle selection styling
            val selectedBg = uiProperties?.menuProperty?.backgroundColor
            val selectedText = uiProperties?.menuProperty?.textColor
            applyFilterButtonStyle(button, true, selectedBg, selectedText)
        }

        // Update adapter with filter changes
        sdkListAdapter?.let { adapter ->
            alphabetBracket?.let {
                adapter.alphabetFilters = it
            }
        }

        // Handle empty list case
        val list = sdkListAdapter?.items
        // When nothing matches, a placeholder row is added. Otherwise the first row is selected
        // and its details shown. Each item is expected to be a JSONObject, and the cast fails
        // otherwise.
        if (list != null && list.isEmpty()) {
            addEmptyListItem(list)
        } else {
            // Refresh list and show first item details
            sdkListAdapter?.selectedPosition = 0
            sdkListAdapter?.notifyDataSetChanged()
            if (list != null && !list.isEmpty()) {
                showSdkDetail(list[0] as JSONObject)
            }
        }
    }

    /**
     * Does nothing unless both colors are non-null. A text button gets the text color. An image
     * button gets it as an icon tint, except a selected filter icon, which uses the menu text and
     * background colors.
     */
    fun applyButtonColors(selectedBg: String?, selectedText: String?, button: View, uiProperties: UiProperties) {
        if (selectedBg != null && selectedText != null) {
            button.background.setTint(
                ColorUtils.parseColor(defaultColor = Color.BLACK, color = selectedBg)
            )
            if (button is Button) {
                button.setTextColor(
                    ColorUtils.parseColor(defaultColor = Color.GRAY, color = selectedText)
                )
            } else if (button is ImageButton) {
                var tintColor = selectedText

                // A selected filter icon uses the menu colors
                if (isFilterSelected(button)) {
                    val menuProperty = uiProperties.menuProperty
                    tintColor = menuProperty.textColor
                    val background = menuProperty.backgroundColor
                    button.background.setTint(
                        ColorUtils.parseColor(Color.BLACK, background)
                    )
                }
                val color = ColorUtils.parseColor(Color.GRAY, tintColor)
                button.imageTintList = ColorStateList.valueOf(color)
            }
        }
    }

    /**
     * Stores the new purposes, passes them to the adapter, redraws the filter icon as unfocused,
     * refreshes the list or adds the placeholder, then syncs the icon's selected state and, with
     * accessibility active, its spoken label.
     */
    fun updatePurposes(updatedPurposes: ArrayList<String>) {
        selectedPurposes = updatedPurposes
        sdkListAdapter?.let {
            it.purposes = updatedPurposes
        }
        uiProperties?.confirmMyChoiceProperty?.let {
            applyFocusStyle(false, sdkListFilter, it)
        }
        // Handle empty list case
        val list = sdkListAdapter?.items
        if (list != null && list.isEmpty()) {
            addEmptyListItem(list)
        } else {
            // Refresh list and show first item details
            sdkListAdapter?.selectedPosition = 0
            sdkListAdapter?.notifyDataSetChanged()
            if (list != null && !list.isEmpty()) {
                showSdkDetail(list[0] as JSONObject)
            }
        }
        // Selected state follows the purposes: any selected purpose marks the icon selected, and
        // an empty list clears it.
        sdkListFilter.isSelected = isFilterSelected(sdkListFilter)

        val isAccessibilityActive = hostActivity
            ?.let { accessibilityHelper.isAccessibilityActive(it) } ?: false

        if (isAccessibilityActive) {
            val filterContentDescription = uiProperties?.filterLabel
            sdkListFilter.contentDescription = accessibilityHelper.composeAriaLabel(
                ariaLabel = filterContentDescription ?: "",
                consentOptional = true,
                consentGiven = sdkListFilter.isFocused,
                shouldGive = isFilterSelected(sdkListFilter),
                selectedText = uiProperties?.selectedLabel ?: "Selected"
            )
        }
    }

    /**
     * State is passed through instance fields and through VendorListFilterFragment's companion
     * fields, all set before show. The sheet holds a reference back to this fragment.
     */
    private fun showFilterDialog() {
        // Pass selected purposes to filter
        val savedSelected = selectedPurposes
        val filterSheet = VendorListFilterFragment().apply {
            arguments = Bundle().apply {
                putString("TV_PC_CONTENT", "OT_SDK_FILTER")
            }
            if (savedSelected != null) {
                selectedCategories = savedSelected
            }
        }
        if (savedSelected != null) {
            VendorListFilterFragment.initialSelection = savedSelected
        }
        filterSheet.sdkListFragment = this@TvSdkListFragment

        VendorListFilterFragment.uiProperties = uiProperties
        VendorListFilterFragment.filterProperties = sdkListProperty

        filterSheet.show(childFragmentManager, "OT_VENDOR_FILTER")
    }

    /**
     * Only in screen-reader mode are the redirectors shown. The action buttons then send focus to
     * the right redirector, on left in the side layout and on up in the bottom layout, so focus
     * passes through the detail-pane redirect before leaving.
     */
    private fun setFocusRedirectorsVisible() {
        val activity = hostActivity ?: return
        if (accessibilityHelper.isScreenReaderOnly(activity)) {
            focusRedirectorViewForRVItems.visibility = View.VISIBLE
            rightFocusRedirectorViewForDetailsPage.visibility = View.VISIBLE
            leftFocusRedirectorViewForDetailsPage.visibility = View.VISIBLE
            filterFocusRedirectorView.visibility = View.VISIBLE
            if (!isBottomLayout) {
                btnSdkListConfirm.nextFocusLeftId = R.id.right_focus_redirector
                btnSdkListAccept.nextFocusLeftId = R.id.right_focus_redirector
                btnSdkListReject.nextFocusLeftId = R.id.right_focus_redirector
            } else {
                downFocusRedirectorViewFromRVItems.visibility = View.VISIBLE
                btnSdkListAccept.nextFocusUpId = R.id.right_focus_redirector
                btnSdkListReject.nextFocusUpId = R.id.right_focus_redirector
                btnSdkListConfirm.nextFocusUpId = R.id.right_focus_redirector
            }
        }
    }

    /**
     * If the remembered row is laid out, it is focused at once. Otherwise the list scrolls to it
     * and, after 100 ms for layout, focuses it or the first visible child. An empty list focuses
     * nothing.
     */
    fun requestListFocus() {
        focusArea = FocusArea.OTHER

        val layoutManager = sdkList.layoutManager
        val targetView = layoutManager?.findViewByPosition(lastFocusedIndex)
        targetView?.let {
            it.requestFocus()
            it.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED)
            return
        }

        sdkList.scrollToPosition(lastFocusedIndex)
        sdkList.postDelayed(Runnable {
            val lm = sdkList.layoutManager
            val itemView = lm?.findViewByPosition(lastFocusedIndex)
            if (itemView != null) {
                itemView.requestFocus()
                itemView.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED)
            } else {
                val firstChild = sdkList.getChildAt(0)
                firstChild?.requestFocus()
                firstChild?.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED)
            }
        }, 100)
    }

    /**
     * Each call makes a new detail pane, replaces the container and adds a back-stack entry. The
     * companion fields are set before commit, and because commit runs later, they are in place
     * when the pane is created.
     */
    private fun showSdkDetail(details: JSONObject) {
        val model = eventHelper
        val instance = sdkInstance

        // Create and setup details fragment
        val detailFragment = SdkDetailFragment().apply {
            arguments = Bundle().apply {
                putString("FRAGMENT_TAG", "OT_SDK_DETAIL_FRAGMENT")
            }
            actionCallback = this@TvSdkListFragment
            sdkDetails = details
            eventHelper = model
            sdkInstance = instance
            isBottomLayout = this@TvSdkListFragment.isBottomLayout
        }

        sdkDetailFragment = detailFragment
        // Apply shared UI properties
        SdkDetailFragment.uiProperties = uiProperties
        SdkDetailFragment.filterProperties = sdkListProperty
        SdkDetailFragment.isSdkListRedirected = isSdkListRedirected
        SdkDetailFragment.sdkListDataModel = sdkListDataModel

        childFragmentManager.beginTransaction().run {
            replace(R.id.fragment_container, detailFragment, null)
            addToBackStack(null)
            commit()
        }
        // The observer repeats a pending focus redirect once the pane reaches onCreate, in case
        // the pane was not ready when redirectFocus was first called.
        detailFragment.lifecycle.addObserver(object : androidx.lifecycle.DefaultLifecycleObserver {
            override fun onCreate(owner: androidx.lifecycle.LifecycleOwner) {
                if (detailFragment.isRedirectPending) {
                    detailFragment.redirectFocus()
                }
            }})
        // In the bottom layout the pane is told which header close control to focus: the close
        // icon first, then the text button, or none.
        if (isBottomLayout) {
            detailFragment.focusViewId = when {
                sdkCloseIcon.visibility == View.VISIBLE -> sdkCloseIcon.id
                btnClose.visibility == View.VISIBLE -> btnClose.id
                else -> null
            }
            if (detailFragment.isRedirectPending) {
                detailFragment.redirectFocus()
            }
        }
    }

    //region redirection and Accessibility
    private fun getSelectedFilterId(): Int? {
        val selectedButton = when (alphabetFilter) {
            "A_F" -> filterAlphabetAF
            "G_L" -> filterAlphabetGL
            "M_R" -> filterAlphabetMR
            "S_Z" -> filterAlphabetSZ
            else -> null
        }
        return selectedButton?.id
    }

    /**
     * The previous saved view is kept when nothing in the pane has focus, so an unfocused pane
     * does not erase the return target.
     */
    fun saveFocusedView() {
        val root = sdkDetailFragment?.view
        val focused = root?.findFocus()
        if (focused != null) {
            lastFocusedView = focused
        }
    }

    /**
     * Clears the return-to-pane flag and the shared button focus states.
     */
    fun clearButtonFocusState() {
        shouldFocusButtons = false
        TvButtonManager.resetFocus(TvButtonManager.buttonStates)
        focusArea = FocusArea.BUTTONS
    }

    /**
     * Runs only when the callback reports accessibility on and the manager confirms it. It then
     * shows the redirectors, labels the filters, focuses the back button and sets the delegates.
     * When off, it moves focus away from the logo before making the logo unfocusable.
     */
    private fun setupAccessibility(isAccessibilityOn: Boolean) {
        if (isAccessibilityOn) {
            val activity = hostActivity
            if (activity != null && accessibilityHelper.isAccessibilityManagerEnabled(activity)) {
                setFocusRedirectorsVisible()
                // Set content descriptions for accessibility when TalkBack is on
                accessibilityHelper.setFocusableIfVisible(sdkListLogo, true)
                val hasTalkBack = accessibilityHelper.isTouchExplorationActive(activity)
                ViewCompatHelper.setAccessibilityHeading(sdkListTitle, true)

                val alphaFilterContent = uiProperties?.alphabetLabel ?: ""
                val selectedLabelForAccessibility = uiProperties?.selectedLabel ?: "Selected"
                // Each alphabet button's description combines the alphabet label, its range key
                // and the selected label, depending on touch exploration, focus and selection.
                listOf(
                    filterAlphabetAF to "A_F",
                    filterAlphabetGL to "G_L",
                    filterAlphabetMR to "M_R",
                    filterAlphabetSZ to "S_Z"
                ).forEach { (button, letter) ->
                    button.contentDescription = accessibilityHelper.composeAlphabetFilterLabel(
                        canShowAlphabetFilterAria = hasTalkBack,
                        consentOptional = button.isFocused,
                        consentGiven = isFilterSelected(button),
                        alphabetFilterAriaLabel = alphaFilterContent,
                        buttonLabel = letter,
                        selectedText = selectedLabelForAccessibility
                    )
                }

                //  Focus the back button after layout pass...
                sdkListBack.post {
                    sdkListBack.requestFocus()
                }

                val backBtnLabel = uiProperties?.backButtonProperty
                sdkListBack.contentDescription = backBtnLabel?.getContentDescription()

                // The default click action is replaced with one whose label is "Press Enter to
                // close", so the screen reader reads that hint for the back button.
                sdkListBack.accessibilityDelegate = object : View.AccessibilityDelegate() {
                    override fun onInitializeAccessibilityNodeInfo(host: View, info: AccessibilityNodeInfo) {
                        super.onInitializeAccessibilityNodeInfo(host, info)
                        info.isClickable = true
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                            info.removeAction(AccessibilityNodeInfo.AccessibilityAction.ACTION_CLICK)
                            info.addAction(AccessibilityNodeInfo.AccessibilityAction(AccessibilityNodeInfo.ACTION_CLICK, "Press Enter to close"))
                        }
                    }
                }

                sdkListFilter.isSelected = isFilterSelected(sdkListFilter)
                val filterContentDescription = uiProperties?.filterLabel ?: ""
                sdkListFilter.contentDescription = accessibilityHelper.composeAriaLabel(
                    ariaLabel = filterContentDescription,
                    consentOptional = hasTalkBack,
                    consentGiven = sdkListFilter.isFocused,
                    shouldGive = isFilterSelected(sdkListFilter),
                    selectedText = selectedLabelForAccessibility
                )
                bottomLabelDelegate()
                // The filter icon's click action gets an empty label, so no custom hint is read
                // for it.
                sdkListFilter.accessibilityDelegate = object : View.AccessibilityDelegate() {
                    override fun onInitializeAccessibilityNodeInfo(host: View, info: AccessibilityNodeInfo) {
                        super.onInitializeAccessibilityNodeInfo(host, info)
                        info.isClickable = true
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                            info.removeAction(AccessibilityNodeInfo.AccessibilityAction.ACTION_CLICK)
                            info.addAction(AccessibilityNodeInfo.AccessibilityAction(AccessibilityNodeInfo.ACTION_CLICK, ""))
                        }
                    }
                }

                // Announce the screen title on Amazon TV devices
                val context: Context? = hostActivity
                if (context != null) {
                    // The announcement is sent only in television UI mode on one specific
                    // manufacturer's devices, and only when the accessibility manager is enabled.
                    val uiModeManager = context.getSystemService(Context.UI_MODE_SERVICE) as UiModeManager
                    if (uiModeManager.currentModeType == Configuration.UI_MODE_TYPE_TELEVISION &&
                        Build.MANUFACTURER.equals("Amazon", ignoreCase = true)
                    ) {
                        // The announcement is built from the title text, then ". ", then the
                        // configured announcement. A null announcement adds nothing after the
                        // title.
                        val manager = (context.getSystemService(Context.ACCESSIBILITY_SERVICE) as? AccessibilityManager)
                            ?.takeIf { it.isEnabled }
                        if (manager != null) {
                            val event = AccessibilityEvent.obtain()
                            event.eventType = AccessibilityEvent.TYPE_ANNOUNCEMENT
                            val builder = StringBuilder()
                            ViewCompatHelper.setAccessibilityHeading(sdkListTitle, true)
                            builder.append(sdkListTitle.text)
                            builder.append(". ")
                            builder.append(uiProperties?.accessibilityAnnouncement ?: "")
                            event.contentDescription = builder
                            event.text.add(builder)
                            manager.sendAccessibilityEvent(event)
                        }
                    }
                }
            }
            return
        }
        if (sdkListLogo?.hasFocus() == true) {
            sdkListBack.requestFocus()
        }
        accessibilityHelper.setFocusableIfVisible(sdkListLogo, false)
    }

    /**
     * Gives the action, close and alphabet buttons the same delegate. Each is reported as
     * focusable and its click action gets an empty label.
     */
    private fun bottomLabelDelegate() {
        // Helper for focusable delegates
        fun AccessibilityNodeInfo.addFocusableAction() {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                isFocusable = true
                removeAction(AccessibilityNodeInfo.AccessibilityAction.ACTION_CLICK)
                addAction(
                    AccessibilityNodeInfo.AccessibilityAction(
                        AccessibilityNodeInfo.ACTION_CLICK,
                        ""
                    )
                )
            }
        }
        btnSdkListConfirm.accessibilityDelegate = object : View.AccessibilityDelegate() {
            override fun onInitializeAccessibilityNodeInfo(
                host: View,
                info: AccessibilityNodeInfo
            ) {
                super.onInitializeAccessibilityNodeInfo(host, info)
                info.addFocusableAction()
            }
        }
        btnSdkListAccept.accessibilityDelegate = object : View.AccessibilityDelegate() {
            override fun onInitializeAccessibilityNodeInfo(
                host: View,
                info: AccessibilityNodeInfo
            ) {
                super.onInitializeAccessibilityNodeInfo(host, info)
                info.addFocusableAction()
            }
        }
        btnSdkListReject.accessibilityDelegate = object : View.AccessibilityDelegate() {
            override fun onInitializeAccessibilityNodeInfo(
                host: View,
                info: AccessibilityNodeInfo
            ) {
                super.onInitializeAccessibilityNodeInfo(host, info)
                info.addFocusableAction()
            }
        }
        btnClose.accessibilityDelegate = object : View.AccessibilityDelegate() {
            override fun onInitializeAccessibilityNodeInfo(
                host: View,
                info: AccessibilityNodeInfo
            ) {
                super.onInitializeAccessibilityNodeInfo(host, info)
                info.addFocusableAction()
            }
        }
        sdkCloseIcon.accessibilityDelegate = object : View.AccessibilityDelegate() {
            override fun onInitializeAccessibilityNodeInfo(
                host: View,
                info: AccessibilityNodeInfo
            ) {
                super.onInitializeAccessibilityNodeInfo(host, info)
                info.addFocusableAction()
            }
        }
        filterAlphabetAF.accessibilityDelegate = object : View.AccessibilityDelegate() {
            override fun onInitializeAccessibilityNodeInfo(
                host: View,
                info: AccessibilityNodeInfo
            ) {
                super.onInitializeAccessibilityNodeInfo(host, info)
                info.addFocusableAction()
            }
        }
        filterAlphabetGL.accessibilityDelegate = object : View.AccessibilityDelegate() {
            override fun onInitializeAccessibilityNodeInfo(
                host: View,
                info: AccessibilityNodeInfo
            ) {
                super.onInitializeAccessibilityNodeInfo(host, info)
                info.addFocusableAction()
            }
        }
        filterAlphabetMR.accessibilityDelegate = object : View.AccessibilityDelegate() {
            override fun onInitializeAccessibilityNodeInfo(
                host: View,
                info: AccessibilityNodeInfo
            ) {
                super.onInitializeAccessibilityNodeInfo(host, info)
                info.addFocusableAction()
            }
        }
        filterAlphabetSZ.accessibilityDelegate = object : View.AccessibilityDelegate() {
            override fun onInitializeAccessibilityNodeInfo(
                host: View,
                info: AccessibilityNodeInfo
            ) {
                super.onInitializeAccessibilityNodeInfo(host, info)
                info.addFocusableAction()
            }
        }
    }

    /**
     * Updates spoken descriptions first when accessibility is active. Styling then follows three
     * cases: focused, unfocused but selected, and unfocused. A configured filterStyle overrides
     * the colors in each. A focused button with no focus colors keeps its current look.
     */
    fun applyFocusStyle(hasFocus: Boolean, button: View, confirmMyChoiceProperty: ButtonProperty) {
        val activity = hostActivity

        if (activity != null && accessibilityHelper.isAccessibilityActive(activity)) {
            if (button is Button) {
                val alpha = uiProperties?.alphabetLabel ?: ""
                val alphaFilterContent = button.text.toString()
                val selectedLabelForAccessibility = uiProperties?.selectedLabel ?: "Selected"
                button.contentDescription = accessibilityHelper.composeAlphabetFilterLabel(
                    canShowAlphabetFilterAria = true,
                    consentOptional = hasFocus,
                    consentGiven = isFilterSelected(button),
                    alphabetFilterAriaLabel = alpha,
                    buttonLabel = alphaFilterContent,
                    selectedText = selectedLabelForAccessibility
                )
            } else if (button is ImageButton) {
                val filterContentDescription = uiProperties?.filterLabel ?: ""
                val selectedLabelForAccessibility = uiProperties?.selectedLabel ?: "Selected"
                button.contentDescription = accessibilityHelper.composeAriaLabel(
                    ariaLabel = filterContentDescription,
                    consentOptional = true,
                    consentGiven = hasFocus,
                    shouldGive = isFilterSelected(sdkListFilter),
                    selectedText = selectedLabelForAccessibility
                )
            }
        }

        if (hasFocus) {
            // Apply focus state styling
            if (!OTStringUtils.isNullOrEmpty(confirmMyChoiceProperty.filterStyle)) {
                TvUiHelper.applyFilterStyle(true, button, false, uiProperties?.confirmMyChoiceProperty, uiProperties?.menuProperty)
                return
            }
            if (!OTStringUtils.isNullOrEmpty(confirmMyChoiceProperty.focusBackgroundColor) &&
                !OTStringUtils.isNullOrEmpty(confirmMyChoiceProperty.focusTextColor)
            ) {
                button.background?.setTint(
                    ColorUtils.parseColor(
                        defaultColor = Color.WHITE,
                        color = confirmMyChoiceProperty.focusBackgroundColor
                    )
                )

                when (button) {
                    is Button -> button.setTextColor(
                        ColorUtils.parseColor(
                            Color.BLACK,
                            confirmMyChoiceProperty.focusTextColor
                        )
                    )
                    is ImageButton -> {
                        val colorValue = confirmMyChoiceProperty.focusTextColor
                        val colorStateList = ColorStateList.valueOf(
                            ColorUtils.parseColor(Color.BLACK, colorValue)
                        )
                        button.imageTintList = colorStateList
                    }
                }
            }
        } else if (isFilterSelected(button)) {
            if (!OTStringUtils.isNullOrEmpty(confirmMyChoiceProperty.filterStyle)) {
                TvUiHelper.applyFilterStyle(false, button, true, uiProperties?.confirmMyChoiceProperty, uiProperties?.menuProperty)
                return
            }
            val buttonBackground = button.background
            val menuProp = uiProperties?.menuProperty
            // A selected, unfocused filter uses the menu colors. A missing menu background falls
            // back to green, and a missing text color to gray.
            buttonBackground.setTint(
                ColorUtils.parseColor(
                    defaultColor = Color.GREEN,
                    color = menuProp?.backgroundColor
                )
            )

            when (button) {
                is Button -> button.setTextColor(
                    ColorUtils.parseColor(
                        Color.GRAY,
                        uiProperties?.menuProperty?.textColor
                    )
                )

                is ImageButton -> {
                    val tintColor = ColorUtils.parseColor(Color.GRAY, uiProperties?.menuProperty?.textColor)
                    val colorStateList = ColorStateList.valueOf(tintColor)
                    button.imageTintList = colorStateList
                }
            }
        } else {
            if (!OTStringUtils.isNullOrEmpty(confirmMyChoiceProperty.filterStyle)) {
                TvUiHelper.applyFilterStyle(false, button, false, uiProperties?.confirmMyChoiceProperty, uiProperties?.menuProperty)
                return
            }
            // An unselected, unfocused filter returns to the confirm button's colors, with the
            // same green and gray fallbacks.
            button.background.setTint(
                ColorUtils.parseColor(
                    defaultColor = Color.GREEN,
                    color = confirmMyChoiceProperty.backgroundColor
                )
            )

            when (button) {
                is Button -> button.setTextColor(
                    ColorUtils.parseColor(
                        Color.GRAY,
                        confirmMyChoiceProperty.textColor
                    )
                )

                is ImageButton -> {
                    val tintColor = confirmMyChoiceProperty.textColor
                    val colorStateList = ColorStateList.valueOf(
                        ColorUtils.parseColor(Color.GRAY, tintColor)
                    )
                    button.imageTintList = colorStateList
                }
            }
        }
    }

    /**
     * A text button is selected when its range key is in the bracket. Any other view counts as
     * selected while at least one purpose is selected.
     */
    private fun isFilterSelected(button: View): Boolean {
        return if (button is Button) {
            isAlphabetSelected(button, "A_F", "A") || isAlphabetSelected(button, "G_L", "G") ||
                    isAlphabetSelected(button, "M_R", "M") || isAlphabetSelected(button, "S_Z", "S")
        } else {
            // The filter icon counts as selected while any purpose is selected
            !selectedPurposes.isNullOrEmpty()
        }
    }

    /**
     * Both the range key and the button text must match. Example: with bracket [G_L], a button
     * whose text contains "G" is selected, and one whose text contains "A" is not.
     */
    private fun isAlphabetSelected(button: Button, key: String, letter: String): Boolean {
        return alphabetBracket?.contains(key) == true && button.text.toString().contains(letter)
    }

    fun updateTitleLayout() {
        // Set the title from the filter properties
        sdkListTitle.text = sdkListProperty?.titleText
        val sdkListLogoLayoutParams = sdkListLogo?.layoutParams as? RelativeLayout.LayoutParams
        if (sdkListLogoLayoutParams != null) {
            // A hidden back button centers the logo in its parent. Otherwise the logo sits after
            // the back button and is centered in both directions. The params are reassigned at the
            // end so the rule changes take effect.
            if (sdkListBack.visibility == View.GONE) {
                // Center the logo when back button is hidden
                sdkListLogoLayoutParams.removeRule(RelativeLayout.END_OF)
                sdkListLogoLayoutParams.removeRule(RelativeLayout.ALIGN_BOTTOM)
                sdkListLogoLayoutParams.removeRule(RelativeLayout.ALIGN_TOP)
                sdkListLogoLayoutParams.removeRule(RelativeLayout.ALIGN_PARENT_TOP)
                sdkListLogoLayoutParams.removeRule(RelativeLayout.ALIGN_PARENT_START)
                sdkListLogoLayoutParams.addRule(RelativeLayout.CENTER_IN_PARENT, RelativeLayout.TRUE)
                sdkListLogoLayoutParams.topMargin = 0
                sdkListLogo?.scaleType = ImageView.ScaleType.FIT_CENTER
            } else {
                // Position logo next to back button
                sdkListLogoLayoutParams.removeRule(RelativeLayout.ALIGN_PARENT_START)
                sdkListLogoLayoutParams.removeRule(RelativeLayout.ALIGN_BOTTOM)
                sdkListLogoLayoutParams.removeRule(RelativeLayout.ALIGN_PARENT_TOP)
                sdkListLogoLayoutParams.removeRule(RelativeLayout.CENTER_IN_PARENT)
                sdkListLogoLayoutParams.addRule(RelativeLayout.END_OF, R.id.sdk_list_back)
                sdkListLogoLayoutParams.addRule(RelativeLayout.CENTER_VERTICAL)
                sdkListLogoLayoutParams.addRule(RelativeLayout.CENTER_HORIZONTAL)
                sdkListLogoLayoutParams.topMargin = 0
                sdkListLogo?.scaleType = ImageView.ScaleType.FIT_CENTER
            }
            sdkListLogo?.layoutParams = sdkListLogoLayoutParams
        }
        val sdkTitlePadding = resources.getDimensionPixelSize(R.dimen.ot_vl_header_right_padding_tv_if_has_logo)

        // Adjust the header weights based on logo visibility
        if (sdkListLogo?.visibility == View.VISIBLE) {
            sdkListLogo?.nextFocusDownId = R.id.af_filter
            // Adjust container and title layout for visible logo
            val rightLayoutParams = titleContainer?.layoutParams as? LinearLayout.LayoutParams
            if (rightLayoutParams != null) {
                rightLayoutParams.weight = 26f
                titleContainer?.layoutParams = rightLayoutParams
            }

            val titleLP = sdkListTitle.layoutParams as? LinearLayout.LayoutParams
            if (titleLP != null) {
                titleLP.weight = 50f
                titleLP.marginStart = 0
                titleLP.marginEnd = resources.getDimensionPixelSize(R.dimen.menu_item_focus_padding)
                sdkListTitle.setPaddingRelative(
                    resources.getDimensionPixelSize(R.dimen.corner_radius_12),
                    0,
                    sdkTitlePadding,
                    0
                )
                sdkListTitle.layoutParams = titleLP
            }
        } else {
            // Adjust container and title layout for hidden logo
            val rightLayoutParams = titleContainer?.layoutParams as? LinearLayout.LayoutParams
            if (rightLayoutParams != null) {
                rightLayoutParams.weight = 0f
                rightLayoutParams.width = LinearLayout.LayoutParams.WRAP_CONTENT
                titleContainer?.layoutParams = rightLayoutParams
            }

            val titleLP = sdkListTitle.layoutParams as? LinearLayout.LayoutParams
            if (titleLP != null) {
                titleLP.weight = 77f
                // Example: at density 2.0, 10 dp becomes a 20 px start margin.
                titleLP.marginStart = (10 * resources.displayMetrics.density).toInt() // Convert dp to px
                titleLP.marginEnd = resources.getDimensionPixelSize(R.dimen.ot_vl_header_right_padding_tv_if_has_logo)
                sdkListTitle.layoutParams = titleLP
            }
        }

        // Adjust the header weights based on title text
        if (!OTStringUtils.isNullOrEmpty(sdkListTitle.text?.toString())) {
            sdkListTitle.visibility = View.VISIBLE

            if (sdkListLogo?.visibility != View.VISIBLE) {
                // Adjust container and title layout for hidden logo
                val rightLayoutParams = titleContainer?.layoutParams as? LinearLayout.LayoutParams
                if (rightLayoutParams != null) {
                    rightLayoutParams.weight = 0f
                    rightLayoutParams.width = LinearLayout.LayoutParams.WRAP_CONTENT
                    titleContainer?.layoutParams = rightLayoutParams
                }

                val titleLP = sdkListTitle.layoutParams as? LinearLayout.LayoutParams
                if (titleLP != null) {
                    titleLP.weight = 75f
                    sdkListTitle.layoutParams = titleLP
                }

                val sdkListTitleRowLayout = rootView?.findViewById<LinearLayout>(R.id.sdk_list_title_row_layout)
                val closeIconLayout = sdkListTitleRowLayout?.getChildAt(2) as? RelativeLayout
                if (closeIconLayout != null) {
                    val layoutParams = closeIconLayout.layoutParams as? LinearLayout.LayoutParams
                    if (layoutParams != null) {
                        layoutParams.weight = 25f
                        closeIconLayout.layoutParams = layoutParams
                    }
                }

                val paddingPx = resources.getDimensionPixelSize(R.dimen.corner_radius_7)

                sdkCloseIcon.setPaddingRelative(paddingPx
                    , paddingPx
                    , paddingPx
                    , paddingPx)
            }
        } else {
            // An empty title is hidden, the container widens to weight 77 at zero width, and the
            // close icon block drops to weight 23.
            sdkListTitle.visibility = View.GONE
            sdkListTitle.text = ""

            // Adjust title container layout
            val rightLayoutParams = titleContainer?.layoutParams as? LinearLayout.LayoutParams
            if (rightLayoutParams != null) {
                rightLayoutParams.weight = 77f // Increase weight when title is gone
                rightLayoutParams.width = 0
                titleContainer?.layoutParams = rightLayoutParams
            }

            val sdkListTitleRowLayout = rootView?.findViewById<LinearLayout>(R.id.sdk_list_title_row_layout)
            val closeIconLayout = sdkListTitleRowLayout?.getChildAt(2) as? RelativeLayout
            if (closeIconLayout != null) {
                val layoutParams = closeIconLayout.layoutParams as? LinearLayout.LayoutParams
                if (layoutParams != null) {
                    layoutParams.weight = 23f
                    closeIconLayout.layoutParams = layoutParams
                }
            }
        }
        // Up from the back button stays on it, so focus cannot leave the header upward.
        sdkListBack.nextFocusUpId = R.id.sdk_list_back
        // The adapter is built only when both the host activity and uiProperties exist. Otherwise
        // the list gets no adapter and no detail pane is opened.
        sdkListAdapter = hostActivity?.let { activity ->
            uiProperties?.let {
                SdkListAdapter(
                    context = activity,
                    sdkFilterFragment = this@TvSdkListFragment,
                    selectedPurposesL = selectedPurposes,
                    uiProperties = it,
                    isBottomLayout = isBottomLayout
                )
            }
        }
        sdkListAdapter?.itemListener = object : ItemListener {
            override fun onItemFocused(index: Int, item: Any?) {
                lastFocusedIndex = index
            }
        }
        // Items are read from the new adapter before it is attached. The first one, cast to
        // JSONObject, fills the detail pane.
        val list = sdkListAdapter?.items
        sdkList.adapter = sdkListAdapter
        // The filter icon follows the visibility decided from the vendor data in onCreateView. It
        // is shown when no filter properties were loaded.
        if (sdkListProperty?.filterIconProperty?.visibility == View.GONE) {
            sdkListFilter.visibility = View.GONE
        } else {
            sdkListFilter.visibility = View.VISIBLE
        }
        if (list != null && list.isNotEmpty()) {
            showSdkDetail(list[0] as JSONObject) // Use first item
        }
    }
}
