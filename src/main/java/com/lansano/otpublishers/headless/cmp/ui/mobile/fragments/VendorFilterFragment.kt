/*
 * Shows a bottom sheet where the user picks filter entries for the vendor list, then passes the
 * chosen map to filterListener. onCreateView reads the stored preference-center JSON from shared
 * preferences, or from the active-profile store when multi-profile is on. It fills empty
 * UiProperty colours and texts from that JSON, builds the list from cookieGroupsArray, binds a
 * FilterAdapter seeded with selectedFilters, and styles the views. Apply passes the adapter's
 * selectedItems to the listener and dismisses; reset restores selectedFilters from initialFilters
 * and dismisses without notifying. The caller sets the public fields before the view is created; a
 * null sdk dismisses the sheet in onCreate.
 */
package com.lansano.otpublishers.headless.cmp.ui.mobile.fragments

import viewcompat.ViewCompatHelper

import android.app.Dialog
import android.content.Context
import android.content.SharedPreferences
import android.content.res.Configuration
import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageButton
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.lansano.otpublishers.headless.R
import com.lansano.otpublishers.headless.Internal.Helper.ConsentHelper
import com.lansano.otpublishers.headless.Internal.Log.OTLogger
import com.lansano.otpublishers.headless.Internal.OTStringUtils
import com.lansano.otpublishers.headless.Internal.Preferences.ActiveProfilePreferences
import com.lansano.otpublishers.headless.Public.DataModel.OTConfiguration
import com.lansano.otpublishers.headless.Public.OTPublishersHeadlessSDK
import com.lansano.otpublishers.headless.UI.BannerActionListener
import com.lansano.otpublishers.headless.cmp.ucp.ui.fragments.DialogShowListener
import com.lansano.otpublishers.headless.cmp.ui.mobile.adapters.FilterAdapter
import com.lansano.otpublishers.headless.cmp.ui.uiproperty.UiProperty
import com.lansano.otpublishers.headless.cmp.ui.uiproperty.VisualProperty

import com.google.android.material.bottomsheet.BottomSheetDialog

import com.lansano.otpublishers.headless.cmp.CmpUiPropertyParser
import app.service.ColorUtils
import app.support.ConsentUiUtils
import jsonhelpers.JsonUtils
import androidx.appcompat.view.ContextThemeWrapper
import ui.consent.ConsentUtils

import java.util.HashMap

import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

/**
 * Acts as the click handler for its own buttons and as the BannerActionListener handed to
 * FilterAdapter, so both clicks and adapter callbacks end in the same apply-and-dismiss path.
 */
class VendorFilterFragment : BottomSheetDialogFragment(), View.OnClickListener, BannerActionListener {

    /* Vendor filtering listener */
    @JvmField
    var filterListener: VendorFilterListener? = null

    /* Filter layout views */
    lateinit var vendorsRecyclerView: RecyclerView
    /**
     * Assigned in onCreateView from the inflated layout; touching any of these lateinit views
     * before then throws UninitializedPropertyAccessException.
     */
    lateinit var containerLayout: RelativeLayout
    lateinit var divider: View
    lateinit var footerLayout: RelativeLayout
    lateinit var resetButton: ImageButton
    lateinit var titleView: TextView
    lateinit var applyButton: Button

    /**
     * Built in onCreateView; both apply paths cast its selectedItems to HashMap, so that value
     * must be a HashMap or the cast throws.
     */
    @JvmField
    var vendorsAdapter: FilterAdapter? = null
    /**
     * Captured at the start of onCreateView; cookieGroupsArray dereferences it with !!, so that
     * getter only works after onCreateView has run.
     */
    @JvmField
    var fragmentContext: Context? = null
    /**
     * May be preset by the caller; onCreateView replaces it with a parsed property when stored
     * preference-center data exists, otherwise keeps the preset. When it ends up null, all styling
     * is skipped.
     */
    @JvmField
    var uiProperty: UiProperty? = null
    @JvmField
    var sdk: OTPublishersHeadlessSDK? = null
    /**
     * "general" (any case) builds the list from groups that carry general vendor ids; any other
     * value, including null, uses ConsentHelper.normalizeVendors.
     */
    @JvmField
    var filterType: String? = null
    @JvmField
    var otConfiguration: OTConfiguration? = null
    /**
     * The reset button copies this reference into selectedFilters; the map itself is not copied.
     */
    @JvmField
    var initialFilters: Map<*, *>? = null
    /**
     * Passed to FilterAdapter as the starting selection each time the view is created.
     */
    @JvmField
    var selectedFilters: Map<*, *>? = null
    /**
     * This class never assigns it; while it is null, configuration changes skip the bottom sheet
     * setup.
     */
    @JvmField
    var cmpConfig: BottomSheetDialog? = null
    @JvmField
    var uiHelper: ConsentUiUtils? = null

