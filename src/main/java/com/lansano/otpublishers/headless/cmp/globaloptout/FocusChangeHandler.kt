/*
 * Reacts to focus gains and losses on dialog inputs, list rows and a back button, picking the
 * branch by the kind passed at construction. Kinds 0 and 1 act only when focus is gained, handing
 * the EditText and TextView to the dialog to update or reset. Kinds 2 and 3 recolour a
 * CmpListAdapter row. On focus they take button colours from the adapter's uiProperty; on blur
 * they restore colours from the text argument and adapter.listContext. Both also switch the
 * checkbox's accessibility importance. Any other kind styles the VendorQrDialogFragment back
 * button through TvUiHelper.applyFocusStyle.
 */
package com.lansano.otpublishers.headless.cmp.globaloptout

import android.graphics.Color
import android.view.View
import android.widget.EditText
import android.widget.TextView
import app.service.ColorUtils
import com.lansano.otpublishers.headless.cmp.ui.helper.TvUiHelper
import com.lansano.otpublishers.headless.cmp.ui.mobile.adapters.CmpListAdapter
import com.lansano.otpublishers.headless.cmp.ui.tv.adapters.MobileVendorViewHolder
import com.lansano.otpublishers.headless.cmp.ui.tv.adapters.PurposeViewHolder
import com.lansano.otpublishers.headless.cmp.ui.tv.fragments.VendorQrDialogFragment
import com.lansano.otpublishers.headless.cmp.ui.uiproperty.ButtonProperty
import com.lansano.otpublishers.headless.cmp.ui.uiproperty.UiProperties

/**
 * The meaning of holder, host and text depends on kind, and each branch casts them. A mismatched
 * or null value throws when focus changes, except a null holder in the default branch, which skips
 * styling.
 */
class FocusChangeHandler(
    val holder: Any?,
    val host: Any?,
    val text: Any?,
    val kind: Int,
) : View.OnFocusChangeListener {
    /**
     * Runs on both gain and loss of focus. v is not read; the views come from the constructor
     * arguments.
     */
    override fun onFocusChange(v: View?, hasFocus: Boolean) {
        when (kind) {
            // 0: GlobalOptOutDialog email input -- updateTextInput
            0 -> {
                val dlg = holder as GlobalOptOutDialog
                // Loss of focus is ignored, so the input keeps whatever state updateTextInput
                // left.
                if (hasFocus) {
                    dlg.updateTextInput(host as EditText, text as TextView)
                }
            }

            // 1: OptOutDialogFragment input -- resetTextInput
            1 -> {
                // Same as kind 0, but the OptOutDialogFragment resets the input instead.
                val dlg = holder as OptOutDialogFragment
                if (hasFocus) {
                    dlg.resetTextInput(host as EditText, text as TextView)
                }
            }

            // 2: MobileVendorViewHolder focus colours
            2 -> {
                val vendorViewHolder = holder as MobileVendorViewHolder
                val adapter = host as CmpListAdapter
                if (hasFocus) {
                    // The checkbox is exposed to accessibility services only while the row has
                    // focus, and hidden again on blur.
                    vendorViewHolder.checkBox.importantForAccessibility =
                        View.IMPORTANT_FOR_ACCESSIBILITY_YES
                    // Each colour is parsed with Color.TRANSPARENT as the first argument. A
                    // missing uiProperty or buttonProperty passes a null string to parseColor.
                    vendorViewHolder.container.setBackgroundColor(
                        ColorUtils.parseColor(
                            Color.TRANSPARENT,
                            (adapter.uiProperty as UiProperties?)?.buttonProperty?.backgroundColor
                        )
                    )
                    vendorViewHolder.title.setTextColor(
                        ColorUtils.parseColor(
                            Color.TRANSPARENT,
                            adapter.uiProperty?.buttonProperty?.textColor
                        )
                    )
                    CmpListAdapter.applyCheckBoxTint(
                        vendorViewHolder.checkBox,
                        ColorUtils.parseColor(
                            Color.TRANSPARENT,
                            adapter.uiProperty?.buttonProperty?.textColor
                        )
                    )
                } else {
                    vendorViewHolder.checkBox.importantForAccessibility =
                        View.IMPORTANT_FOR_ACCESSIBILITY_NO
                    // On blur, text supplies the background, and adapter.listContext supplies the
                    // title colour and checkbox tint.
                    vendorViewHolder.container.setBackgroundColor(
                        ColorUtils.parseColor(
                            Color.TRANSPARENT,
                            text as String?
                        )
                    )
                    vendorViewHolder.title.setTextColor(
                        ColorUtils.parseColor(
                            Color.TRANSPARENT,
                            adapter.listContext as String?
                        )
                    )
                    CmpListAdapter.applyCheckBoxTint(
                        vendorViewHolder.checkBox,
                        ColorUtils.parseColor(
                            Color.TRANSPARENT,
                            adapter.listContext
                        )
                    )
                }
            }

            // 3: PurposeViewHolder focus colours
            3 -> {
                val purposeViewHolder = holder as PurposeViewHolder
                val adapter = host as CmpListAdapter
                if (hasFocus) {
                    purposeViewHolder.checkBox.importantForAccessibility =
                        View.IMPORTANT_FOR_ACCESSIBILITY_YES
                    purposeViewHolder.container.setBackgroundColor(
                        ColorUtils.parseColor(
                            Color.TRANSPARENT,
                            (adapter.uiProperty as UiProperties?)?.buttonProperty?.backgroundColor
                        )
                    )
                    purposeViewHolder.title.setTextColor(
                        ColorUtils.parseColor(
                            Color.TRANSPARENT,
                            adapter.uiProperty?.buttonProperty?.textColor
                        )
                    )
                    // Unlike kind 2, the purpose row tints through applyCheckBoxTintDefault.
                    CmpListAdapter.applyCheckBoxTintDefault(
                        purposeViewHolder.checkBox,
                        ColorUtils.parseColor(
                            Color.TRANSPARENT,
                            adapter.uiProperty?.buttonProperty?.textColor
                        )
                    )
                } else {
                    // On blur, the purpose row passes Color.BLACK for the background and
                    // Color.GRAY for the title and tint, where kind 2 passes Color.TRANSPARENT.
                    purposeViewHolder.container.setBackgroundColor(
                        ColorUtils.parseColor(
                            Color.BLACK,
                            text as String?
                        )
                    )
                    purposeViewHolder.checkBox.importantForAccessibility =
                        View.IMPORTANT_FOR_ACCESSIBILITY_NO
                    purposeViewHolder.title.setTextColor(
                        ColorUtils.parseColor(
                            Color.GRAY,
                            adapter.listContext as String?
                        )
                    )
                    CmpListAdapter.applyCheckBoxTintDefault(
                        purposeViewHolder.checkBox,
                        ColorUtils.parseColor(
                            Color.GRAY,
                            adapter.listContext
                        )
                    )
                }
            }

            // default: VendorQrDialogFragment back button focus
            else -> {
                val fragment = host as VendorQrDialogFragment
                // holder is cast to a nullable ButtonProperty, so null skips styling. The fragment
                // cast comes first, though, and still throws if host is not a
                // VendorQrDialogFragment.
                val buttonProperty = holder as ButtonProperty?
                if (buttonProperty != null) {
                    // hasFocus is passed through, so the same call styles subGrpBack for both
                    // gaining and losing focus, with text as the last argument.
                    TvUiHelper.applyFocusStyle(
                        hasFocus,
                        buttonProperty,
                        fragment.subGrpBack,
                        text as String?
                    )
                }
            }
        }
    }
}
