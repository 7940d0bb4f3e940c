/*
 * Shows a TV bottom-sheet dialog where the user picks purpose categories to filter an SDK list.
 * onCreate captures the host activity. onCreateView then styles the layout from the shared
 * companion properties, reads the stored category groups from shared preferences and builds a
 * CmpListAdapter over selectedCategories, snapshotting that selection into initialSelection.
 * onViewCreated and onStart add accessibility support, listeners and window sizing. onKey decides
 * the outcome: Clear empties the selection, Apply sends it to sdkListFragment, and leaving with
 * back or the back icon first restores initialSelection if the list was cleared.
 */
package com.lansano.otpublishers.headless.cmp.ui.tv.fragments

import app.support.ConsentUiUtils
import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Context
import android.content.SharedPreferences
import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageButton
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.view.ContextThemeWrapper
import androidx.core.view.ViewCompat
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import jsonhelpers.JsonUtils
import app.service.ColorUtils
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.lansano.otpublishers.headless.Internal.Log.OTLogger
import com.lansano.otpublishers.headless.Internal.OTStringUtils
import com.lansano.otpublishers.headless.Internal.Preferences.ActiveProfilePreferences
import com.lansano.otpublishers.headless.cmp.CmpStoreSupplier
import com.lansano.otpublishers.headless.cmp.globaloptout.OptOutKeyListener
import com.lansano.otpublishers.headless.cmp.ucp.ui.fragments.DialogShowListener
import com.lansano.otpublishers.headless.cmp.ui.helper.TvUiHelper
import com.lansano.otpublishers.headless.cmp.ui.mobile.adapters.CmpListAdapter
import com.lansano.otpublishers.headless.cmp.ui.uiproperty.FilterProperties
import com.lansano.otpublishers.headless.cmp.ui.uiproperty.UiProperties
import ui.consent.ConsentUtils
import ui.dialogs.LayoutChangeListener
import org.json.JSONArray
import org.json.JSONObject

/**
 * Acts as its own key and focus listener for the Apply, Clear and back-icon views, telling them
 * apart by their view ids.
 */
class VendorListFilterFragment : BottomSheetDialogFragment(), View.OnKeyListener, View.OnFocusChangeListener {
    lateinit var filterTitle: TextView
    var hostActivity: FragmentActivity? = null
    var sdkListFragment: TvSdkListFragment? = null
    lateinit var filterList: RecyclerView
    lateinit var btnApply: Button
    lateinit var btnClear: Button
    var cmpListAdapter: CmpListAdapter? = null
    lateinit var backIcon: ImageButton
    lateinit var typeHeader: TextView
    lateinit var googleVendorItem: LinearLayout
    lateinit var iabVendorItem: LinearLayout
    lateinit var typeDivider: View
    lateinit var purposeHeader: TextView
    /**
     * Set to true by Clear and to false by Apply; leaving without Apply re-sends initialSelection
     * only while this is true.
     */
    var isCleared: Boolean = false
    /**
     * Handed to the adapter in onCreateView and sent to sdkListFragment on Apply; Clear replaces
     * it with a new empty list.
     */
    var selectedCategories: ArrayList<String>? = ArrayList()

    companion object {
        // Held in the companion, so it is shared by every instance. When it is null, no adapter is
        // built and the colours fall back to their defaults.
        @JvmField
        var uiProperties: UiProperties? = null

        @JvmField
        var filterProperties: FilterProperties? = null

        // Selection at the time the view was built, restored when a cleared filter is dismissed
        @JvmField
        var initialSelection: ArrayList<String> = ArrayList()
    }

    /**
     * Keeps the platform dialog and only attaches the show and key listeners.
     */
    override fun onCreateDialog(bundle: Bundle?): Dialog {
        val onCreateDialog = super.onCreateDialog(bundle)
        onCreateDialog.setOnShowListener(DialogShowListener(this, 15))
        onCreateDialog.setOnKeyListener(OptOutKeyListener(this, 16))
        return onCreateDialog
    }