    /** The filtered vendor list's view model (through filterListener); the back key resets it. */
    val vendorListViewModel: com.lansano.otpublishers.headless.cmp.ui.mobile.viewmodel.VendorListViewModel
        get() = filterListener!!.fragment.viewModel

    /**
     * Only a count of exactly 1 applies the adapter's selection and closes the sheet; every other
     * value is ignored.
     */
    override fun onFragmentClosed(filterCount: Int) {
        if (filterCount == 1) {
            OTLogger.log(Log.INFO, "OneTrust", "Purposes to pass on apply filters : ${vendorsAdapter!!.selectedItems}")
            filterListener!!.applySelection(vendorsAdapter!!.selectedItems as HashMap<*, *>)
            dismiss()
        }
    }

    /**
     * The show listener is attached before the dialog is returned, so it fires when the sheet
     * first appears.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        dialog.setOnShowListener(DialogShowListener(this, 10))
        return dialog
    }

    /**
     * Apply hands the adapter's current selection to filterListener; reset only swaps
     * selectedFilters back and closes, so the listener never hears about a reset.
     */
    override fun onClick(view: View) {
        when (view.id) {
            R.id.filter_reset -> {
                // This takes effect the next time onCreateView builds an adapter, because
                // retainInstance keeps this field across recreation.
                selectedFilters = initialFilters
                dismiss()
            }

            R.id.apply_filter -> {
                OTLogger.log(Log.INFO, "OneTrust", "Purposes to pass on apply filters : ${vendorsAdapter!!.selectedItems}")
                filterListener!!.applySelection(vendorsAdapter!!.selectedItems as HashMap<*, *>)
                dismiss()
            }
        }
    }

