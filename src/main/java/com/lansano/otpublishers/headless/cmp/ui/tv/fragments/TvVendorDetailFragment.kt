/*
 * Shows one vendor's details on a TV consent screen: its name, a policy-link button and a consent
 * checkbox card, coloured from shared UI properties. onCreateView inflates the layout, loads
 * ConsentUrls and its ConsentStore, gathers the views into focusableViews, wires key and focus
 * listeners, sets D-pad targets, then calls bindVendorDetails to fill text and colours from
 * vendorJson. vendorJson, navigationListener and isCompact are read there once, so they must be
 * set before the view is created. onKey turns D-pad and back presses into checkbox toggles, a QR
 * dialog or calls on navigationListener, while onFocusChange swaps card and button colours.
 */
package com.lansano.otpublishers.headless.cmp.ui.tv.fragments

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.os.Bundle
import android.util.Log
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.CheckBox
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.ScrollView
import android.widget.TextView

import androidx.fragment.app.Fragment

import app.service.ColorUtils
import app.consent.state.ConsentStore
import app.consent.ui.ToggleListener
import app.support.ConsentUiUtils
import theme.ThemeContextWrapper

import com.lansano.otpublishers.headless.R
import com.lansano.otpublishers.headless.Internal.Event.EventHelper
import com.lansano.otpublishers.headless.Internal.Log.OTLogger
import com.lansano.otpublishers.headless.Internal.OTStringUtils
import com.lansano.otpublishers.headless.Public.OTPublishersHeadlessSDK
import com.lansano.otpublishers.headless.cmp.CmpUiPropertyParser
import com.lansano.otpublishers.headless.cmp.ui.datamodels.ConsentUrls
import com.lansano.otpublishers.headless.cmp.ui.helper.TvUiHelper
import com.lansano.otpublishers.headless.cmp.ui.tv.TvButtonManager
import com.lansano.otpublishers.headless.cmp.ui.uiproperty.UiProperties

import org.json.JSONObject

class TvVendorDetailFragment : Fragment(), View.OnKeyListener, View.OnFocusChangeListener {

    var vendorJson: JSONObject? = null
    var navigationListener: FilterController? = null
    var eventTracker: EventHelper? = null

    /**
     * Cleared in bindVendorDetails and set back to true just before onKey flips the checkbox.
     */
    var skipFocusChange = true
    /**
     * Resolved in bindVendorDetails and restored on the card whenever it loses focus; stays null
     * if the ConsentStore has no context.
     */
    var cardBackgroundColor: String? = null

    var vendorColorData: ConsentStore? = null

    /**
     * Filled in onCreateView and emptied in onDestroyView, so re-creating the view does not add
     * the same kind of view twice.
     */
    val focusableViews = ArrayList<View>()

    lateinit var tvVendorName: TextView
    lateinit var tvPolicyUrl: Button
    lateinit var consentToggleLabel: TextView
    lateinit var vendorDetailLyt: RelativeLayout
    lateinit var consentCard: LinearLayout
    lateinit var consentCheckbox: CheckBox
    lateinit var nestedScrollView: ScrollView
    var appContext: Context? = null
    /**
     * Read in onCreateView and onViewCreated to pick focus targets and the end margin, so it must
     * be set before the fragment is shown.
     */
    var isCompact = false

    var vendorDetails: ConsentUrls? = null
    /**
     * Used only in compact mode, as the card's upward focus target.
     */
    var savedFocusUpId = View.NO_ID

    var sdk: OTPublishersHeadlessSDK? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        appContext = context
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // With no context from onCreate, the plain layout is returned unbound and the lateinit
        // views stay unassigned, which is why onViewCreated checks vendorDetailLyt.isInitialized.
        val currentContext = appContext ?: return inflater.inflate(R.layout.ot_tv_cmp_vendor_detail, container, false)
        val enhancedInflater = if (OTStringUtils.isOtThemeEnabled(currentContext)) {
            inflater.cloneInContext(ThemeContextWrapper(currentContext, R.style.OT_TV_AppTheme))
        } else {
            inflater
        }
        val view =
            enhancedInflater.inflate(R.layout.ot_tv_cmp_vendor_detail, container, false)

