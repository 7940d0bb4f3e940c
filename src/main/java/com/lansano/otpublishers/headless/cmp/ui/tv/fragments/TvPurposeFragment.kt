/*
 * Shows a TV side-panel filter dialog that lets the user pick a vendor type (Google or IAB) and
 * purpose categories, and hands the choice to a FilterController. Callers set vendorType,
 * showTypeHeader, selectedCategories, listener and the shared companion properties before the view
 * is created, because onCreateView reads them once. onCreateView binds the views, colors them,
 * picks the consent store for the active profile and fills the purpose list from stored groups.
 * D-pad events and focus changes on the buttons and vendor rows go through onKey and
 * onFocusChange, which check view ids. onStart then docks the window to one side at a fixed width.
 */
package com.lansano.otpublishers.headless.cmp.ui.tv.fragments

import android.app.Dialog
import android.content.Context
import android.content.SharedPreferences
import android.content.res.ColorStateList
import android.graphics.Color
import android.os.Bundle
import android.view.Gravity
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.Button
import android.widget.CheckBox
import android.widget.ImageButton
import android.widget.LinearLayout
import android.widget.TextView

import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.lansano.otpublishers.headless.R
import com.lansano.otpublishers.headless.Internal.Helper.ConsentHelper
import com.lansano.otpublishers.headless.Internal.Log.OTLogger
import com.lansano.otpublishers.headless.Internal.OTStringUtils
import com.lansano.otpublishers.headless.Internal.Preferences.ActiveProfilePreferences
import com.lansano.otpublishers.headless.cmp.CmpStoreSupplier
import com.lansano.otpublishers.headless.cmp.globaloptout.OptOutKeyListener
import com.lansano.otpublishers.headless.cmp.ucp.ui.fragments.DialogShowListener
import com.lansano.otpublishers.headless.cmp.ui.helper.TvUiHelper
import com.lansano.otpublishers.headless.cmp.ui.mobile.adapters.CmpListAdapter
import com.lansano.otpublishers.headless.cmp.ui.uiproperty.UiProperties
import com.lansano.otpublishers.headless.cmp.ui.uiproperty.UiProperty

import app.support.ConsentUiUtils
import app.service.ColorUtils
import ui.consent.ConsentUtils
import ui.dialogs.LayoutChangeListener
import apkverify.ComposeUtils
import androidx.appcompat.view.ContextThemeWrapper
import viewcompat.ViewCompatHelper

import org.json.JSONArray
import org.json.JSONObject