    /**
     * Re-runs the bottom sheet setup after rotation or resize so the sheet adapts to the new
     * dimensions.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        cmpConfig?.let { ConsentUiUtils.setupBottomSheet(fragmentContext, it) }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The listener, SDK, filters and configuration arrive through fields rather than
        // arguments, so the instance is retained to keep them across configuration changes.
        retainInstance = true

        // There is no return after dismiss, so the theme call below still runs on a sheet that is
        // closing.
        if (sdk == null) {
            // without an SDK instance the filter cannot work, so close it
            dismiss()
        }
        ConsentUiUtils.applyOtTheme(this, activity, "OT_VENDOR_FILTER")
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        fragmentContext = context
        uiHelper = ConsentUiUtils()
        // With a custom theme, inflation goes through a ContextThemeWrapper using
        // otBottomSheetStyle so the layout picks up the bottom sheet style.
        val layoutInflater = if (OTStringUtils.isCustomTheme(fragmentContext)) {
            inflater.cloneInContext(ContextThemeWrapper(fragmentContext, R.style.otBottomSheetStyle))
        } else {
            inflater
        }

        val view =  layoutInflater.inflate(R.layout.ot_filter_sdk_list_layout, container, false)

        // Read once here and compared with 11 below to choose the fallback colours.
        val themeType = ConsentHelper.getUIThemeMode(fragmentContext!!, otConfiguration)

        // Local copy that the parsing below may replace; it is written back to the field after the
        // views are found.
        var uiProperty = uiProperty

        // A JSONException from malformed stored data is logged, and the view keeps the caller's
        // uiProperty.
        try {
            val listFilterDataPreferences = fragmentContext!!.getSharedPreferences(
                "com.lansano.otpublishers.headless.preference.OT_CMP_DEFAULT_USER",
                Context.MODE_PRIVATE
            )

            // Both branches test the same OT_ENABLE_MULTI_PROFILE flag (default "false"). The
            // first applies only when legacyPreferencesEnabled and builds the profile store with
            // 0; otherwise the second builds it with 1. Example: legacy off and flag "true" leads
            // to the second branch. A false flag gives null and the default file is used.
            val multiProfilePreferences = when {
                ConsentUtils.legacyPreferencesEnabled && ConsentUtils.isTrue(
                    (if (ConsentUtils.legacyPreferencesEnabled) ConsentUtils(fragmentContext!!, ".OT_CMP_DEFAULT_USER", 0)
                    else ConsentUtils(fragmentContext!!, "OTT_DEFAULT_USER", 0)).getPreferences()
                        .getString("OT_ENABLE_MULTI_PROFILE", false.toString())
                ) -> {
                    // The active profile id always comes from the default-user file, and is an
                    // empty string when none is stored.
                    val profileId =
                        listFilterDataPreferences.getString("OT_ACTIVE_PROFILE_ID", "")
                    OTLogger.log(Log.DEBUG, "OTCMP", "activeprofileId = $profileId")
                    ActiveProfilePreferences(
                        fragmentContext!!,
                        listFilterDataPreferences,
                        profileId,
                        0
                    )
                }

                ConsentUtils.isTrue(
                    (if (ConsentUtils.legacyPreferencesEnabled) ConsentUtils(fragmentContext!!, ".OT_CMP_DEFAULT_USER", 0)
                    else ConsentUtils(fragmentContext!!, "OTT_DEFAULT_USER", 0)).getPreferences()
                        .getString("OT_ENABLE_MULTI_PROFILE", false.toString())
                ) -> {
                    val profileId =
                        listFilterDataPreferences.getString("OT_ACTIVE_PROFILE_ID", "")
                    ActiveProfilePreferences(
                        fragmentContext!!,
                        listFilterDataPreferences,
                        profileId,
                        1
                    )
                }
                else -> null
            }

            //  Apply theme
            val vlBusinessData = if (ConsentUtils.legacyPreferencesEnabled && multiProfilePreferences != null) {
                // Both multi-profile branches read the same key from the profile store; only a
                // null store falls back to the default-user file below.
                multiProfilePreferences.getString("OT_CMP_PC_DATA", "")
            } else if (multiProfilePreferences != null) {
                multiProfilePreferences.getString("OT_CMP_PC_DATA", "")
            } else {
                listFilterDataPreferences.getString("OT_CMP_PC_DATA", "")
            }

            // Missing or empty data skips parsing entirely, so no fallback colours are applied in
            // that case.
            if(!OTStringUtils.isNullOrEmpty(vlBusinessData)){
                val ot = JSONObject(vlBusinessData!!)
                // The parser gets an empty JSONObject and false as its extra inputs, so only the
                // stored preference-center JSON feeds the property.
                uiProperty = CmpUiPropertyParser(fragmentContext!!, themeType)
                    .parseUiProperty(ot, JSONObject(), false)

                // theme type 11 selects the dark palette
                var bgColor = uiProperty.backgroundColor
                // Precedence is the parsed value, then PcBackgroundColor, then a fixed colour per
                // theme. Example: both empty with themeType 11 gives "#2F2F2F"; with any other
                // theme it gives "#FFFFFF".
                val otBgColor = ot.optString("PcBackgroundColor")
                if (OTStringUtils.isNullOrEmpty(bgColor)) {
                    bgColor =
                        if (!OTStringUtils.isNullOrEmpty(otBgColor)) otBgColor
                        else if (themeType == 11) "#2F2F2F" else "#FFFFFF"
                }
                uiProperty.backgroundColor = bgColor

                var btnColor = uiProperty.buttonColor
                // Same three-step fallback as the background. optString returns "" for an absent
                // key, which counts as empty here.
                val otBtnColor = ot.optString("PcButtonColor")
                if (OTStringUtils.isNullOrEmpty(btnColor)) {
                    btnColor =
                        if (!OTStringUtils.isNullOrEmpty(otBtnColor)) otBtnColor
                        else if (themeType == 11) "#80BE5A" else "#6CC04A"
                }
                uiProperty.buttonColor = btnColor

                val titleLabel = uiProperty.titleLabel
                val titleTextColor = titleLabel.textColor
                val otTitleColor = ot.optString("PcTextColor")
                // Same precedence, computed as one expression and assigned even when the parsed
                // colour was already present.
                val textColor =
                    if (!OTStringUtils.isNullOrEmpty(titleTextColor)) titleTextColor
                    else if (!OTStringUtils.isNullOrEmpty(otTitleColor)) otTitleColor
                    else if (themeType == 11) "#FFFFFF" else "#696969"
                titleLabel.textColor = textColor

                val btnProps = uiProperty.buttonProperty
                // Each button field is filled only when empty. An absent JSON key yields "", so
                // the field can stay empty.
                if (OTStringUtils.isNullOrEmpty(btnProps.text)) {
                    btnProps.text = ot.optString("PCenterApplyFiltersText")
                }
                if (OTStringUtils.isNullOrEmpty(btnProps.textColor)) {
                    btnProps.textColor = ot.optString("PcButtonTextColor")
                }
                if (OTStringUtils.isNullOrEmpty(btnProps.backgroundColor)) {
                    // The background comes straight from PcButtonColor, not from the btnColor
                    // fallback resolved above.
                    btnProps.backgroundColor = ot.optString("PcButtonColor")
                }

                val cancelLabel = uiProperty.cancelLabel
                // The cancel label backs the reset button: its text becomes the content
                // description and its colour tints the icon.
                if (OTStringUtils.isNullOrEmpty(cancelLabel.text)) {
                    cancelLabel.text = ot.optString("PCenterCancelFiltersText")
                }
                if (OTStringUtils.isNullOrEmpty(cancelLabel.textColor)) {
                    cancelLabel.textColor = ot.optString("PcTextColor")
                }
                if (OTStringUtils.isNullOrEmpty(uiProperty.titleLabel.textColor)) {
                    uiProperty.titleLabel.textColor = ot.optString("PcTextColor")
                }
            }
        } catch (jsonException: JSONException) {
            OTLogger.log(
                Log.ERROR,
                "VendorListFilter",
                "failed to initialize SDK list filter data, e: $jsonException"
            )
        }

        vendorsRecyclerView = view.findViewById(R.id.vendors_list)
        // Fixed size lets RecyclerView skip re-measuring itself when adapter contents change.
        vendorsRecyclerView.setHasFixedSize(true)

        vendorsRecyclerView.layoutManager = LinearLayoutManager(activity)

        resetButton = view.findViewById(R.id.filter_reset)
        footerLayout = view.findViewById(R.id.filter_cta)
        applyButton = view.findViewById(R.id.apply_filter)
        footerLayout = view.findViewById(R.id.filter_cta)
        containerLayout = view.findViewById(R.id.filter_container)
        divider = view.findViewById(R.id.filter_divider)
        titleView = view.findViewById(R.id.vendor_list_title)

        // Both buttons route to onClick, which dispatches on the view id.
        applyButton.setOnClickListener(this)
        resetButton.setOnClickListener(this)
        // Applies right-to-left layout handling to the whole inflated view.
        ConsentUiUtils.applyRtlLayout(fragmentContext!!, "VendorsList", view)

        // Written back before the adapter is built so FilterAdapter receives the resolved
        // property.
        this.uiProperty = uiProperty

        // Walks top-level groups and their children, keeping every node with a non-empty general
        // vendor id array; the key's capitalisation depends on legacyPreferencesEnabled. The
        // result is flat. Example: [A(ids, children [B(ids), C]), D] gives [A, B]. A child with
        // ids is kept even when its parent has none.
        val vendorsArray = if ("general".equals(filterType, ignoreCase = true)) {
            val generalVendorsArray = JSONArray()
            val parentGroupArray = cookieGroupsArray
            try {
                // A JSONException partway through the loop is logged, and the groups collected
                // before it are still used.
                for (i in 0 until parentGroupArray.length()) {
                    val group = parentGroupArray.getJSONObject(i)
                    if (!JsonUtils.isNullOrEmpty(group.optJSONArray(if (ConsentUtils.legacyPreferencesEnabled) "generalVendorsIds" else "GeneralVendorsIds"))) {
                        generalVendorsArray.put(group)
                    }
                    val subGroupsArray = group.optJSONArray("children")
                    if (!JsonUtils.isNullOrEmpty(subGroupsArray)) {
                        for (j in 0 until subGroupsArray!!.length()) {
                            val subGroup = subGroupsArray.getJSONObject(j)
                            if (!JsonUtils.isNullOrEmpty(
                                    subGroup.optJSONArray(if (ConsentUtils.legacyPreferencesEnabled) "generalVendorsIds" else "GeneralVendorsIds")
                                )
                            ) {
                                generalVendorsArray.put(subGroup)
                            }
                        }
                    }
                }
            } catch (exception: JSONException) {
                OTLogger.log(
                    Log.ERROR,
                    "GeneralVendors",
                    "error while filtering groups: $exception"
                )
            }
            generalVendorsArray
        } else {
            // Every non-general filter type, including null, takes this branch.
            ConsentHelper.normalizeVendors(cookieGroupsArray)
        }
        // Passing this lets the adapter call back into onFragmentClosed.
        vendorsAdapter = FilterAdapter(
            vendorsArray,
            selectedFilters,
            this.uiProperty,
            this.otConfiguration,
            this,
            this.filterType
        )
        vendorsRecyclerView.adapter = vendorsAdapter

        // Colours are parsed with ColorUtils.parseColor, using the first argument when the hex
        // string cannot be used.
        uiProperty?.also { property ->
            containerLayout.setBackgroundColor(ColorUtils.parseColor(Color.WHITE,property.backgroundColor))
            footerLayout.setBackgroundColor(ColorUtils.parseColor(Color.WHITE,uiProperty!!.backgroundColor))
            ViewCompatHelper.setAccessibilityHeading(titleView, true)

            // filter reset button
            resetButton.apply {
                // The icon's drawable is tinted and its background cleared only when a cancel text
                // colour is configured.
                property.cancelLabel.textColor.takeIf { !OTStringUtils.isNullOrEmpty(it) }?.let { colorHex ->
                    drawable.setTint(ColorUtils.parseColor(Color.BLACK, colorHex))
                    resetButton.setBackgroundColor(Color.TRANSPARENT)
                }
            }

            // title
            property.titleLabel.also { label ->
                titleView.apply {
                    text = label.text
                    val visualProperty = label.visualProperty
                    // Typeface precedence is a configured typeface looked up by fontName, then
                    // fontFamily with the resolved style, then the view's current typeface
                    // restyled.
                    val configuredTypeface =
                        if (!OTStringUtils.isNullOrEmpty(visualProperty.fontName)) otConfiguration?.getOtTypeFaceMap(visualProperty.fontName)
                        else null
                    if (configuredTypeface != null) {
                        typeface = configuredTypeface
                    } else {
                        val style = VisualProperty.resolveStyle(this, visualProperty.textStyle)
                        typeface = if (!OTStringUtils.isNullOrEmpty(visualProperty.fontFamily)) {
                            Typeface.create(visualProperty.fontFamily, style)
                        } else {
                            Typeface.create(typeface, style)
                        }
                    }
                    // Sizes are parsed as plain floats and set through TextView's sp-based setter;
                    // a value such as "14sp" throws, is logged, and leaves the size unchanged.
                    if (!OTStringUtils.isNullOrEmpty(visualProperty.fontSize)) {
                        try {
                            textSize = visualProperty.fontSize.toFloat()
                        } catch (exception: NumberFormatException) {
                            OTLogger.log(
                                Log.ERROR,
                                "OneTrust",
                                "Error parsing purpose list title font size: ${visualProperty.fontSize}, err: ${exception.message}"
                            )
                        }
                    }
                    if (!OTStringUtils.isNullOrEmpty(label.textColor)) {
                        setTextColor(ColorUtils.parseColor(Color.BLACK, label.textColor))
                    }
                    // Runs after the typeface is set, so the label's fontFamily gets the last say.
                    ConsentHelper.applyFontFamily(this, label.fontFamily)
               }
            }
            // The final title text comes from titleText, replacing the label text set above.
            titleView.text = uiProperty!!.titleText
            // The icon-only reset button gets its spoken description from the cancel label text.
            resetButton.contentDescription = property.cancelLabel.text

            // divider
            property.dividerColor.takeIf { !OTStringUtils.isNullOrEmpty(it) }?.let { colorHex ->
                divider.setBackgroundColor(ColorUtils.parseColor(Color.GRAY, colorHex))
            }

            // apply button
            property.buttonProperty.also { btnProperty ->
                applyButton.apply {
                    text = btnProperty.text
                    val visualProperty = btnProperty.visualProperty
                    val configuredTypeface =
                        if (!OTStringUtils.isNullOrEmpty(visualProperty.fontName)) otConfiguration?.getOtTypeFaceMap(visualProperty.fontName)
                        else null
                    if (configuredTypeface != null) {
                        typeface = configuredTypeface
                    } else {
                        // A textStyle of -1 keeps the style of the button's current typeface.
                        // Example: a bold button stays bold when no style is configured.
                        var style = visualProperty.textStyle
                        if (style == -1) {
                            typeface?.let { style = it.style }
                        }
                        typeface = if (!OTStringUtils.isNullOrEmpty(visualProperty.fontFamily)) {
                            Typeface.create(visualProperty.fontFamily, style)
                        } else {
                            Typeface.create(typeface, style)
                        }
                    }
                    if (!OTStringUtils.isNullOrEmpty(visualProperty.fontSize)) {
                        try {
                            textSize = visualProperty.fontSize.toFloat()
                        } catch (exception: NumberFormatException) {
                            OTLogger.log(
                                Log.ERROR,
                                "OneTrust",
                                "Error parsing purpose list button font size: ${visualProperty.fontSize}, err: ${exception.message}"
                            )
                        }
                    }
                    if (!OTStringUtils.isNullOrEmpty(btnProperty.textColor)) {
                        setTextColor(ColorUtils.parseColor(Color.BLACK, btnProperty.textColor))
                    }
                    // Styling the background and border comes last, after text, typeface and
                    // colour are set.
                    ConsentHelper.applyButtonStyle(
                      fragmentContext,
                      this,
                      btnProperty,
                      btnProperty.backgroundColor,
                      btnProperty.borderColor
                    )
                }
            }
        }

        return view
    }

    /**
     * Returns the stored group tree from the active-profile store when multi-profile is on,
     * otherwise from the default-user file.
     */
    val cookieGroupsArray: JSONArray
        get() {
            val context = fragmentContext
            ConsentUtils.verify(context, context, context)
            var sharedPreferences: SharedPreferences = context!!.getSharedPreferences(
                "com.lansano.otpublishers.headless.preference.OT_CMP_DEFAULT_USER",
                Context.MODE_PRIVATE
            )

            // Branch order mirrors onCreateView: the first branch needs legacyPreferencesEnabled
            // and uses 0, the second uses 1, and otherwise the value is null.
            val multiProfilePreferences: SharedPreferences? = when {
                ConsentUtils.legacyPreferencesEnabled && ConsentUtils.w(
                    false,
                    (if (ConsentUtils.legacyPreferencesEnabled) ConsentUtils(context, ".OT_CMP_DEFAULT_USER", 0)
                    else ConsentUtils(context, "OTT_DEFAULT_USER", 0)).getPreferences(),
                    "OT_ENABLE_MULTI_PROFILE"
                ) -> {
                    val profileId = sharedPreferences.getString("OT_ACTIVE_PROFILE_ID", "")
                    OTLogger.log(Log.DEBUG, "OTCMP", "activeprofileId = $profileId")
                    ActiveProfilePreferences(context, sharedPreferences, profileId, 0)
                }

                ConsentUtils.w(
                    false,
                    (if (ConsentUtils.legacyPreferencesEnabled) ConsentUtils(context, ".OT_CMP_DEFAULT_USER", 0)
                    else ConsentUtils(context, "OTT_DEFAULT_USER", 0)).getPreferences(),
                    "OT_ENABLE_MULTI_PROFILE"
                ) -> {
                    val profileId = sharedPreferences.getString("OT_ACTIVE_PROFILE_ID", "")
                    ActiveProfilePreferences(context, sharedPreferences, profileId, 1)
                }

                else -> null
            }
            // All reads below come from the profile store when one exists.
            if (multiProfilePreferences != null) {
                sharedPreferences = multiProfilePreferences
            }

            // A malformed status map or LI status map throws JSONException out of this getter
            // before the groups are read.
            val statusMap = ConsentUtils.readStatusMap(sharedPreferences, sharedPreferences)
            val liStatusMap = sharedPreferences.getString("OT_CMP_LI_STATUS_MAP", null)
            // parsing rejects malformed stored status maps
            if (statusMap != null && statusMap.isNotEmpty()) {
                JSONObject(statusMap)
            }
            if (liStatusMap != null && liStatusMap.isNotEmpty()) {
                JSONObject(liStatusMap)
            }
            val emptyGroups = JSONArray()
            val groupsData = sharedPreferences.getString("OT_CMP_PC_GROUPS", "")
            // A missing or empty value gives an empty array, which yields an empty list. A
            // malformed value throws JSONException, and the call in onCreateView sits outside its
            // try block.
            return if (groupsData != null && groupsData.isNotEmpty()) JSONArray(groupsData) else emptyGroups
        }

}
