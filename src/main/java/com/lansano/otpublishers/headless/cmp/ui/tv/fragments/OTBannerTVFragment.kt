/*
 * Builds and drives a TV consent banner fragment. It inflates the banner layout, styles it from a
 * BannerUIProperty parsed when the view is created, places the action buttons in a side column or
 * a bottom row, and wires D-pad focus between the text, buttons, close controls and QR code.
 * onCreateView fills the view fields and the focusableViews list, then hands off to finishCreate,
 * which applies colors, close controls and the QR code and sets the first focus. onViewCreated
 * runs afterwards, pins down/forward focus on the last visible text and records firstVisibleView.
 * Three invisible redirect views use BannerFocusRedirector, which falls back to the button that
 * onFocusChange last stored in lastFocusedButton. Left key events on the buttons go through onKey
 * to navigationListener.
 */
package com.lansano.otpublishers.headless.cmp.ui.tv.fragments

import app.support.ConsentUiUtils
import android.content.Context
import android.graphics.Color
import android.graphics.Paint
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.accessibility.AccessibilityManager
import android.widget.Button
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.widget.NestedScrollView
import ui.consent.ConsentUtils
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import app.service.ColorUtils
import kotlin.comparisons.compareBy
import com.lansano.otpublishers.headless.Internal.Helper.ConsentHelper
import com.lansano.otpublishers.headless.Internal.Log.OTLogger
import com.lansano.otpublishers.headless.Internal.OTStringUtils
import com.lansano.otpublishers.headless.Public.DataModel.OTConfiguration
import com.lansano.otpublishers.headless.Public.DataModel.OTCustomConfigurator
import com.lansano.otpublishers.headless.Public.DataModel.OTProxyType
import com.lansano.otpublishers.headless.R
import com.lansano.otpublishers.headless.cmp.ui.helper.TvUiHelper
import com.lansano.otpublishers.headless.cmp.ui.uiproperty.ButtonProperty
import com.lansano.otpublishers.headless.cmp.ui.uiproperty.CloseButtonProperty
import com.lansano.otpublishers.headless.cmp.ui.uiproperty.ImageViewProperty
import com.lansano.otpublishers.headless.cmp.ui.uiproperty.BannerUIProperty
import com.lansano.otpublishers.headless.qrcode.OTQRCodeUtils
import androidx.core.view.ViewCompat
import imageloading.LogoLoader
import com.lansano.otpublishers.headless.cmp.ui.uiproperty.LabelProperty
import app.utils.Utils
import app.tasks.BackgroundTask
import androidx.appcompat.view.ContextThemeWrapper
import java.net.MalformedURLException
import java.net.URL

/**
 * The fragment is both the key listener and the focus listener for its own buttons, close controls
 * and QR views. onKey and onFocusChange therefore serve every one of them and tell them apart by
 * view id.
 */
class OTBannerTVFragment : Fragment(), View.OnKeyListener, View.OnFocusChangeListener {

    lateinit var tvBannerTitle: TextView
    lateinit var tvBannerDesc: TextView
    lateinit var iabTitle: TextView
    lateinit var iabDesc: TextView
    lateinit var bannerDescriptionTextAfterTitle: TextView
    lateinit var bannerDescriptionTextAfterDesc: TextView
    lateinit var bannerDescriptionTextAfterDPD: TextView
    lateinit var btnAcceptTV: Button
    lateinit var btnRejectTV: Button
    lateinit var btnManagePrefTV: Button
    lateinit var bannerBGLayout: RelativeLayout
    lateinit var bannerClose: ImageButton
    lateinit var bannerLogo: ImageView
    lateinit var btnCloseText: Button
    lateinit var btnVendorListLinkTV: Button
    lateinit var buttonLayoutBottom:LinearLayout
    lateinit var buttonLayoutBottomDivider:View
    lateinit var closeLayout: LinearLayout
    lateinit var closeIconText: TextView
    lateinit var nestedScrollView: NestedScrollView
    lateinit var linearLayoutButtonRight: LinearLayout
    lateinit var qrCodeLyt: LinearLayout
    lateinit var qrCode: ImageView
    lateinit var qrCodeText: TextView
    lateinit var progressBar: LinearLayout
    /**
     * Set in onCreate and again in onCreateView. Most styling, theme and accessibility calls read
     * it, and several places dereference it with !!.
     */
    @JvmField
    var hostActivity: FragmentActivity? = null
    /**
     * The three redirect views are wired in onCreateView to BannerFocusRedirector types 1, 2 and 0
     * respectively. They never keep focus themselves.
     */
    lateinit var rightFocusRedirectorView: View
    lateinit var movingFocusFromButtonView: View
    lateinit var downButtonRedirectorView: View
    /**
     * The first visible TextView in focusableViews whose parent is visible, found in
     * onViewCreated. BannerFocusRedirector type 2 uses it as a focus target when no QR code is
     * shown.
     */
    @JvmField
    var firstVisibleView: View? = null
    /**
     * Receives the left-key actions from onKey. When it is null, those key presses do nothing
     * here.
     */
    @JvmField
    var navigationListener: TvParentContainerFragment? = null
    /**
     * Read from the OT_TV_FOCUSED_BTN argument. A value of 0 means the banner opens fresh: initial
     * focus goes to the first ordered button and the title is announced. A value of 1 or 2
     * restores focus through focusSavedButton.
     */
    @JvmField
    var focusedButtonIndex = 0
    /**
     * Set to true by focusInitialButton when focus falls to a close control because no ordered
     * button is visible. It is set to false when neither close control qualifies.
     */
    @JvmField
    var focusHandled = false
    /**
     * Supplies the offline logo through getPcLogo when the device has no network and offline data
     * is enabled.
     */
    @JvmField
    var otConfiguration: OTConfiguration? = null
    @JvmField
    var shouldRequestFocus = true
    /**
     * Set to true when the configured banner layout is "bottom". It decides the right-key and
     * down-key focus wiring in finishCreate and onViewCreated.
     */
    @JvmField
    var isBottomButtonLayout = false
    /**
     * Holds one of the TV_BUTTON_* codes of the last action button that gained focus. It stays 0
     * until one does, and 0 makes focusButtonByIndex fall back to focusInitialButton.
     */
    @JvmField
    var lastFocusedButton = 0

