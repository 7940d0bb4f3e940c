/*
 * Configures a bottom-sheet dialog when it is shown, and kind chooses which fragment and dialog
 * types it expects. Kind 0 takes the bitmap that LayoutChangeListener stored in P on an
 * ExploreMoreBottomSheetDialogFragment and uses it as the window background. Any other kind stores
 * the shown dialog on a MobileConsentFragment, then makes it non-cancelable, sets its title,
 * clears the sheet background and attaches a key listener. If kind does not match the actual
 * target and dialog types, the casts throw ClassCastException.
 */
package ui.dialogs

import android.content.DialogInterface
import android.graphics.drawable.BitmapDrawable
import android.view.View
import androidx.appcompat.app.AppCompatDialogFragment
import app.service.ColorUtils
import app.support.ConsentUiUtils
import android.app.Dialog
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.lansano.otpublishers.headless.cmp.globaloptout.OptOutKeyListener
import com.google.android.material.R
import com.lansano.otpublishers.headless.cmp.ui.mobile.fragments.MobileConsentFragment
import com.taboola.android.explore_more.ExploreMoreBottomSheetDialogFragment

/**
 * kind picks the branch in onShow: 0 for the explore-more sheet, any other value for the consent
 * sheet.
 */
class DialogShowListener(
    val target: AppCompatDialogFragment,
    val dialog: Dialog,
    val kind: Int
) : DialogInterface.OnShowListener {

    override fun onShow(di: DialogInterface) {
        when (kind) {
            0 -> {
                val fragment = target as ExploreMoreBottomSheetDialogFragment
                val c1 = dialog as BottomSheetDialog
                // If P is still null, because no layout pass has stored a bitmap yet, the window
                // keeps its default background.
                fragment.P?.let { bmp ->
                    val bgDrawable = BitmapDrawable(fragment.resources, bmp)
                    c1.getWindow()?.setBackgroundDrawable(bgDrawable)
                }
            }
            else -> {
                val consentFragment = target as MobileConsentFragment
                val c1 = dialog as BottomSheetDialog
                // The shown dialog is stored on the fragment first, because every later step reads
                // it back through bottomSheetDialog.
                consentFragment.bottomSheetDialog = di as BottomSheetDialog
                // Bottom-sheet setup runs only when the activity check passes and sdk is non-null;
                // the settings after this block apply either way.
                if (ConsentUiUtils.checkContextNotNull(
                        consentFragment.activity,
                        "OT_PConCreateDialog"
                    )
                ) {
                    val pillarConfig =
                        consentFragment.sdk
                    if (pillarConfig != null) {
                        val p3 =
                            consentFragment.requireActivity()
                        ConsentUiUtils.setupBottomSheet(
                            p3,
                            consentFragment.bottomSheetDialog
                        )
                    }
                }
                // With both flags off, neither cancel nor a tap outside the sheet dismisses it.
                consentFragment.bottomSheetDialog.setCancelable(false)
                consentFragment.bottomSheetDialog.setCanceledOnTouchOutside(false)
                val uiProperty =
                    consentFragment.sdkListUiProperty
                if (uiProperty != null) {
                    consentFragment.bottomSheetDialog.setTitle(
                        uiProperty.pageHeaderTitle
                    )
                }
                // The color is parsed from a fully transparent ARGB value; if the material
                // container view is not found, nothing changes.
                c1.findViewById<View?>(
                    R.id.design_bottom_sheet
                )?.setBackgroundColor(
                    ColorUtils.parseColor(
                        0,
                        "#00000000"
                    )
                )
                consentFragment.bottomSheetDialog.setOnKeyListener(
                    OptOutKeyListener(
                        consentFragment,
                        11
                    )
                )
            }
        }
    }
}