        // Init Data from UI Properties
        vendorDetails = CmpUiPropertyParser(currentContext, 22, 1).loadVendorListData()
        // When loading yields null, vendorColorData is null too and the toggle label and
        // background colours are left as the layout sets them.
        vendorColorData = vendorDetails?.consentStore

        tvVendorName = view.findViewById(R.id.tv_cmp_vendor_name)
        focusableViews.add(tvVendorName)

        tvPolicyUrl = view.findViewById(R.id.tv_cmp_vendor_policy_url)
        focusableViews.add(tvPolicyUrl)

        vendorDetailLyt = view.findViewById(R.id.tv_cmp_vendor_detail_layout)
        focusableViews.add(vendorDetailLyt)

        consentCard = view.findViewById(R.id.tv_cmp_checkbox_card)
        focusableViews.add(consentCard)

        consentToggleLabel = view.findViewById(R.id.tv_cmp_vendor_consent_Label)
        focusableViews.add(consentToggleLabel)

        consentCheckbox = view.findViewById(R.id.tv_cmp_vendor_consent_checkbox)
        focusableViews.add(consentCheckbox)

        nestedScrollView = view.findViewById(R.id.tv_cmp_vendor_root_layout)
        focusableViews.add(nestedScrollView)

        // Accessibility Controls for Vendor Details screen
        if (appContext?.let { ConsentUiUtils.isScreenReaderOnly(it) } == true) {
                for (elem in focusableViews) {
                        // Outside compact mode every view gets the focus id from TvButtonManager,
                        // or the show-more button when that is NO_ID; in compact mode each view
                        // gets its own id.
                        if (!isCompact) {
                                com.bumptech.glide.f_2.j(elem, TvButtonManager.getFocusId().takeIf { it != View.NO_ID } ?: R.id.tv_cmp_vendor_show_more_btn)
                        } else {
                                com.bumptech.glide.f_2.j(elem, elem.id)
                        }
                }
                for (elem in focusableViews) {
                        com.bumptech.glide.f_2.f(elem, R.id.tv_cmp_vendor_side_drawer)
                }
        }

        consentCheckbox.setOnCheckedChangeListener(ToggleListener(this, 2))
        consentCard.setOnKeyListener(this)
        consentCard.setOnFocusChangeListener(this)

        tvPolicyUrl.setOnKeyListener(this)
        tvPolicyUrl.setOnFocusChangeListener(this)

        // Hide unrequired sections
        view.findViewById<View>(R.id.tv_cmp_vendor_created_container).visibility = View.GONE
        view.findViewById<View>(R.id.tv_cmp_vendor_consent_container).visibility = View.GONE
        view.findViewById<View>(R.id.tv_cmp_vendor_legal_basis_container).visibility = View.GONE
        view.findViewById<View>(R.id.tv_cmp_vendor_about).visibility = View.GONE

        // Compact example: getFocusId returns NO_ID, so down moves to the show-more button;
        // otherwise down points at the link itself and focus stays put.
        if (isCompact) {
            val buttonFocusId = TvButtonManager.getFocusId()
            tvPolicyUrl.nextFocusDownId = if (buttonFocusId != View.NO_ID) buttonFocusId else R.id.tv_cmp_vendor_show_more_btn
        } else {
            tvPolicyUrl.nextFocusDownId = R.id.tv_cmp_vendor_policy_url
        }

        // Outside compact mode, or without a saved id, up points at the card itself; onViewCreated
        // may later clear this to NO_ID.
        consentCard.nextFocusUpId = if (isCompact && savedFocusUpId != View.NO_ID) savedFocusUpId else R.id.tv_cmp_checkbox_card

        // Binding runs before the emptiness check, so an empty vendor still gets text set before
        // its layout is hidden. For example, {} has length 0 and a JSON holding an IS_EMPTY_OBJECT
        // key both hide it.
        bindVendorDetails()
        if (vendorJson == null || vendorJson?.has("IS_EMPTY_OBJECT") == true || vendorJson?.length() == 0) {
            OTLogger.b(Log.DEBUG, "TV", "vendorDetails is empty")
            vendorDetailLyt.visibility = View.GONE
        }