    companion object {
        private const val TAG = "OTBannerTVFragment"
        /**
         * These codes are written to lastFocusedButton by onFocusChange and turned back into
         * buttons by focusButtonByIndex. The value 0 is kept free to mean that no button has been
         * focused yet.
         */
        private const val TV_BUTTON_ACCEPT = 1
        private const val TV_BUTTON_REJECT = 2
        private const val TV_BUTTON_MANAGE_PREFERENCES = 3
        private const val TV_BUTTON_MORE_INFO = 4

    }


    @JvmField
    var accessibilityHelper: ConsentUiUtils?= null

    /**
     * Set just before focus is restored to the Manage Preferences button from a saved index of 1.
     */
    @JvmField
    var pendingManagePrefFocus = false

    /**
     * Holds the scroll view followed by the text views in layout order. The title is not included.
     * The fragment owns the list and refills it on each onCreateView. The right/left wiring and
     * both scans in onViewCreated walk it.
     */
    @JvmField
    val focusableViews = ArrayList<View>()


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Fetches the TvDataHelper singleton. The returned value is not used further in onCreate.
        val bannerUIProperty = com.lansano.otpublishers.headless.cmp.ui.tv.datautils.TvDataHelper.getInstance()
        ConsentUiUtils.checkContextNotNull(activity, "OTBannerTVFragment")
        // The instance is kept across configuration changes, so field values such as
        // `focusedButtonIndex` survive a rotation.
        retainInstance = true

