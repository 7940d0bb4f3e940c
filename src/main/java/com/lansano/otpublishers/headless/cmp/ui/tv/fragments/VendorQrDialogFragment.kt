/*
 * Shows a TV side sheet that renders qrCodeValue as a QR image under title, styled from the shared
 * themeProperties, with a single back button. The caller must set title, qrCodeValue and
 * themeProperties before the view is built, because onCreateView reads them once. onCreate
 * captures the context, and onCreateView inflates and colors the layout and generates the code.
 * onStart sizes and places the window. onViewCreated wires focus and, when accessibility is on,
 * makes the QR area focusable and announces the title.
 */
package com.lansano.otpublishers.headless.cmp.ui.tv.fragments

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.view.ContextThemeWrapper
import app.service.ColorUtils
import app.support.ConsentUiUtils
import app.webclient.ClickListener
import com.bumptech.glide.f_2
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.lansano.otpublishers.headless.Internal.OTStringUtils
import com.lansano.otpublishers.headless.R
import com.lansano.otpublishers.headless.cmp.globaloptout.FocusChangeHandler
import com.lansano.otpublishers.headless.cmp.globaloptout.OptOutKeyListener
import com.lansano.otpublishers.headless.cmp.ucp.ui.fragments.DialogShowListener
import com.lansano.otpublishers.headless.cmp.ui.helper.TvUiHelper
import com.lansano.otpublishers.headless.cmp.ui.uiproperty.UiProperties
import com.lansano.otpublishers.headless.qrcode.OTQRCodeUtils

internal class VendorQrDialogFragment : BottomSheetDialogFragment() {
    /**
     * Read once in onCreateView, so changing this or title later does not redraw the sheet.
     */
    var qrCodeValue: String? = null
    var title: String? = null

    /**
     * Captured in onCreate; when null, onCreateView returns the plain layout before any view
     * lookup or styling.
     */
    private var context: Context? = null
    private lateinit var linearLayout: LinearLayout
    private lateinit var qrLayout: LinearLayout
    lateinit var subGrpBack: ImageButton

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        dialog.setOnShowListener(DialogShowListener(this, 14))
        // The cast relies on the BottomSheetDialog that BottomSheetDialogFragment's onCreateDialog
        // returns.
        dialog.setOnKeyListener(OptOutKeyListener(dialog as BottomSheetDialog, 15))
        return dialog
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style has to be set here, before onCreateDialog builds the dialog, or the fullscreen
        // bottom-sheet overlay is not applied.
        setStyle(STYLE_NORMAL, R.style.OT_BottomSheetThemeOverlay_Fullscreen)
        context = this.getContext()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val themedView = context
        val view = if (themedView != null) {
            val contextThemeWrapper = ContextThemeWrapper(context, R.style.OT_ThemeOverlay_AlertDialog)
            // The inflater is cloned into the alert-dialog theme overlay only when the OT theme is
            // enabled for this context; otherwise the caller's inflater and theme are used.
            val layoutInflaterCloned = if (OTStringUtils.isOtThemeEnabled(themedView)) {
                inflater.cloneInContext(contextThemeWrapper)
            } else {
                inflater
            }

            layoutInflaterCloned.inflate(R.layout.ot_fragment_qr, container, false)
        } else {
            // Without a context the plain layout is returned unstyled
            return inflater.inflate(R.layout.ot_fragment_qr, container, false)
        }

        linearLayout = view.findViewById(R.id.ot_qr)
        qrLayout = view.findViewById(R.id.current_subgroup)

        val tvQrHeaderTitle = view.findViewById<TextView>(R.id.tv_qr_header_title)
        val ivQr = view.findViewById<ImageView>(R.id.iv_qr)
        subGrpBack = view.findViewById(R.id.ot_sub_group_back)

        tvQrHeaderTitle.text = title

        val buttonProperty = themeProperties?.buttonProperty
        val buttonTextColor = buttonProperty?.textColor
        val labelTitleTextColor = themeProperties?.labelProperty?.textColor