        return view
    }

    override fun onDestroyView() {
        super.onDestroyView()
        focusableViews.clear()
    }

    /**
     * Both checkbox states get the same colour, so the tint does not change when checked. A null
     * or empty argument skips that part and keeps the previous colour.
     */
    fun applyColorScheme(textColor: String?, backgroundColor: String?) {
        val checkboxColorStateList = arrayOf(intArrayOf(android.R.attr.state_checked), intArrayOf())

        textColor?.takeIf { it.isNotEmpty() }?.let {
            val selectedColors = intArrayOf(ColorUtils.parseColor(Color.GRAY, it), ColorUtils.parseColor(Color.GRAY, it))
            consentCheckbox.buttonTintList = ColorStateList(checkboxColorStateList, selectedColors)
            consentToggleLabel.setTextColor(ColorUtils.parseColor(Color.GRAY, it))
        }

        backgroundColor?.takeIf { it.isNotEmpty() }?.let {
            consentCard.setBackgroundColor(ColorUtils.parseColor(0, it))
        }
    }

    /**
     * Needs the views from onCreateView to be assigned. A consentStatus of 1 checks the box; any
     * other value, or a missing key, where optInt gives 0, leaves it unchecked.
     */
    fun bindVendorDetails() {
        nestedScrollView.isSmoothScrollingEnabled = true
        tvVendorName.text = vendorJson?.optString("name")

        if (com.bumptech.glide.c_2.c(requireContext())) {
            tvVendorName.textAlignment = View.TEXT_ALIGNMENT_VIEW_START
        }
        tvPolicyUrl.text = vendorDetails?.policyUrl
        consentToggleLabel.text = vendorColorData?.pendingSdkStatus?.text

        consentCard.visibility = View.VISIBLE

        skipFocusChange = false
        val setConsent = vendorJson
        consentCheckbox.isChecked = (setConsent?.optInt("consentStatus") == 1)

        // The ConsentStore's context value both feeds the card background lookup and is parsed as
        // the detail layout's own colour.
        vendorColorData?.context?.let { themeCtx ->
            cardBackgroundColor = TvUiHelper.resolveCardBackground(themeCtx)
            vendorDetailLyt.setBackgroundColor(ColorUtils.parseColor(0, themeCtx))
        }

        // Title colours apply only when uiProperties exists and its title value is non-empty; if
        // cardBackgroundColor is still null, applyColorScheme leaves the card background
        // unchanged.
        val uiProp = uiProperties
        if (uiProp != null) {
            uiProp.titleProperty.value?.takeIf { it.isNotEmpty() }?.let { tc ->
                tvVendorName.setTextColor(ColorUtils.parseColor(Color.GRAY, tc))
                tvPolicyUrl.setTextColor(ColorUtils.parseColor(Color.GRAY, tc))

                applyColorScheme(tc, cardBackgroundColor)

                TvUiHelper.applyButtonFocus(false, tvPolicyUrl, uiProp.confirmMyChoiceProperty)
            }
        }
    }

    /**
     * bindVendorDetails makes the card visible, so once binding has run the card takes focus.
     */
    fun requestInitialFocus() {
        if (consentCard.visibility == View.VISIBLE) {
            consentCard.requestFocus()
        } else if (OTStringUtils.hasValue(tvPolicyUrl.text.toString())) {
            return
        } else {
            tvPolicyUrl.requestFocus()
        }
    }

    /**
     * A left press on the card toggles the checkbox but does not return, so the later checks still
     * run for that event.
     */
    override fun onKey(view: View, keyCode: Int, event: KeyEvent): Boolean {
        if (view.id == R.id.tv_cmp_checkbox_card && TvUiHelper.getKeyAction(keyCode, event) == KeyEvent.KEYCODE_DPAD_LEFT) {
            skipFocusChange = true
            consentCheckbox.isChecked = !consentCheckbox.isChecked
        }

        if (view.id == R.id.tv_cmp_vendor_policy_url && TvUiHelper.getKeyAction(keyCode, event) == KeyEvent.KEYCODE_DPAD_LEFT) {
            // The QR code encodes the vendor's own policyUrl from vendorJson, while the title
            // comes from the ConsentUrls policy URL.
            val qrUrl = vendorJson?.optString("policyUrl")
            val qrTitle = vendorDetails?.policyUrl

            val dialog = VendorQrDialogFragment()
            val args = Bundle()
            args.putString("OTTVQrCode", "QRCode")
            dialog.arguments = args
            dialog.qrCodeValue = qrUrl
            dialog.title = qrTitle
            // Set on the shared static before show, so the dialog uses the same colours as this
            // screen.
            VendorQrDialogFragment.themeProperties = uiProperties
            dialog.show(childFragmentManager, "QRCode")
            return true
        }

        // Back is acted on only on key release, and the event is consumed after navigationListener
        // gets code 24.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_UP) {
            navigationListener?.dispatchKey(24)
            return true
        }

        // Here code 24 is passed on but false is returned, so the view's default handling still
        // runs.
        if (TvUiHelper.getKeyAction(keyCode, event) == 24) {
            navigationListener?.dispatchKey(24)
            return false
        }

        // navigationListener state is reset before the right press is forwarded, and the event is
        // consumed.
        if (TvUiHelper.getKeyAction(keyCode, event) == KeyEvent.KEYCODE_DPAD_RIGHT) {
            navigationListener?.resetState()
            navigationListener?.dispatchKey(KeyEvent.KEYCODE_DPAD_RIGHT)
            return true
        }

        return false
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        TvUiHelper.setupTvLayout(appContext, view)
        if (this::vendorDetailLyt.isInitialized) {
            // Outside compact mode the detail layout ends one drawer width short of the edge; in
            // compact mode the margin is zero.
            val endPadding = if (isCompact) 0 else resources.getDimensionPixelSize(R.dimen.drawer_width)
            val drawerLayout = vendorDetailLyt
            val marginParams = drawerLayout.layoutParams as? ViewGroup.MarginLayoutParams
            marginParams?.marginEnd = endPadding
            drawerLayout.layoutParams = marginParams
        }
        appContext?.let { ctx ->
            val accessibilityManager = ConsentUiUtils.getEnabledAccessibilityManager(ctx)
            // With no enabled accessibility manager the name is made unfocusable and the method
            // returns early, skipping labelFor and both delegates.
            if (accessibilityManager == null) {
                ConsentUiUtils.setFocusableIfVisible(tvVendorName, false)
                return
            } else {
                // With accessibility on, the card's upward target is cleared so default focus
                // search decides it.
                consentCard.nextFocusUpId = View.NO_ID
                ConsentUiUtils.setFocusableIfVisible(tvVendorName, true)
            }
        }
        consentToggleLabel.labelFor = consentCheckbox.id
        tvPolicyUrl.accessibilityDelegate = ConsentCheckboxAccessibilityDelegate(this, 0)
        consentCard.accessibilityDelegate = ConsentCheckboxAccessibilityDelegate(this, 1)
    }

    /**
     * A focused card takes the confirm-button colours; an unfocused one goes back to the title
     * colour and cardBackgroundColor.
     */
    override fun onFocusChange(view: View, hasFocus: Boolean) {
        val confirmColors = uiProperties?.confirmMyChoiceProperty

        if (view.id == R.id.tv_cmp_checkbox_card) {
            if (hasFocus) {
                applyColorScheme(confirmColors?.textColor, confirmColors?.backgroundColor)
            } else {
                applyColorScheme(uiProperties?.titleProperty?.value, cardBackgroundColor)
            }
        }

        if (view.id == R.id.tv_cmp_vendor_policy_url) {
            TvUiHelper.applyButtonFocus(hasFocus, tvPolicyUrl, confirmColors)
        }
    }

    /**
     * Shared by every instance and the QR dialog; it may be replaced or set to null from outside,
     * so each use checks for null.
     */
    companion object {
        @JvmStatic
        var uiProperties: UiProperties? = UiProperties()
    }

}