        // Keeps a reference to the current activity for later view building, styling and
        // accessibility checks.
        hostActivity = activity
    }

    @JvmField
    var uiProperties: BannerUIProperty? = BannerUIProperty()
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Needs `hostActivity`, refreshed here from the current activity; the `!!` throws if the
        // fragment has no activity at this point.
        hostActivity = activity
        // By default views are inflated against the activity. In dark mode the inflater is cloned
        // over a ContextThemeWrapper with OTSDKThemeDark_Cmp, so the theme's attributes apply to
        // every inflated view.
        var contextThemeWrapper: Context = hostActivity!!
        var localinflater: LayoutInflater = inflater

        val isDarkMode = OTStringUtils.isOtThemeEnabled(hostActivity!!)
        if (isDarkMode) {

            contextThemeWrapper = ContextThemeWrapper(hostActivity!!, R.style.OTSDKThemeDark_Cmp)

            localinflater = inflater.cloneInContext(contextThemeWrapper)
        }

        val otBannerTVFragmentLayout = localinflater.inflate(
            R.layout.ot_tv_banner_fragment,
            container, false
        )
        // Parses the banner configuration each time the view is created, so a recreated view picks
        // up the current data.
        uiProperties = com.lansano.otpublishers.headless.cmp.CmpUiPropertyParser(hostActivity!!, 22, 0).parseBannerUIProperty(false)

        nestedScrollView = otBannerTVFragmentLayout.findViewById(R.id.banner_parent_scroll_layout)
        // The list is a val on a retained instance and outlives the old view, so it must be
        // cleared. Without this, views from a destroyed layout would stay in the focus wiring and
        // the onViewCreated scans.
        focusableViews.clear()
        focusableViews.add(nestedScrollView)

        bannerDescriptionTextAfterTitle = otBannerTVFragmentLayout.findViewById(R.id.banner_description_text_after_title)
        focusableViews.add(bannerDescriptionTextAfterTitle)

        tvBannerDesc = otBannerTVFragmentLayout.findViewById(R.id.tvBannerDescription)
        focusableViews.add(tvBannerDesc)

        bannerDescriptionTextAfterDesc = otBannerTVFragmentLayout.findViewById(R.id.banner_description_text_after_desc)
        focusableViews.add(bannerDescriptionTextAfterDesc)

        iabTitle = otBannerTVFragmentLayout.findViewById(R.id.top_banner_ia_b_title)
        focusableViews.add(iabTitle)

        iabDesc = otBannerTVFragmentLayout.findViewById(R.id.top_banner_ia_b_desc)
        focusableViews.add(iabDesc)

        bannerDescriptionTextAfterDPD = otBannerTVFragmentLayout.findViewById(R.id.banner_description_text_after_dpd)
        focusableViews.add(bannerDescriptionTextAfterDPD)

        btnAcceptTV = otBannerTVFragmentLayout.findViewById(R.id.tvBannerAcceptAll)
        btnRejectTV = otBannerTVFragmentLayout.findViewById(R.id.tvBannerRejectAll)
        btnManagePrefTV = otBannerTVFragmentLayout.findViewById(R.id.tvBannerMPButton)
        tvBannerTitle = otBannerTVFragmentLayout.findViewById(R.id.tvBannerTitle)
        bannerBGLayout = otBannerTVFragmentLayout.findViewById(R.id.banner_rl_layout)
        bannerClose = otBannerTVFragmentLayout.findViewById(R.id.tv_iv_banner_close)
        bannerLogo = otBannerTVFragmentLayout.findViewById(R.id.tv_iv_banner_logo)
        btnVendorListLinkTV = otBannerTVFragmentLayout.findViewById(R.id.tvBannerMoreInfoLink)
        btnCloseText = otBannerTVFragmentLayout.findViewById(R.id.tvBannerCloseButton)
        buttonLayoutBottom = otBannerTVFragmentLayout.findViewById(R.id.button_layout_bottom)
        buttonLayoutBottomDivider = otBannerTVFragmentLayout.findViewById(R.id.button_layout_bottom_divider)
        linearLayoutButtonRight = otBannerTVFragmentLayout.findViewById(R.id.linear_layout_button_right)
        qrCodeLyt = otBannerTVFragmentLayout.findViewById(R.id.banner_qr_code_layout)
        qrCode = otBannerTVFragmentLayout.findViewById(R.id.banner_qr_code)
        qrCodeText = otBannerTVFragmentLayout.findViewById(R.id.banner_qr_code_text)
        closeLayout = otBannerTVFragmentLayout.findViewById(R.id.banner_close_layout)
        closeIconText = otBannerTVFragmentLayout.findViewById(R.id.banner_close_icon_text)
        downButtonRedirectorView = otBannerTVFragmentLayout.findViewById(R.id.focus_redirector_view_down_to_close)
        rightFocusRedirectorView = otBannerTVFragmentLayout.findViewById(R.id.focus_redirector_view_right_to_close)
        movingFocusFromButtonView = otBannerTVFragmentLayout.findViewById(R.id.focus_redirector_view_left_to_qr_code)
        progressBar = otBannerTVFragmentLayout.findViewById(R.id.banner_progress_bar_layout)
        // A right key press on the close icon keeps focus on the icon itself.
        bannerClose.setNextFocusRightId(R.id.tv_iv_banner_close)

        btnAcceptTV.setOnKeyListener(this)
        btnRejectTV.setOnKeyListener(this)
        btnManagePrefTV.setOnKeyListener(this)
        bannerClose.setOnKeyListener(this)
        btnVendorListLinkTV.setOnKeyListener(this)
        btnCloseText.setOnKeyListener(this)
        qrCode.setOnKeyListener(this)
        qrCodeText.setOnKeyListener(this)
        nestedScrollView.setOnKeyListener(this)
        closeLayout.setOnKeyListener(this)
        closeLayout.onFocusChangeListener = this
        btnAcceptTV.onFocusChangeListener = this
        btnRejectTV.onFocusChangeListener = this
        btnManagePrefTV.onFocusChangeListener = this
        btnVendorListLinkTV.onFocusChangeListener = this
        btnCloseText.onFocusChangeListener = this
        bannerClose.onFocusChangeListener = this

        // Each redirector is created with a type number (0, 1 or 2) that chooses its target, as
        // described on BannerFocusRedirector.
        downButtonRedirectorView.onFocusChangeListener = BannerFocusRedirector(this, 0)

        rightFocusRedirectorView.onFocusChangeListener = BannerFocusRedirector(this, 1)

        movingFocusFromButtonView.onFocusChangeListener = BannerFocusRedirector(this, 2)

        // Initialize focused button index from arguments
        arguments?.let { args ->
            if (args.containsKey("OT_TV_FOCUSED_BTN")) {
                // Only overwrites the field when the key is present. Otherwise the value kept from
                // a retained instance, or 0, stays.
                focusedButtonIndex = args.getInt("OT_TV_FOCUSED_BTN")
            }
        }

        accessibilityHelper = ConsentUiUtils()

        val ui = uiProperties

        // Local extension that moves the four action buttons into the receiving layout (the bottom
        // row or the right column) in their configured order. The ordered list is also stored in
        // b.a, which focusInitialButton reads later.
        fun LinearLayout.setupButtons(isBottom: Boolean) = apply {
            // Detaches the buttons from the right column first, so the bottom row can adopt them.
            linearLayoutButtonRight.removeView(btnAcceptTV)
            linearLayoutButtonRight.removeView(btnRejectTV)
            linearLayoutButtonRight.removeView(btnManagePrefTV)
            linearLayoutButtonRight.removeView(btnVendorListLinkTV)

            // A missing position counts as 0. Kotlin's sortedWith is stable, so equal positions
            // keep the order accept, reject, manage, vendor list. Example: accept 2, reject 0,
            // manage 1 with vendor list hidden sorts to reject, manage, accept. Visibility is read
            // here, before finishCreate runs TvUiHelper.applyButtonProperty on these buttons.
            val buttons = listOf(
                btnAcceptTV to (ui?.acceptAllButtonProperty?.position ?: 0),
                btnRejectTV to (ui?.rejectAllButtonProperty?.position ?: 0),
                btnManagePrefTV to (ui?.showPreferencesButtonProperty?.position ?: 0),
                btnVendorListLinkTV to (ui?.vendorListButtonProperty?.position ?: 0),
            )

            // Visible buttons only; negative indexes count as 0
            com.lansano.otpublishers.headless.cmp.ui.tv.b.a = buttons
                .filter { it.first.visibility == View.VISIBLE }
                .map { (button, index) -> com.lansano.otpublishers.headless.cmp.ui.tv.b.Button(index.takeIf { it >= 0 } ?: 0, button, false) }
                .sortedWith(compareBy { it.index })
                .map {
                    // Rewraps each sorted entry with the same index and button, cast back to
                    // Number and Button. The sorted order is kept.
                    com.lansano.otpublishers.headless.cmp.ui.tv.b.Button(
                        (it.index as Number).toInt(),
                        it.button as Button,
                        false
                    )
                }

            // Also detaches the buttons from the receiving layout, so each addView below gets a
            // child with no parent. Android's addView throws IllegalStateException if the child
            // already has one.
            buttons.forEach { (v, _) -> removeView(v) }

            com.lansano.otpublishers.headless.cmp.ui.tv.b.a.forEachIndexed { idx, item ->
                val weight = idx == com.lansano.otpublishers.headless.cmp.ui.tv.b.a.size - 1
                (item.b as TextView).apply { maxLines = 3; ellipsize = TextUtils.TruncateAt.END }
                // Inserts each button at its sorted index, capped at three lines with an end
                // ellipsis. b.a receives true only for the last button, for example true for the
                // third of three.
                addView(item.b, idx, com.lansano.otpublishers.headless.cmp.ui.tv.b.a(weight, isBottom, resources))
            }
            if (isBottom) post(BackgroundTask(10))
            if (!isBottom) com.lansano.otpublishers.headless.cmp.ui.tv.b.e(com.lansano.otpublishers.headless.cmp.ui.tv.b.a, btnCloseText)
        }

        // The match ignores case, and a null layout or null properties compares false, so any
        // value other than "bottom" gives the side column.
        if (ui?.bannerLayout.equals("bottom", ignoreCase = true)) {
            isBottomButtonLayout = true
            buttonLayoutBottom.visibility = View.VISIBLE
            buttonLayoutBottomDivider.visibility = View.VISIBLE
            linearLayoutButtonRight.visibility = View.GONE
            buttonLayoutBottom.setupButtons(isBottom = true)
        } else {
            isBottomButtonLayout = false
            buttonLayoutBottom.visibility = View.GONE
            buttonLayoutBottomDivider.visibility = View.GONE
            linearLayoutButtonRight.visibility = View.VISIBLE
            linearLayoutButtonRight.setupButtons(isBottom = false)
        }

        applyTextProperty(tvBannerTitle, ui?.titleProperty)
        applyTextProperty(tvBannerDesc, ui?.descriptionProperty)
        applyTextProperty(iabTitle, ui?.iabTitleProperty)
        applyTextProperty(iabDesc, ui?.iabDescProperty)

        val settingsRedirectionText = ui?.additionalDescriptionPlacement
        val eudaUIProperty = ui?.additionalDescriptionProperty
        // The extra description shows only when its text is non-empty and show is "true" in any
        // case. For example, show "TRUE" with text present enables it, while show "true" with
        // empty text does not.
        val eudaEnableBool = eudaUIProperty?.let { !OTStringUtils.isNullOrEmpty(it.text) && "true".equals(it.show, true)}?:false

        if (eudaEnableBool) {
            // "AfterTitle" and "AfterDPD" pick their slots. Any other placement, including null,
            // puts the text after the description.
            when (settingsRedirectionText) {
                "AfterTitle" -> bannerDescriptionTextAfterTitle
                "AfterDPD" -> bannerDescriptionTextAfterDPD
                else -> bannerDescriptionTextAfterDesc
            }.apply {
                visibility = View.VISIBLE
                if (eudaUIProperty != null) {
                    setTextColor(ColorUtils.parseColor(Color.GRAY, eudaUIProperty.textColor))
                }
                val activity = hostActivity
                if (activity != null) {
                    com.lansano.otpublishers.headless.Internal.Helper.c_2.M(activity, this, eudaUIProperty?.text)
                    // This text is always start-aligned. applyTextProperty does this only for
                    // right-to-left layouts.
                    textAlignment = View.TEXT_ALIGNMENT_VIEW_START
                }
            }
        }


        if (ui != null) {
            val bannerLogoUIProperty = ui.logoProperty
            if ("true".equals(bannerLogoUIProperty.show, true)) {
                // Online, the logo URL is routed through the configured proxy. Offline, a locally
                // supplied logo is used only when offline data is enabled. Otherwise the layout's
                // own image stays.
                if (Utils.isNetworkAvailable(hostActivity!!)) {
                    val logoUrlStr = bannerLogoUIProperty.url
                    var modifiedUrl: String?
                    try {
                        val logoUrl = URL(logoUrlStr)
                        val proxyUrl = OTCustomConfigurator.getProxyDomainURLString(OTProxyType.BannerLogo(logoUrl))
                        modifiedUrl = proxyUrl
                    } catch (e: MalformedURLException) {
                        ConsentUtils.z("Error while fetching Banner Logo using proxy", e.message, "TV_BANNER")
                        modifiedUrl = null
                    }

                    // Passes the proxy address, the configured string and the bundled
                    // ot_tv_banner_logo drawable to LogoLoader.
                    LogoLoader.loadImage(R.drawable.ot_tv_banner_logo, bannerLogo, modifiedUrl, logoUrlStr, "Banner")
                } else if (ConsentUtils.isOfflineDataEnabled(hostActivity)) {
                    if (otConfiguration?.getPcLogo() != null) {
                        OTLogger.b(3, "TV_BANNER", "Device offline. Loading offline logo for Banner.")
                        bannerLogo.setImageDrawable(otConfiguration!!.getPcLogo())
                    }
                }
            } else {
                // With the logo gone, the title's start margin and start padding drop to 0, so it
                // lines up with the banner's start edge instead of leaving a logo-sized gap.
                bannerLogo.visibility = View.GONE
                // Reset title marginStart if logo is hidden
                if (tvBannerTitle.visibility == View.VISIBLE) {
                    val layoutParams = tvBannerTitle.layoutParams
                    if (layoutParams is ViewGroup.MarginLayoutParams) {
                        layoutParams.marginStart = 0
                        tvBannerTitle.layoutParams = layoutParams
                    }
                    tvBannerTitle.setPaddingRelative(
                        0,
                        tvBannerTitle.paddingTop,
                        tvBannerTitle.paddingEnd,
                        tvBannerTitle.paddingBottom
                    )
                }
            }
        }

        return finishCreate(otBannerTVFragmentLayout, ui)
    }

    /**
     * A null property leaves the view exactly as inflated. Empty or null text hides the view.
     * Otherwise the view is shown, colored (gray when the color string fails to parse) and filled
     * through c_2.M. It is start-aligned only when the activity layout is right-to-left.
     */
    fun applyTextProperty(view: TextView?, prop: LabelProperty?) {
        if (prop == null) return
        if (!prop.text.isNullOrEmpty()) {
            view?.visibility = View.VISIBLE
            view?.setTextColor(ColorUtils.parseColor(Color.GRAY, prop.textColor))
            val activity = hostActivity
            if (activity != null && view != null) {
                com.lansano.otpublishers.headless.Internal.Helper.c_2.M(activity, view, prop.text)
                if (activity.resources.configuration.layoutDirection == View.LAYOUT_DIRECTION_RTL) {
                    view.textAlignment = View.TEXT_ALIGNMENT_VIEW_START
                }
            }
        } else {
            view?.visibility = View.GONE
        }
    }

    /**
     * Styling, close controls, the QR code and the first focus are applied only when properties
     * exist. The focus runnable, the accessibility delegates and the focus wiring are applied in
     * every case. Returns the same root view it was given.
     */
    private fun finishCreate(otBannerTVFragmentLayout: View, uiProperties: BannerUIProperty?): View {
        if (uiProperties != null) {
            val bgColor = uiProperties.backgroundColor
            bannerBGLayout.setBackgroundColor(ColorUtils.parseColor(Color.WHITE, bgColor))
            // The bottom button row gets the banner background too, so it blends in when it is
            // shown. White is used when the color fails to parse.
            buttonLayoutBottom.setBackgroundColor(ColorUtils.parseColor(Color.WHITE, bgColor))

            val dividerColor = uiProperties.descriptionProperty?.textColor
            // The description text color is reused for the divider and the scrollbar. When it is
            // empty, both keep their layout defaults.
            if (!dividerColor.isNullOrEmpty()) {
                val dividerIntColor = ColorUtils.parseColor(Color.GRAY, dividerColor)
                buttonLayoutBottomDivider.setBackgroundColor(dividerIntColor)

                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    // Scrollbar drawable getters exist from API 29 (Q) onward, so older devices
                    // keep the default scrollbar.
                    nestedScrollView.verticalScrollbarThumbDrawable?.setTint(dividerIntColor)
                    // The track is the divider color at alpha 50 of 255, about 20 percent. For
                    // example, a divider of 255,0,0 gives a track of argb(50,255,0,0).
                    nestedScrollView.verticalScrollbarTrackDrawable?.setTint(
                        Color.argb(50, Color.red(dividerIntColor), Color.green(dividerIntColor), Color.blue(dividerIntColor))
                    )
                }
            }

            fun setupButton(config: ButtonProperty?, button: Button) {
                TvUiHelper.applyButtonProperty(config, button)
            }

            setupButton(uiProperties.acceptAllButtonProperty, btnAcceptTV)
            setupButton(uiProperties.rejectAllButtonProperty, btnRejectTV)
            setupButton(uiProperties.showPreferencesButtonProperty, btnManagePrefTV)

            uiProperties.vendorListButtonProperty?.let { setupButton(it, btnVendorListLinkTV) }

            val closeButtonProperties = uiProperties.closeButtonProperty
            // The close icon takes its unfocused style from the Accept All button property.
            // onFocusChange does the same when the icon gains or loses focus.
            brTvCloseIcon(false, uiProperties.acceptAllButtonProperty)

            val tvBtnCloseProperty = (closeButtonProperties.itemModelCreator as ButtonProperty?)
            val closeIconProperty = closeButtonProperties.closeIconProperty as ImageViewProperty
            // && binds tighter than ||. The row shows if the close text button property exists and
            // is visible, or the close button is shown as a link, or the icon is visible.
            if (tvBtnCloseProperty != null && tvBtnCloseProperty.visibility == View.VISIBLE || closeButtonProperties.showAsLink || closeIconProperty.visibility == View.VISIBLE)
            {
                closeLayout.visibility = View.VISIBLE
            } else {
                closeLayout.visibility = View.GONE
            }

            // The icon's content description also serves as the visible label next to it, and both
            // follow the icon's visibility.
            closeIconText.text = (closeButtonProperties.closeIconProperty as ImageViewProperty).getContentDescription()
            bannerClose.visibility = (closeButtonProperties.closeIconProperty as ImageViewProperty).visibility
            closeIconText.visibility = (closeButtonProperties.closeIconProperty as ImageViewProperty).visibility
            bannerClose.contentDescription = (closeButtonProperties.closeIconProperty as ImageViewProperty).getContentDescription()

            // The close text button appears only when its text is non-empty. It is styled as a
            // button, or with link colors over the banner background when showAsLink is set.
            if (!OTStringUtils.isNullOrEmpty((closeButtonProperties.itemModelCreator as ButtonProperty).text)) {
                btnCloseText.text = (closeButtonProperties.itemModelCreator as ButtonProperty).text
                btnCloseText.visibility = View.VISIBLE
                if (!closeButtonProperties.showAsLink) {
                    TvUiHelper.applyButtonProperty(closeButtonProperties.itemModelCreator as ButtonProperty, btnCloseText)
                } else {
                    TvUiHelper.applyLinkStyle(btnCloseText, (closeButtonProperties.itemModelCreator as ButtonProperty).textColor, uiProperties.backgroundColor)
                }
                // Padding is in pixels, 5 on every side, and is reapplied after each restyle in
                // onFocusChange.
                btnCloseText.setPadding(5, 5, 5, 5)
            }


            // Any failure while building the QR code is only logged, and the rest of the banner
            // continues setting up.
            try
            {
                val qrCodelyt = uiProperties.qrCodeProperty
                val enableQrCode = qrCodelyt.show
                val qrCodeUrl = qrCodelyt.url
                // The QR code needs all three conditions: show is true, a non-empty URL, and
                // OTQRCodeUtils allowing it for "OT_BANNER". If any fails, the QR layout is
                // hidden.
                if (ConsentUtils.isTrue(enableQrCode) && !OTStringUtils.isNullOrEmpty(qrCodeUrl) && OTQRCodeUtils.isQrCodeAllowed(
                        activity,
                        "OT_BANNER"
                    )
                ) {
                    qrCodeLyt.visibility = View.VISIBLE
                    var accessibilityManager: AccessibilityManager? = null
                    val currentHost = hostActivity
                    if (currentHost != null && accessibilityHelper != null) {
                        accessibilityManager = ConsentUiUtils.getEnabledAccessibilityManager(currentHost)
                    }
                    // With an enabled accessibility manager the QR block becomes focusable and
                    // reported to screen readers, so its content description can be read.
                    if (accessibilityManager != null) {
                        qrCodeLyt.isFocusable = true
                        qrCodeLyt.isFocusableInTouchMode = true
                        qrCodeLyt.importantForAccessibility = View.IMPORTANT_FOR_ACCESSIBILITY_YES
                    }

                    // The right column is made visible here even in the bottom layout, where it
                    // was set GONE earlier.
                    linearLayoutButtonRight.visibility = View.VISIBLE
                    val currentActivity = activity
                    if (currentActivity != null) {
                        OTQRCodeUtils.generateQrCode(qrCodeUrl, currentActivity,
                            uiProperties.backgroundColor, uiProperties.descriptionProperty.textColor, qrCode)
                    }
                    val qrCodelytTextLabel = qrCodelyt.label.text
                    if (qrCodelytTextLabel != null && !OTStringUtils.isNullOrEmpty(qrCodelytTextLabel)) {
                        qrCodeText.text = qrCodelytTextLabel
                    }
                    val qrCodelytTextColor = uiProperties.descriptionProperty.textColor
                    if (qrCodelytTextColor != null && !OTStringUtils.isNullOrEmpty(qrCodelytTextColor)) {
                        qrCodeText.setTextColor(
                            ColorUtils.parseColor(Color.GRAY, qrCodelytTextColor)
                        )
                    }


                    val qrCodelytText = qrCodeText.text
                    if(qrCodelytText != null)
                    {
                        val qrCodelytTextString = qrCodelytText.toString()

                        // Replaces "<X>" in the aria label, matching the letters in any case, with
                        // the label text. For example, "Scan <x>" with label "Settings" becomes
                        // "Scan Settings".
                        qrCodeLyt.contentDescription = uiProperties.qrCodeAriaLabel.replace(
                            "<X>",
                            qrCodelytTextString,
                            true
                        )
                    }

                }
                else
                {
                    qrCodeLyt.visibility = View.GONE
                }
            }
            catch (e: Exception)
            {
                OTLogger.g("TV_BANNER", "setQRCodeIfConfigured() : " + e)
            }


            // A fresh banner focuses the first ordered button. A restored one refocuses the saved
            // button.
            if (focusedButtonIndex == 0)
                focusInitialButton(closeButtonProperties)
            else
                focusSavedButton()
        }

        // Posting defers BannerFocusRunnable until the current layout work on the UI thread has
        // finished.
        nestedScrollView.post(BannerFocusRunnable(this, 0))

        val activity = hostActivity
        // With a screen reader active, focus is set a second time, and both titles are marked as
        // headings for heading navigation.
        if (activity != null && accessibilityHelper != null && ConsentUiUtils.getEnabledAccessibilityManager(activity) != null)
        {
            if (focusedButtonIndex == 0)
                this.uiProperties?.closeButtonProperty?.let { focusInitialButton(it) }
            else
                focusSavedButton()

            ViewCompat.setAccessibilityHeading(iabTitle, true)
            ViewCompat.setAccessibilityHeading(tvBannerTitle, true)

            if(tvBannerTitle.visibility == View.VISIBLE)
            {
                // Only a visible title is made focusable, so a screen reader can land on it.
                tvBannerTitle.isFocusableInTouchMode = true
                tvBannerTitle.importantForAccessibility = View.IMPORTANT_FOR_ACCESSIBILITY_YES
            }
        }

        btnManagePrefTV.accessibilityDelegate = BannerAccessibilityDelegate(this, 0)
        btnAcceptTV.accessibilityDelegate = BannerAccessibilityDelegate(this, 1)
        btnRejectTV.accessibilityDelegate = BannerAccessibilityDelegate(this, 2)
        btnVendorListLinkTV.accessibilityDelegate = BannerAccessibilityDelegate(this, 3)
        btnCloseText.accessibilityDelegate = BannerAccessibilityDelegate(this, 4)
        bannerClose.accessibilityDelegate = BannerAccessibilityDelegate(this, 5)

        // A left key press from the title stays on the title. A right key press also stays when no
        // close control is visible.
        tvBannerTitle.setNextFocusLeftId(tvBannerTitle.id)

        val visibleCloseButton = isCloseButtonVisible()

        if(!visibleCloseButton)
        {
            tvBannerTitle.setNextFocusRightId(tvBannerTitle.id)
        }


        // In the side layout every text view sends a right key press to the right redirector. In
        // the bottom layout it does so only when a close control is visible, or when a screen
        // reader is on and the QR code is shown. Otherwise the view refocuses itself. Example:
        // bottom layout, no close control, no screen reader gives a right press that goes nowhere.
        focusableViews.forEach { view ->
            when {
                !isBottomButtonLayout -> view.setNextFocusRightId(R.id.focus_redirector_view_right_to_close)
                isCloseButtonVisible() -> view.setNextFocusRightId(R.id.focus_redirector_view_right_to_close)
                accessibilityHelper != null &&
                        ConsentUiUtils.getEnabledAccessibilityManager(hostActivity!!) != null &&
                        isQrCodeVisible() -> view.setNextFocusRightId(R.id.focus_redirector_view_right_to_close)
                else -> view.setNextFocusRightId(view.id)
            }
        }

        // Left key presses from the text never leave the view, which keeps focus off whatever sits
        // to its left.
        focusableViews.forEach { view ->
            view.setNextFocusLeftId(view.id)
        }

        // Installs a plain AccessibilityDelegate on the root view.
        otBannerTVFragmentLayout.accessibilityDelegate = View.AccessibilityDelegate()

        return otBannerTVFragmentLayout
    }

    /**
     * For each action button, gaining focus records its TV_BUTTON_* code and the focus or unfocus
     * style is reapplied from that button's property. The close controls have their own branches
     * below.
     */
    override fun onFocusChange(v: View, hasFocus: Boolean) {
        val uiProperties = uiProperties

        if (v.id ==  R.id.tvBannerAcceptAll) {
            if(hasFocus)
                lastFocusedButton = TV_BUTTON_ACCEPT

            TvUiHelper.applyButtonFocus(hasFocus,btnAcceptTV,uiProperties?.acceptAllButtonProperty)

        }


        if (v.id ==  R.id.tvBannerRejectAll) {
            if(hasFocus)
                lastFocusedButton = TV_BUTTON_REJECT

            TvUiHelper.applyButtonFocus(hasFocus,btnRejectTV,uiProperties?.rejectAllButtonProperty)

        }

        if (v.id ==  R.id.tvBannerMPButton) {
            if(hasFocus)
                lastFocusedButton = TV_BUTTON_MANAGE_PREFERENCES

                TvUiHelper.applyButtonFocus(hasFocus,btnManagePrefTV,uiProperties?.showPreferencesButtonProperty)

        }

        if (v.id ==  R.id.tvBannerMoreInfoLink) {
            if(hasFocus)
                lastFocusedButton = TV_BUTTON_MORE_INFO

            TvUiHelper.applyButtonFocus(hasFocus,btnVendorListLinkTV,uiProperties?.vendorListButtonProperty)

        }

        // The close text button uses button focus colors when it is not a link. As a link it gets
        // focus colors plus an underline while focused, and link colors on the banner background
        // when focus leaves.
        if (v.id ==  R.id.tvBannerCloseButton) {

            val buttonProperty = uiProperties?.closeButtonProperty?.itemModelCreator as ButtonProperty?

            if(buttonProperty!=null)
            {
                val topBanner = uiProperties?.closeButtonProperty
                if (topBanner != null && !topBanner.showAsLink) {
                    TvUiHelper.applyButtonFocus(hasFocus,btnCloseText,buttonProperty)
                }
                else
                {
                    val backButtonText = (uiProperties?.closeButtonProperty?.itemModelCreator as ButtonProperty?)?.textColor
                    val textColor = uiProperties?.backgroundColor
                    if (hasFocus) {
                        TvUiHelper.applyButtonFocus(true,btnCloseText,buttonProperty)
                        btnCloseText.paintFlags = btnCloseText.paintFlags or Paint.UNDERLINE_TEXT_FLAG
                    } else {
                        TvUiHelper.applyLinkStyle(btnCloseText, backButtonText, textColor)
                    }
                }

                btnCloseText.setPadding(5, 5, 5, 5)

            }

        }

        // The close icon is restyled with the Accept All property, matching its initial styling in
        // finishCreate.
        if (v.id ==  R.id.tv_iv_banner_close) {


            val buttonProperty = uiProperties?.acceptAllButtonProperty

            if(buttonProperty!=null)
            {
                brTvCloseIcon(hasFocus,buttonProperty)
            }


        }

    }

    /**
     * The focused style is applied only when both focusColor and focusTextColor are non-empty.
     * Otherwise gaining focus keeps the current style. Losing focus always restores the unfocused
     * icon style and colors the icon label with the description text color, or gray when it fails
     * to parse.
     */
    fun brTvCloseIcon(hasFocus:Boolean, buttonProperty: ButtonProperty)
    {
        val textColor = uiProperties?.descriptionProperty?.textColor
        if (hasFocus)
        {
            if(!OTStringUtils.isNullOrEmpty(buttonProperty.focusColor) && !OTStringUtils.isNullOrEmpty(buttonProperty.focusTextColor))
                TvUiHelper.applyIconStyle(true, buttonProperty, bannerClose, textColor)
        }
        else
        {
            TvUiHelper.applyIconStyle(false, buttonProperty, bannerClose, textColor)
            closeIconText.setTextColor(ColorUtils.parseColor(Color.GRAY, textColor))
        }
    }

    /**
     * Acts only when TvUiHelper.keyCodeAction maps the event to KEYCODE_DPAD_LEFT. Each view
     * forwards a fixed code (11, 12, 13, 16 or 15) to navigationListener. Manage Preferences
     * instead calls fetchPreferenceCenterData(true).
     */
    override fun onKey(view: View, keyCode: Int, event: KeyEvent): Boolean {

        if (view.id ==  R.id.tvBannerAcceptAll&&TvUiHelper.keyCodeAction(
                keyCode,
                event
            ) == KeyEvent.KEYCODE_DPAD_LEFT) {
            navigationListener?.onButtonClick(11)
        }

        if (view.id ==  R.id.tvBannerRejectAll&&TvUiHelper.keyCodeAction(
                keyCode,
                event
            ) == KeyEvent.KEYCODE_DPAD_LEFT) {
            navigationListener?.onButtonClick(12)
        }

        if (view.id ==  R.id.tvBannerMPButton&&TvUiHelper.keyCodeAction(
                keyCode,
                event
            ) == KeyEvent.KEYCODE_DPAD_LEFT) {
            navigationListener?.fetchPreferenceCenterData(true)
        }

        if (view.id ==  R.id.tv_iv_banner_close&&TvUiHelper.keyCodeAction(
                keyCode,
                event
            ) == KeyEvent.KEYCODE_DPAD_LEFT) {
            navigationListener?.onButtonClick(13)
        }

        if (view.id ==  R.id.tvBannerCloseButton&&TvUiHelper.keyCodeAction(
                keyCode,
                event
            ) == KeyEvent.KEYCODE_DPAD_LEFT) {
            navigationListener?.onButtonClick(16)
        }

        if (view.id ==  R.id.tvBannerMoreInfoLink&&TvUiHelper.keyCodeAction(
                keyCode,
                event
            ) == KeyEvent.KEYCODE_DPAD_LEFT) {
            // Only this branch consumes the event. Every other path returns false, so default key
            // handling still runs afterwards.
            navigationListener?.onButtonClick(15)
            return true
        }

        return false
    }

    /**
     * Takes the first visible button in the order stored in b.a by setupButtons. When none is
     * visible, focus goes to the close icon if the close button property is visible, otherwise to
     * the close text button if its property is visible. If neither applies, focus is left alone.
     */
    fun focusInitialButton(closeButtonProperty: CloseButtonProperty) {
        fun View.isVisibleLocal(): Boolean = this.visibility == View.VISIBLE

        val visibleFirstButton = com.lansano.otpublishers.headless.cmp.ui.tv.b.a
            .map { it.b }
            .firstOrNull { it.isVisibleLocal() }

        if (visibleFirstButton != null) {
            visibleFirstButton.requestFocus()
        } else {
            if (closeButtonProperty.visibility == View.VISIBLE) {
                focusHandled = true
                bannerClose.requestFocus()
            } else if ((closeButtonProperty.itemModelCreator as ButtonProperty).visibility == View.VISIBLE) {
                focusHandled = true

                    btnCloseText.requestFocus()

            } else {
                focusHandled = false
            }
        }
    }
    /**
     * Index 1 restores Manage Preferences and sets pendingManagePrefFocus first. Index 2 restores
     * the vendor list link. Any other index does nothing.
     */
    fun focusSavedButton() {
        val focusActions = mapOf(
            1 to {
                pendingManagePrefFocus = true
                btnManagePrefTV.requestFocus() },
            2 to { btnVendorListLinkTV.requestFocus() },
        )

        val action = focusActions[focusedButtonIndex]

        if (action != null)
            action()
    }

    /**
     * Turns a TV_BUTTON_* code back into a focus request. Code 0 reruns the initial-focus choice,
     * and unknown codes are ignored.
     */
    fun focusButtonByIndex(focusIndex: Int) {
        when (focusIndex) {
            0 -> uiProperties?.closeButtonProperty?.let { focusInitialButton(it) }
            TV_BUTTON_ACCEPT -> btnAcceptTV.requestFocus()
            TV_BUTTON_REJECT -> btnRejectTV.requestFocus()
            TV_BUTTON_MANAGE_PREFERENCES -> btnManagePrefTV.requestFocus()
            TV_BUTTON_MORE_INFO -> btnVendorListLinkTV.requestFocus()
        }
    }

    /**
     * Stops any speech feedback in progress when the banner pauses, so reading does not carry on
     * over the next screen. Errors are only logged.
     */
    override fun onPause() {
        super.onPause()
        try {
            val activity = hostActivity
            if (activity != null && accessibilityHelper != null) {

                val accessibilityManager = ConsentUiUtils.getEnabledAccessibilityManager(activity)
                if (accessibilityManager != null && accessibilityManager.isEnabled) {

                    accessibilityManager.interrupt()
                }
            }
        } catch (e: Exception) {
            ConsentUtils.z("Error stopping accessibility reading: ", e.message, TAG)
        }
    }

    /**
     * Checks if the close button is visible.
     * 
     * @return true if either closeTextButton or closeImageButton is visible, false otherwise.
     */
    fun isCloseButtonVisible(): Boolean {
        return  btnCloseText.visibility == View.VISIBLE || bannerClose.visibility == View.VISIBLE
    }


    /**
     * Feeds the right-key wiring in finishCreate, where a shown QR code matters only when a screen
     * reader is active.
     */
    fun isQrCodeVisible(): Boolean {
        return qrCodeLyt.visibility == View.VISIBLE
    }


    /**
     * Hides the progress bar; failures are logged.
     */
    fun hideProgressBar() {
        // Calling this before onCreateView has set progressBar throws
        // UninitializedPropertyAccessException, which is caught here and logged.
        try {
            progressBar.visibility = View.GONE
        } catch (e: Exception) {
            ConsentUtils.z("Error hiding progress bar: ", e.message, TAG)
        }
    }


    /**
     * Called immediately after onCreateView has returned, but before any saved state has been restored.
     * * @param view The View returned by onCreateView.
     * @param savedInstanceState If non-null, this fragment is being re-constructed from
     *                           a previous saved state. That state will be restored in onViewStateRestored.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        TvUiHelper.setupTvLayout(hostActivity,view)

        // Scans backwards for the last visible view whose parent is visible and pins its down and
        // forward focus. In the bottom layout it sends them to the down redirector, which leads to
        // the close control. Otherwise it keeps them on the view itself, so the D-pad cannot
        // scroll focus past the end of the text.
        for (i in focusableViews.size downTo 1) {
            val currentView = focusableViews[i - 1]
            if (currentView.visibility == View.VISIBLE) {
                OTLogger.b(Log.DEBUG, "OTCMP", "OTBannerTVFragment" + "Locking the Focus to the last visible item $i")
                OTLogger.b(Log.DEBUG, "OTCMP", "OTBannerTVFragment" + "Locking the Focus to the last visible item " + currentView.javaClass.name)

                // A RecyclerView ends the search without any wiring.
                if (currentView is RecyclerView) {
                    break
                }

                val parent = currentView.parent
                if (parent is ViewGroup && parent.visibility != View.VISIBLE) {
                    continue
                }

                OTLogger.b(Log.DEBUG, "OTCMP", "OTBannerTVFragment" + "Locked the Focus to the last visible item confirmed " + ", view : " + currentView.javaClass.name)
                if (isBottomButtonLayout) {
                    currentView.nextFocusDownId = R.id.focus_redirector_view_down_to_close
                    currentView.nextFocusForwardId = R.id.focus_redirector_view_down_to_close
                }
                else {
                    currentView.nextFocusDownId = currentView.id
                    currentView.nextFocusForwardId = currentView.id
                }
                break


            }
        }

        // The scroll view comes first in the list but is not a TextView, so the first TextView
        // that is visible and has a visible parent wins.
        for (i in focusableViews.indices) {
            val textView = focusableViews[i]
            if (textView.visibility == View.VISIBLE) {
                OTLogger.b(Log.DEBUG, "OTCMP", "OTBannerTVFragment" + "Checking the first visible item $i")
                OTLogger.b(Log.DEBUG, "OTCMP", "OTBannerTVFragment" + "Checking the first visible item " + textView.javaClass.name)

                if (textView is TextView) {

                    val parent = textView.parent
                    if (parent is ViewGroup && parent.visibility != View.VISIBLE) {
                        continue
                    }


                    OTLogger.b(Log.DEBUG, "OTCMP", "OTBannerTVFragment" + "First visible view " + ", view : " + textView.javaClass.name)
                    firstVisibleView = textView
                    break
                }
            }
        }

        // Announces the title followed by the banner aria label only on a fresh open. A restored
        // banner, with a saved index other than 0, stays silent.
        if (focusedButtonIndex == 0) {
            val activity = hostActivity
            if (activity != null) {
                ConsentUiUtils.announceWithShortDelay(activity,"${tvBannerTitle.getText()}. ${uiProperties?.bannerAriaLabel}")
            }
        }
    }

}

/**
 * Focus listener of the TV banner's invisible redirect views: when one of them takes focus it
 * hands focus on at once. type 0 (below the text, bottom button layout) and type 1 (right of the
 * text) go to the visible close control (type 1 then to the QR code); type 2 (left of the buttons)
 * goes to the QR code, else back to the first visible text. With nowhere to go, focus returns to
 * the buttons (the one last focused, else the first).
 */