class TvPurposeFragment : BottomSheetDialogFragment(), View.OnKeyListener,
    View.OnFocusChangeListener {

    lateinit var filterTitle: TextView
    lateinit var filterList: RecyclerView
    lateinit var backIcon: ImageButton
    lateinit var typeHeader: TextView
    lateinit var googleVendorItem: LinearLayout
    lateinit var googleVendorCheckBox: CheckBox
    lateinit var googleVendorText: TextView
    lateinit var iabVendorItem: LinearLayout
    lateinit var iabVendorCheckBox: CheckBox
    lateinit var iabVendorText: TextView
    lateinit var purposeHeader: TextView
    lateinit var typeDivider: View
    lateinit var btnClear: Button
    lateinit var btnApply: Button
    private var activity: FragmentActivity? = null
    var filterAdapter: CmpListAdapter? = null

    /**
     * Read only in onCreateView: "GOOGLE" in any letter case selects the Google row, and any other
     * value selects IAB.
     */
    var vendorType: String = "IAB"
    /**
     * When false, the Google/IAB choice, its header and the divider are hidden, and vendorType is
     * ignored.
     */
    var showTypeHeader: Boolean = false

    companion object {
        /**
         * Static, so every instance shares it; when null, texts fall back to null labels and
         * "Apply".
         */
        @JvmField
        var textUiProperty: UiProperty? = null

        /**
         * Static colors and labels shared by all instances; null leaves every color at the
         * fallback passed to parseColor.
         */
        @JvmField
        var colorUiProperty: UiProperties? = null


        /**
         * Recolors a vendor row for focus. Focused rows take the button background and text
         * colors, with TRANSPARENT as the fallback. Unfocused rows take the panel background, with
         * BLACK as the fallback, and the label color, with GRAY as the fallback. The check box
         * tint always follows the text color.
         */
        @JvmStatic
        fun updateVendorItemColors(
            hasFocus: Boolean,
            layoutItem: LinearLayout,
            textView: TextView,
            checkBox: CheckBox
        ) {
            val backgroundColor = colorUiProperty?.backgroundColor
            val textColor = colorUiProperty?.label?.color
            if (hasFocus) {
                val buttonProperty = colorUiProperty?.buttonProperty
                val focusBg = buttonProperty?.backgroundColor
                val focusText = buttonProperty?.textColor

                layoutItem.setBackgroundColor(ColorUtils.parseColor(Color.TRANSPARENT, focusBg))
                textView.setTextColor(ColorUtils.parseColor(Color.TRANSPARENT, focusText))
                checkBox.buttonTintList = ColorStateList.valueOf(
                    ColorUtils.parseColor(Color.TRANSPARENT, focusText)
                )
            } else {
                layoutItem.setBackgroundColor(ColorUtils.parseColor(Color.BLACK, backgroundColor))
                textView.setTextColor(ColorUtils.parseColor(Color.GRAY, textColor))
                checkBox.buttonTintList = ColorStateList.valueOf(
                    ColorUtils.parseColor(Color.GRAY, textColor)
                )
            }
        }

    }

    /**
     * Category selection handed to CmpListAdapter and passed to listener.applyFilter; onCreateView
     * replaces a null value with an empty map.
     */
    var selectedCategories: HashMap<String, String>? = HashMap()

    /**
     * Receives the chosen type and categories when Apply is pressed; if null, Apply only
     * dismisses.
     */
    var listener: FilterController? = null

    /**
     * Attaches show and key listeners to the dialog built by the superclass before returning it.
     */
    override fun onCreateDialog(savedObject: Bundle?): Dialog {
        val dialog: Dialog = super.onCreateDialog(savedObject)
        dialog.setOnShowListener(
            DialogShowListener(this, 17)
        )
        dialog.setOnKeyListener(OptOutKeyListener(this, 18))
        return dialog
    }

    override fun onCreate(savedObject: Bundle?) {
        super.onCreate(savedObject)
        // Cached here because onCreateView, onKey and onViewCreated all read this field.
        activity = getActivity()
        setStyle(STYLE_NORMAL, R.style.CmpBottomSheetFilterDialogStyle)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        viewGroup: ViewGroup?,
        savedObject: Bundle?
    ): View? {
        // With no activity, the bare layout is inflated and no field is bound.
        return activity?.let { activity ->
            var layout = inflater
            // On TV layouts the inflater is cloned with a TV dialog theme, so the inflated views
            // pick up that theme.
            if (OTStringUtils.isTvLayoutEnabled(activity)) {
                val contextthemewrapper = ContextThemeWrapper(
                    activity,
                    R.style.Theme_AppCompat_DayNight_DialogWhenLarge_Android_TV
                )
                layout = inflater.cloneInContext(contextthemewrapper)
            }
            val view: View = layout.inflate(
                R.layout.layout_bs_tv_filter_vendor_list, viewGroup, false
            )

            filterTitle = view.findViewById(R.id.filterTitle)
            filterList = view.findViewById(R.id.purposeList)
            purposeHeader = view.findViewById(R.id.purposeHeader)
            btnClear = view.findViewById(R.id.clearButton)
            btnApply = view.findViewById(R.id.applyButton)

            val parentLayout = view.findViewById<LinearLayout>(R.id.filterMainLayout)

            val backgroundColor = colorUiProperty?.backgroundColor
            parentLayout.setBackgroundColor(
                ColorUtils.parseColor(Color.BLACK, backgroundColor)
            )

            // Gives initial D-pad focus to the title.
            filterTitle.requestFocus()

            backIcon = view.findViewById(R.id.backIcon)
            typeHeader = view.findViewById(R.id.typeHeader)

            // TV-specific views
            googleVendorItem = view.findViewById(R.id.googleVendorItem)
            googleVendorCheckBox = view.findViewById(R.id.googleVendorCheckBox)
            googleVendorText = view.findViewById(R.id.googleVendorText)
            iabVendorItem = view.findViewById(R.id.iabVendorItem)
            iabVendorCheckBox = view.findViewById(R.id.iabVendorCheckBox)
            iabVendorText = view.findViewById(R.id.iabVendorText)
            typeDivider = view.findViewById(R.id.typeDivider)

            // Calling selectGoogleVendors or selectIabVendors here also sets the visibility of the
            // purpose section to match the preselected type.
            if (showTypeHeader) {
                typeHeader.visibility = View.VISIBLE
                googleVendorItem.visibility = View.VISIBLE
                iabVendorItem.visibility = View.VISIBLE
                if (vendorType.equals("GOOGLE", ignoreCase = true)) {
                    selectGoogleVendors()
                } else {
                    selectIabVendors()
                }
            } else {
                typeHeader.visibility = View.GONE
                googleVendorItem.visibility = View.GONE
                iabVendorItem.visibility = View.GONE
                typeDivider.visibility = View.GONE
            }

            // Each control that can take focus sends key and focus events back to this fragment,
            // where onKey and onFocusChange tell them apart by id.
            btnApply.setOnKeyListener(this)
            btnClear.setOnKeyListener(this)
            btnApply.onFocusChangeListener = this
            btnClear.onFocusChangeListener = this

            backIcon.setOnKeyListener(this)
            backIcon.onFocusChangeListener = this

            googleVendorItem.setOnKeyListener(this)
            googleVendorItem.onFocusChangeListener = this

            iabVendorItem.setOnKeyListener(this)
            iabVendorItem.onFocusChangeListener = this

            // Get text colors
            val textColor = colorUiProperty?.label?.color
            val buttonProperty = colorUiProperty?.buttonProperty
            // Buttons and the back icon are styled for the unfocused state only when button
            // properties exist; otherwise they keep their layout look until they gain focus.
            if (buttonProperty != null) {
                TvUiHelper.applyButtonStyle(false, btnApply, buttonProperty)
                TvUiHelper.applyButtonStyle(false, btnClear, buttonProperty)
            }

            filterTitle.setTextColor(ColorUtils.parseColor(Color.TRANSPARENT, textColor))
            if (buttonProperty != null) {
                TvUiHelper.applyIconStyle(false, buttonProperty, backIcon, textColor)
            }
            typeHeader.setTextColor(ColorUtils.parseColor(Color.TRANSPARENT, textColor))
            purposeHeader.setTextColor(ColorUtils.parseColor(Color.TRANSPARENT, textColor))
            typeDivider.setBackgroundColor(ColorUtils.parseColor(Color.GRAY, textColor))
            googleVendorText.setTextColor(ColorUtils.parseColor(Color.GRAY, textColor))
            iabVendorText.setTextColor(ColorUtils.parseColor(Color.GRAY, textColor))
            googleVendorCheckBox.buttonTintList = ColorStateList.valueOf(
                ColorUtils.parseColor(Color.GRAY, textColor)
            )
            iabVendorCheckBox.buttonTintList = ColorStateList.valueOf(
                ColorUtils.parseColor(Color.GRAY, textColor)
            )

            try {
                btnClear.text = colorUiProperty?.clearButtonText
                // A missing or blank configured label falls back to the literal "Apply".
                btnApply.text = textUiProperty?.applyButton?.text?.takeIf { it.isNotBlank() }
                    ?: "Apply"
                filterTitle.text = textUiProperty?.filterTitleLabel
                iabVendorText.text = textUiProperty?.iabVendorsTitle
                googleVendorText.text = textUiProperty?.googleVendorsTitle
                typeHeader.text = textUiProperty?.vendorsTypeHeader
                purposeHeader.text = textUiProperty?.purposesHeader

                if (selectedCategories == null) {
                    selectedCategories = HashMap()
                }

                // Returns the view with labels set but no list if the activity field has become
                // null.
                val context = this.activity ?: return view
                val extractCvResponse = JSONObject()
                val extractBcResponse = JSONObject()

                lazy(CmpStoreSupplier(context))
                val userStore = context.getSharedPreferences(
                    "com.lansano.otpublishers.headless.preference.OT_CMP_DEFAULT_USER",
                    Context.MODE_PRIVATE
                )

                // True only when legacy preferences are enabled and the ".OT_CMP_DEFAULT_USER"
                // store holds a true OT_ENABLE_MULTI_PROFILE flag; a missing flag reads as
                // "false".
                val shouldReuseTV =
                    ConsentUtils.legacyPreferencesEnabled && ConsentUtils.parseBooleanFlag(
                        ConsentUtils(
                            context, ".OT_CMP_DEFAULT_USER", Context.MODE_PRIVATE
                        ).getPreferences().getString(
                            "OT_ENABLE_MULTI_PROFILE", false.toString()
                        )
                    )

                // Chooses the profile store. In legacy multi-profile mode the left slot gets an
                // ActiveProfilePreferences built with 0. If the multi-profile flag is true in the
                // store picked by the legacy setting, the right slot gets one built with 1.
                // Otherwise both are null. The active profile id defaults to "".
                val (prefsTV, prefsRight) = when {
                    shouldReuseTV -> {
                        val activeProfileId = userStore.getString("OT_ACTIVE_PROFILE_ID", "")
                        OTLogger.log(3, "OTCMP", "activeprofileId = $activeProfileId")
                        ActiveProfilePreferences(
                            context, userStore, activeProfileId, 0
                        ) to null
                    }

                    !shouldReuseTV && ConsentUtils.parseBooleanFlag(
                        (if (!ConsentUtils.legacyPreferencesEnabled) ConsentUtils(
                            context, "OTT_DEFAULT_USER", Context.MODE_PRIVATE
                        ) else ConsentUtils(
                            context, ".OT_CMP_DEFAULT_USER", Context.MODE_PRIVATE
                        )).getPreferences().getString(
                            "OT_ENABLE_MULTI_PROFILE", false.toString()
                        )
                    ) -> {
                        null to ActiveProfilePreferences(
                            context, userStore, userStore.getString("OT_ACTIVE_PROFILE_ID", ""), 1
                        )
                    }

                    else -> null to null
                }

                // With no profile store, both reads below fall back to the default user store.
                val multiProfileEnabled = prefsTV != null || prefsRight != null
                // Uses the store from whichever branch above built it; the legacy flag decides
                // which slot is read first.
                val cvStoreForTV: SharedPreferences = if (ConsentUtils.legacyPreferencesEnabled && multiProfileEnabled) prefsTV!! else if (multiProfileEnabled) prefsRight!! else userStore
                val bcStoreForTV: SharedPreferences = if (ConsentUtils.legacyPreferencesEnabled && multiProfileEnabled) prefsTV!! else if (multiProfileEnabled) prefsRight!! else userStore

                // The same store is passed for both arguments.
                val consentStatusJson = ConsentUtils.readStatusMap(bcStoreForTV, bcStoreForTV)
                val liStatusJson = cvStoreForTV.getString("OT_CMP_LI_STATUS_MAP", null)
                // Parsed only so that malformed stored JSON ends in the error log below
                if (!consentStatusJson.isNullOrEmpty()) {
                    JSONObject(consentStatusJson)
                }
                if (!liStatusJson.isNullOrEmpty()) {
                    JSONObject(liStatusJson)
                }

                // A missing or empty "OT_CMP_PC_GROUPS" value gives an empty array, and so an
                // empty purpose list; malformed JSON throws into the catch below.
                val pcGroupsJSON = cvStoreForTV.getString("OT_CMP_PC_GROUPS", "")
                    .takeIf { !it.isNullOrEmpty() }?.let { JSONArray(it) } ?: JSONArray()

                val purposeList = jsonhelpers.JsonUtils.getCategories(pcGroupsJSON)
                // If no label color is configured, the adapter gets "#696969".
                val textColor = colorUiProperty?.label?.color ?: "#696969"

                // The adapter gets the current selection map and this fragment, so list items can
                // be toggled against that map.
                filterAdapter = CmpListAdapter(
                    purposeList, textColor, (selectedCategories ?: hashMapOf()), this,
                    colorUiProperty
                )
                // Fixed-size optimization is turned off when ConsentUiUtils reports
                // screen-reader-only mode.
                filterList.setHasFixedSize(!ConsentUiUtils.isScreenReaderOnly(context))
                filterList.isNestedScrollingEnabled = false
                filterList.layoutManager = LinearLayoutManager(activity, RecyclerView.VERTICAL, false)
                filterList.adapter = filterAdapter
            } catch (e: java.lang.Exception) {
                // Any failure while filling labels or the list is logged here, and the view is
                // still returned without an adapter.
                ConsentUtils.z("error while populating VL fields", e.message, "TVVendorListFilter")
            }

            view
        } ?: inflater.inflate(R.layout.layout_bs_tv_filter_vendor_list, viewGroup, false)
    }

    /**
     * Restyles only the view whose id matches. Buttons are styled even when buttonProperty is
     * null, but the back icon is restyled only when it is present.
     */
    override fun onFocusChange(v: View, hasFocus: Boolean) {
        val buttonProperty = colorUiProperty?.buttonProperty

        if (v.id == R.id.clearButton) {
            TvUiHelper.applyButtonStyle(hasFocus, btnClear, buttonProperty)
        }
        if (v.id == R.id.applyButton) {
            TvUiHelper.applyButtonStyle(hasFocus, btnApply, buttonProperty)
        }

        if (v.id == R.id.backIcon && buttonProperty != null) {
            val textColor = colorUiProperty?.label?.color
            TvUiHelper.applyIconStyle(hasFocus, buttonProperty, backIcon, textColor)
        }

        if (v.id == R.id.googleVendorItem) {
            updateVendorItemColors(
                hasFocus, googleVendorItem, googleVendorText, googleVendorCheckBox
            )
        }

        if (v.id == R.id.iabVendorItem) {
            updateVendorItemColors(
                hasFocus, iabVendorItem, iabVendorText, iabVendorCheckBox
            )
        }
    }

    /**
     * Every action below fires only when TvUiHelper.resolveKeyCode maps the event to
     * KEYCODE_DPAD_LEFT. Handled cases return true to consume the event; any other key or view
     * returns false, so the default focus handling still runs.
     */
    override fun onKey(view: View, keyCode: Int, keyEvent: KeyEvent): Boolean {
        if (view.id == R.id.clearButton && TvUiHelper.resolveKeyCode(keyCode, keyEvent) == KeyEvent.KEYCODE_DPAD_LEFT) {
            // Clearing gives the adapter a new empty state and redraws every row, then announces
            // the configured clear message if one exists.
            filterAdapter?.state = HashMap(HashMap<String, String>())
            filterAdapter?.notifyDataSetChanged()
            selectedCategories = HashMap()
            activity?.let { act ->
                colorUiProperty?.clearAnnouncement?.let {
                    ConsentUiUtils.announceWithLongDelay(act, it)
                }
            }
            return true
        }

        if (view.id == R.id.applyButton && TvUiHelper.resolveKeyCode(keyCode, keyEvent) == KeyEvent.KEYCODE_DPAD_LEFT) {
            // The type comes only from the Google check box: unchecked means "IAB".
            val selectedType = if (googleVendorCheckBox.isChecked) "GOOGLE" else "IAB"
            // With a null selection the listener is skipped, but the dialog still dismisses.
            selectedCategories?.let { categories ->
                listener?.applyFilter(selectedType, categories)
            }
            dismiss()
            return true
        }

        if (view.id == R.id.backIcon && TvUiHelper.resolveKeyCode(keyCode, keyEvent) == KeyEvent.KEYCODE_DPAD_LEFT) {
            dismiss()
            return true
        }

        if (view.id == R.id.googleVendorItem && TvUiHelper.resolveKeyCode(keyCode, keyEvent) == KeyEvent.KEYCODE_DPAD_LEFT) {
            selectGoogleVendors()
            return true
        }

        if (view.id == R.id.iabVendorItem && TvUiHelper.resolveKeyCode(keyCode, keyEvent) == KeyEvent.KEYCODE_DPAD_LEFT) {
            selectIabVendors()
            return true
        }

        return false
    }

    /**
     * Runs after the dialog exists, so its window can be resized. If the dialog or window is
     * missing, nothing changes.
     */
    override fun onStart() {
        super.onStart()
        val dialog = dialog ?: return
        val window = dialog.window ?: return
        val params = window.attributes

        val isRtl = TvUiHelper.isRtl
        // Docks the panel to the start edge in RTL and to the end edge otherwise, at
        // item_filter_width wide and full height.
        params.gravity = if (isRtl) Gravity.START else Gravity.END
        params.width = resources.getDimensionPixelSize(R.dimen.item_filter_width)
        params.height = WindowManager.LayoutParams.MATCH_PARENT

        window.attributes = params
        TvUiHelper.applyWindowFlags(window)

        val mainLayoutBg = textUiProperty?.backgroundColor
        // The decor background is changed only for a non-empty configured color, which is
        // normalized before parsing with TRANSPARENT as the fallback.
        if (!mainLayoutBg.isNullOrEmpty()) {
            window.decorView.setBackgroundColor(
                ColorUtils.parseColor(Color.TRANSPARENT, TvUiHelper.normalizeColor(mainLayoutBg))
            )
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        TvUiHelper.setupTvLayout(activity,view)
        // Pointing left focus at the back icon itself keeps D-pad left from moving focus out of
        // it.
        backIcon.nextFocusLeftId = R.id.backIcon

        // Headings, delegates and announcements are set only when ConsentUiUtils returns an
        // enabled accessibility manager.
        if (activity?.let { ConsentUiUtils.getEnabledAccessibilityManager(it) } != null) {
            ViewCompatHelper.setAccessibilityHeading(filterTitle, true)
            btnApply.accessibilityDelegate = VendorAccessibilityDelegate(this, 0)
            btnClear.accessibilityDelegate = VendorAccessibilityDelegate(this, 1)
            backIcon.contentDescription = colorUiProperty?.backIconProperty?.getContentDescription()
            backIcon.accessibilityDelegate = VendorAccessibilityDelegate(this, 2)

            activity?.let {
                // On Amazon TV devices the title and its configured description are also announced
                // as one message after a medium delay.
                if (ConsentUiUtils.isAmazonTvDevice(it)) {
                    ConsentUiUtils.announceWithMediumDelay(
                        it,
                        "${filterTitle.text}. ${colorUiProperty?.filterTitleDescription}"
                    )
                }
            }

            ViewCompatHelper.setAccessibilityHeading(typeHeader, true)
            ViewCompatHelper.setAccessibilityHeading(purposeHeader, true)
            googleVendorItem.accessibilityDelegate = VendorAccessibilityDelegate(this, 3)
            iabVendorItem.accessibilityDelegate = VendorAccessibilityDelegate(this, 4)
        }

        // Both listeners are added on every view creation, after the views above are bound.
        filterList.addOnLayoutChangeListener(LayoutChangeListener(this, 3))

        view.viewTreeObserver.addOnGlobalFocusChangeListener(TvGlobalFocusListener(this, 1))
    }

    /**
     * Checks Google, unchecks IAB, and hides the divider, purpose header, purpose list and Clear
     * button, so Apply then sends "GOOGLE" along with the current selection.
     */
    fun selectGoogleVendors() {
        googleVendorCheckBox.isChecked = true
        iabVendorCheckBox.isChecked = false
        typeDivider.visibility = View.GONE
        purposeHeader.visibility = View.GONE
        filterList.visibility = View.GONE
        btnClear.visibility = View.GONE
    }

    /**
     * The reverse of selectGoogleVendors: checks IAB and shows the purpose section and the Clear
     * button again.
     */
    fun selectIabVendors() {
        iabVendorCheckBox.isChecked = true
        googleVendorCheckBox.isChecked = false
        typeDivider.visibility = View.VISIBLE
        purposeHeader.visibility = View.VISIBLE
        filterList.visibility = View.VISIBLE
        btnClear.visibility = View.VISIBLE
    }
}