    /**
     * Runs after onCreateView, which assigns the lateinit views used here.
     */
    override fun onViewCreated(view: View, bundle: Bundle?) {
        super.onViewCreated(view, bundle)
        TvUiHelper.setupDecorView(hostActivity, view)
        backIcon.nextFocusLeftId = 2131363265
        val activity = hostActivity
        // Headings, delegates and the spoken title are set up when there is no host activity or
        // when an accessibility manager is returned.
        if (activity == null || ConsentUiUtils.getEnabledAccessibilityManager(activity) != null) {
            ViewCompat.setAccessibilityHeading(filterTitle, true)
            ViewCompat.setAccessibilityHeading(purposeHeader, true)
            btnApply.setAccessibilityDelegate(TvAccessibilityDelegate2(this, 0))
            btnClear.setAccessibilityDelegate(TvAccessibilityDelegate2(this, 1))
            backIcon.contentDescription = uiProperties?.imageViewProperty?.contentDescription
            backIcon.setAccessibilityDelegate(TvAccessibilityDelegate2(this, 2))
            val activity2 = hostActivity
            // Announces the title and description joined by ". ": a title "Filter" and description
            // "Pick" give "Filter. Pick", and a null description is spoken as "null".
            if (activity2 != null && ConsentUiUtils.isAmazonTvDevice(activity2)) {
                val charSequence = filterTitle.text
                val str = uiProperties?.filterTitleDescription
                ConsentUiUtils.announceWithMediumDelay(activity2, "$charSequence. $str")
            }
        }
        // The layout-change and global-focus listeners receive this fragment, so they can reach
        // its views after every layout pass or focus move.
        filterList.addOnLayoutChangeListener(LayoutChangeListener(this, 2))
        view.viewTreeObserver.addOnGlobalFocusChangeListener(TvGlobalFocusListener(this, 0))
    }

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        // Stored here because onCreateView and the key handlers read hostActivity rather than
        // calling getActivity again.
        hostActivity = getActivity()
        setStyle(0, 2132017536)
    }

    override fun onCreateView(layoutInflater: LayoutInflater, viewGroup: ViewGroup?, bundle: Bundle?): View? {
        val activity = hostActivity
        // With no activity, only the bare layout is returned, without binding views, styling or
        // listeners.
        if (activity == null) {
            return layoutInflater.inflate(2131558684, viewGroup, false)
        }
        val view: View = if (OTStringUtils.shouldUseThemeWrapper(activity)) {
            layoutInflater.cloneInContext(ContextThemeWrapper(activity, 2132017820)).inflate(2131558684, viewGroup, false)
        } else {
            layoutInflater.inflate(2131558684, viewGroup, false)
        }
        filterTitle = view.findViewById(2131362786)
        filterList = view.findViewById(2131362783)
        btnClear = view.findViewById(2131362773)
        btnApply = view.findViewById(2131362771)
        // The title takes focus first, so D-pad navigation starts at the top of the sheet.
        filterTitle.requestFocus()
        backIcon = view.findViewById(2131363265)
        val parentLayout: LinearLayout = view.findViewById(2131362782)
        parentLayout.setBackgroundColor(ColorUtils.parseColor(-16777216, uiProperties?.backgroundColor))
        typeHeader = view.findViewById(2131362788)
        googleVendorItem = view.findViewById(2131362775)
        iabVendorItem = view.findViewById(2131362778)
        typeDivider = view.findViewById(2131362787)
        purposeHeader = view.findViewById(2131362785)
        // Hides the vendor-type section and shows only the purpose header.
        typeHeader.visibility = 8
        googleVendorItem.visibility = 8
        iabVendorItem.visibility = 8
        typeDivider.visibility = 8
        purposeHeader.text = uiProperties?.purposeHeaderText
        purposeHeader.visibility = 0
        btnApply.setOnKeyListener(this)
        btnClear.setOnKeyListener(this)
        btnApply.onFocusChangeListener = this
        btnClear.onFocusChangeListener = this
        backIcon.setOnKeyListener(this)
        backIcon.onFocusChangeListener = this
        val buttonProperty = uiProperties?.buttonProperty
        var str = uiProperties?.labelProperty?.textColor
        // An empty or missing label colour falls back to "#696969"; for example, "" becomes
        // "#696969".
        if (str == null || str.length <= 0) {
            str = "#696969"
        }
        TvUiHelper.applyButtonFocusStyle(false, btnApply, buttonProperty)
        TvUiHelper.applyButtonFocusStyle(false, btnClear, buttonProperty)
        filterTitle.text = filterProperties?.titleText
        filterTitle.setTextColor(ColorUtils.parseColor(0, str))
        purposeHeader.setTextColor(ColorUtils.parseColor(0, str))
        TvUiHelper.applyIconFocusStyle(false, buttonProperty, backIcon, str)
        try {
            btnClear.text = uiProperties?.clearFilterText
            btnApply.text = filterProperties?.applyButton?.text
            // Guarantees a non-null list before it is handed to the adapter and later copied into
            // initialSelection.
            if (selectedCategories == null) {
                selectedCategories = ArrayList()
            }
            val properties = uiProperties
            // The adapter exists only when uiProperties is set; otherwise it is null and the list
            // stays empty.
            cmpListAdapter = if (properties != null) {
                val context: Context = hostActivity!!
                lazy(CmpStoreSupplier(context, 0))
                // Starts from the default-user store; the steps below may swap it for an
                // active-profile store.
                var sharedPreferences: SharedPreferences = context.getSharedPreferences(
                    "com.lansano.otpublishers.headless.preference.OT_CMP_DEFAULT_USER", 0
                )
                var isMultiProfile = false
                var profilePreferences: SharedPreferences? = null
                var ottProfilePreferences: SharedPreferences? = null
                val isCmpMode = ConsentUtils.isCmpMode
                // In CMP mode, multi-profile is on when OT_ENABLE_MULTI_PROFILE holds a true
                // value, read as a string with "false" as the default.
                if (isCmpMode && ConsentUtils.isTrue(
                        (if (isCmpMode) ConsentUtils(context, ".OT_CMP_DEFAULT_USER", 0)
                        else ConsentUtils(context, "OTT_DEFAULT_USER", 0)).getPreferences()
                            .getString("OT_ENABLE_MULTI_PROFILE", false.toString())
                    )
                ) {
                    // The active profile id is read from the default store and is "" when it is
                    // absent.
                    val profileId = sharedPreferences.getString("OT_ACTIVE_PROFILE_ID", "")
                    OTLogger.log(3, "OTCMP", "activeprofileId = $profileId")
                    profilePreferences = ActiveProfilePreferences(context, sharedPreferences, profileId, 0)
                    isMultiProfile = true
                } else {
                    // Reached outside CMP mode or when the flag is off; it checks the flag again
                    // against the store chosen by mode and builds the profile store with variant
                    // 1.
                    val defaultUserStore = if (ConsentUtils.isCmpMode) {
                        ConsentUtils(context, ".OT_CMP_DEFAULT_USER", 0)
                    } else {
                        ConsentUtils(context, "OTT_DEFAULT_USER", 0)
                    }
                    if (ConsentUtils.isTrue(
                            defaultUserStore.getPreferences().getString("OT_ENABLE_MULTI_PROFILE", false.toString())
                        )
                    ) {
                        val profileId = sharedPreferences.getString("OT_ACTIVE_PROFILE_ID", "")
                        ottProfilePreferences = ActiveProfilePreferences(context, sharedPreferences, profileId, 1)
                        isMultiProfile = true
                    }
                }
                // Picks the store: CMP mode with multi-profile uses profilePreferences, and
                // multi-profile alone uses ottProfilePreferences. Otherwise the default store
                // stays in use.
                if (ConsentUtils.isCmpMode && isMultiProfile) {
                    sharedPreferences = profilePreferences!!
                } else if (isMultiProfile) {
                    sharedPreferences = ottProfilePreferences!!
                }
                val statusMap = ConsentUtils.readStatusMap(sharedPreferences, sharedPreferences)
                val liStatusMap = sharedPreferences.getString("OT_CMP_LI_STATUS_MAP", null)
                // Malformed JSON throws here and lands in the catch below, which leaves
                // cmpListAdapter at its previous value.
                if (statusMap != null && statusMap.length != 0) {
                    JSONObject(statusMap)
                }
                if (liStatusMap != null && liStatusMap.length != 0) {
                    JSONObject(liStatusMap)
                }
                val emptyGroups = JSONArray()
                // Groups are stored as a JSON array string; a missing or empty value becomes an
                // empty array, which yields no categories.
                val groups = sharedPreferences.getString("OT_CMP_PC_GROUPS", "")
                val categories = JsonUtils.getCategories(
                    if (groups != null && groups.length != 0) JSONArray(groups) else emptyGroups
                )
                // The list falls back to "#000000", unlike the "#696969" fallback used for the
                // title and header.
                val listColor = uiProperties?.labelProperty?.textColor ?: "#000000"
                // The adapter receives the current selectedCategories list and this fragment.
                CmpListAdapter(categories, listColor, selectedCategories ?: ArrayList<String>(), this, properties)
            } else {
                null
            }
            filterList.layoutManager = LinearLayoutManager(activity)
            filterList.adapter = cmpListAdapter
        } catch (e: Exception) {
            // Errors are only logged, and the view is still returned with whatever was set up
            // before the failure.
            ui.consent.ConsentUtils.z(
                "error while populating SDK List fields", e.message, "TVVendorListFilter"
            )
        }
        // Copied so that clearing or changing selectedCategories later does not change the
        // snapshot that back restores.
        initialSelection = ArrayList(selectedCategories!!)
        return view
    }

    /**
     * Restyles only the view whose focus changed, which keeps the focused-state look on just that
     * control.
     */
    override fun onFocusChange(view: View, hasFocus: Boolean) {
        val buttonProperty = uiProperties?.buttonProperty
        if (view.id == 2131362773) {
            TvUiHelper.applyButtonFocusStyle(hasFocus, btnClear, buttonProperty)
        }
        if (view.id == 2131362771) {
            TvUiHelper.applyButtonFocusStyle(hasFocus, btnApply, buttonProperty)
        }
        // Unlike the two buttons, the icon is restyled only when buttonProperty is non-null, and
        // it uses the same colour fallback as onCreateView.
        if (view.id == 2131363265 && buttonProperty != null) {
            TvUiHelper.applyIconFocusStyle(hasFocus, buttonProperty, backIcon, uiProperties?.labelProperty?.textColor?.takeIf { it.isNotEmpty() } ?: "#696969")
        }
    }

    /**
     * The branches are checked in order: Clear and Apply on D-pad action 21, then key code 4 on
     * ACTION_UP (1) from any view, and last the back icon on action 21.
     */
    @SuppressLint("NotifyDataSetChanged")
    override fun onKey(view: View, keyCode: Int, keyEvent: KeyEvent): Boolean {
        if (view.id == 2131362773 && TvUiHelper.getDpadAction(keyCode, keyEvent) == 21) {
            val adapter = cmpListAdapter
            if (adapter != null) {
                // Gives the adapter a new empty state and redraws it, so that every check mark
                // disappears.
                adapter.state = ArrayList<String>()
            }
            cmpListAdapter?.notifyDataSetChanged()
            selectedCategories = ArrayList()
            // Records the clear so that leaving without Apply can restore the snapshot taken in
            // onCreateView.
            isCleared = true
            val activity = hostActivity
            if (activity != null) {
                // A null announcement text is spoken as an empty string.
                ConsentUiUtils.announceWithLongDelay(activity, uiProperties?.clearAllAnnouncement ?: "")
            }
            return true
        } else if (view.id == 2131362771 && TvUiHelper.getDpadAction(keyCode, keyEvent) == 21) {
            // Apply resets the cleared flag and sends the current selection, which may be empty
            // after Clear, before dismissing.
            isCleared = false
            val categories = selectedCategories
            if (categories != null) {
                sdkListFragment?.updatePurposes(categories)
            }
            dismiss()
            return true
        } else if (keyCode == 4 && keyEvent.action == 1) {
            // Back after a Clear sends initialSelection, so the list goes back to how it was when
            // the sheet opened.
            if (isCleared) {
                sdkListFragment?.updatePurposes(initialSelection)
            }
            dismiss()
            return true
        } else if (view.id != 2131363265 || TvUiHelper.getDpadAction(keyCode, keyEvent) != 21) {
            // Any other key or view returns false, which leaves the event to default handling.
            return false
        } else {
            // The back icon behaves like the back key.
            if (isCleared) {
                sdkListFragment?.updatePurposes(initialSelection)
            }
            dismiss()
            return true
        }
    }

    /**
     * Sizing is done in onStart because the dialog's window is only available once it exists.
     */
    override fun onStart() {
        super.onStart()
        val dialog = getDialog()
        if (dialog != null) {
            val window = dialog.window
            if (window != null) {
                val attributes = window.attributes
                // The sheet is placed on one side or the other depending on TvUiHelper.isRtl and
                // gets a fixed width from a dimension resource; a height of -1 makes it fill the
                // screen vertically.
                attributes.gravity = if (TvUiHelper.isRtl) 8388611 else 8388613
                attributes.width = resources.getDimensionPixelSize(2131166041)
                attributes.height = -1
                window.attributes = attributes
                TvUiHelper.applyWindowFlags(window)
                val str = uiProperties?.backgroundColor
                // The window background is repainted only when a non-empty background colour
                // string is set.
                if (str != null && str.length != 0) {
                    window.decorView.setBackgroundColor(ColorUtils.parseColor(-16777216, TvUiHelper.parseHexToInt(str)))
                }
            }
        }
    }
}