class BannerFocusRedirector(private val fragment: OTBannerTVFragment, private val type: Int) :
    View.OnFocusChangeListener {

    /**
     * Only focus gain matters. The close text button takes priority over the close icon when both
     * are visible.
     */
    override fun onFocusChange(v: View, hasFocus: Boolean) {
        if (!hasFocus) return
        val close: View? = when {
            fragment.btnCloseText.visibility == View.VISIBLE -> fragment.btnCloseText
            fragment.bannerClose.visibility == View.VISIBLE -> fragment.bannerClose
            else -> null
        }
        val qrCode: View? = fragment.qrCodeLyt.takeIf { it.visibility == View.VISIBLE }
        val target: View? = when (type) {
            0 -> close
            1 -> close ?: qrCode
            else -> qrCode ?: fragment.firstVisibleView
        }
        // requestFocus returns false when the target cannot take focus. Focus then goes back to
        // the last focused button. If none has been focused yet, lastFocusedButton is 0 and
        // focusButtonByIndex reruns the initial-focus choice.
        if (target == null || !target.requestFocus()) {
            fragment.focusButtonByIndex(fragment.lastFocusedButton)
        }
    }
}

/** D-pad focus to the left of this view goes to the view with [id] (the banner's focus wiring). */
fun View.setNextFocusLeft(id: Int) {
    // Writes the nextFocusLeftId property, which is the same value the platform setter
    // setNextFocusLeftId stores.
    nextFocusLeftId = id
}

/** D-pad focus to the right of this view goes to the view with [id]. */
fun View.setNextFocusRight(id: Int) {
    // Writes the nextFocusRightId property, which is the same value the platform setter
    // setNextFocusRightId stores.
    nextFocusRightId = id
}