        // Each color string is applied only when it is present and non-empty.
        if (!OTStringUtils.isNullOrEmpty(buttonTextColor)) linearLayout.setBackgroundColor(ColorUtils.parseColor(Color.WHITE, buttonTextColor))
        if (!OTStringUtils.isNullOrEmpty(labelTitleTextColor)) tvQrHeaderTitle.setTextColor(ColorUtils.parseColor(Color.GRAY, labelTitleTextColor))

        // A QR code is generated only when the fragment has an activity and qrCodeValue is
        // non-null; otherwise the image view keeps whatever the layout gives it.
        activity?.let {
            qrCodeValue?.let { code ->
                OTQRCodeUtils.generateQrCode(code, it, "#00000000", labelTitleTextColor, ivQr)
            }
        }

        linearLayout.setBackgroundColor(ColorUtils.parseColor(Color.WHITE, themeProperties?.backgroundColor))
        // The back button starts in its unfocused style, and FocusChangeHandler restyles it as
        // focus changes.
        buttonProperty?.let { TvUiHelper.applyButtonFocusStyle(false, it, subGrpBack, labelTitleTextColor) }
        subGrpBack.onFocusChangeListener =
            FocusChangeHandler(buttonProperty, this, labelTitleTextColor, 4)

        subGrpBack.contentDescription = themeProperties?.imageProperty?.getContentDescription()

        val template = themeProperties?.contentDescriptionTemplate
        // For example, template "<X> QR code" with title "Vendor A" gives "Vendor A QR code" on
        // the QR container; a null or empty template leaves its description unset.
        if (!template.isNullOrEmpty()) {
            val fullDesc = template.replace("<X>", tvQrHeaderTitle.text.toString())
            // This finds the same view already stored in the qrLayout field.
            val qrLayout = view.findViewById<LinearLayout>(R.id.current_subgroup)
            qrLayout.contentDescription = fullDesc
        }

        subGrpBack.setOnClickListener(ClickListener(this, 21))
        return view
    }

    override fun onStart() {
        super.onStart()
        val dialog = dialog
        if (dialog != null) {
            val window: Window? = dialog.window
            window?.let {
                val params = it.attributes
                // alignStart picks which screen edge the sheet sits against; the width comes from
                // a dimension resource and the height always fills the parent.
                params.gravity = if (TvUiHelper.alignStart) Gravity.START else Gravity.END
                params.width = resources.getDimensionPixelSize(R.dimen.ot_vl_qr_sheet_width)
                params.height = ViewGroup.LayoutParams.MATCH_PARENT
                // Edits to the attribute object take effect only once it is set back on the
                // window.
                it.attributes = params
                TvUiHelper.configureWindow(it)
                // The decor view gets a lighter shade of the theme background and is left alone
                // when no background color is set.
                themeProperties?.backgroundColor?.let { color ->
                    it.decorView.setBackgroundColor(ColorUtils.parseColor(Color.BLACK, TvUiHelper.getLighterColor(color)))
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        TvUiHelper.prepareView(context, view)
        // Pointing left focus at its own id keeps D-pad left from moving focus off the back
        // button.
        subGrpBack.nextFocusLeftId = R.id.ot_sub_group_back
        context?.let { ctx ->
            if (ConsentUiUtils.isAccessibilityActive(ctx)) {
                subGrpBack.nextFocusDownId = qrLayout.id
                qrLayout.isFocusableInTouchMode = true
                qrLayout.isFocusable = true

                val message = title + ". " + themeProperties?.defaultLabel
                ConsentUiUtils.announceWithMediumDelay(ctx, message)
            }
        }
    }

    companion object {
        /**
         * This is static and shared by every instance, so the theme set for one sheet applies to
         * all later sheets until it is replaced.
         */
        @JvmField
        var themeProperties: UiProperties? = null
    }
}
