/*
 * Reacts to layout changes, and kind decides how target is cast and what happens. Kind 0 captures
 * the laid-out view through the explore-more fragment. It then crops the capture, tints it with
 * the scrim color and stores it in P, where DialogShowListener later sets it as the window
 * background. Kinds 2 and 3 give focus to the first child of a TV filter list. Kinds 0, 2 and 3
 * unregister on their first call. The SearchView branch stays registered and recomputes the
 * suggestion drop-down offset and width on every pass where the edit frame has a usable width.
 */
package ui.dialogs

import android.graphics.Bitmap
import android.graphics.Rect
import android.view.View
import androidx.appcompat.widget.SearchView
import com.lansano.otpublishers.headless.cmp.ui.tv.fragments.VendorListFilterFragment
import com.lansano.otpublishers.headless.cmp.ui.tv.fragments.TvPurposeFragment
import com.taboola.android.explore_more.ExploreMoreBottomSheetDialogFragment
import com.taboola.android.explore_more.ExploreMoreBitmapUtils
import androidx.appcompat.widget.ViewUtils
import androidx.appcompat.R

class LayoutChangeListener(
    val target: Any?,
    val kind: Int
) : View.OnLayoutChangeListener {

    override fun onLayoutChange(
        view: View,
        left: Int,
        top: Int,
        right: Int,
        bottom: Int,
        oldLeft: Int,
        oldTop: Int,
        oldRight: Int,
        oldBottom: Int
    ) {
        var bgBitmap: Bitmap?
        var statusBarHeight = 0f
        var bmp: Bitmap?
        when (kind) {
            0 -> {
                // Unregistering before the capture makes the capture happen only on the first
                // layout pass.
                view.removeOnLayoutChangeListener(this)
                val fragment = target as ExploreMoreBottomSheetDialogFragment
                bmp =
                    ExploreMoreBottomSheetDialogFragment.q(
                        fragment,
                        view
                    )
                val activity = fragment.activity
                val resources = activity?.resources
                val override = resources?.configuration
                if (activity != null && resources != null && override != null) {
                    val orientation = override.orientation
                    // 1 is Configuration.ORIENTATION_PORTRAIT; only in that orientation is the
                    // value from r passed instead of 0.
                    if (orientation == 1) {
                        statusBarHeight =
                            ExploreMoreBottomSheetDialogFragment.r(
                                fragment
                            ).toFloat()
                    }
                }
                // Worked example: with s() returning 1000 and a density of 2.0, the last argument
                // is (500 + 80).toInt() = 580.
                bgBitmap =
                    ExploreMoreBitmapUtils.cropBitmap(
                        bmp,
                        statusBarHeight,
                        (fragment.s() * 0.5f + 40 * fragment.resources.displayMetrics.density).toInt()
                    )
                bgBitmap =
                    ExploreMoreBitmapUtils.tintBitmap(
                        bgBitmap,
                        fragment.requireContext().getColor(com.jalrevel.obradex.R.color.scrim)
                    )
                // DialogShowListener kind 0 reads this field when the dialog is shown.
                fragment.P = bgBitmap
            }
            1 -> throw NullPointerException()
            2 -> {
                val vendorListFilterFragment = target as VendorListFilterFragment
                vendorListFilterFragment.filterList.removeOnLayoutChangeListener(
                    this
                )
                // The childCount check keeps getChildAt(0) from returning null on an empty list.
                if (vendorListFilterFragment.filterList.childCount > 0) {
                    vendorListFilterFragment.filterList.getChildAt(0).requestFocus()
                }
            }
            3 -> {
                val purposeFragment = target as TvPurposeFragment
                purposeFragment.filterList.removeOnLayoutChangeListener(
                    this
                )
                if (purposeFragment.filterList.childCount > 0) {
                    purposeFragment.filterList.getChildAt(0).requestFocus()
                }
            }
            else -> {
                val searchView = target as SearchView
                val anchorView: View = searchView.findViewById(R.id.search_edit_frame)
                // A width of 1 or less means the frame has not been measured yet, so the drop-down
                // is left alone until a later pass.
                if (anchorView.width > 1) {
                    val resources = searchView.context.resources
                    val searchPadding: Int =
                        searchView.findViewById<View>(R.id.search_plate).paddingLeft
                    val tempRect = Rect()
                    val layoutFlag: Boolean =
                        ViewUtils.isLayoutRtl(searchView)
                    var isLayoutRtl2 = true
                    // A layoutDirection of 1 is View.LAYOUT_DIRECTION_RTL.
                    if (searchView.layoutDirection != 1) {
                        isLayoutRtl2 = false
                    }
                    var iconsWidth = 0
                    // When the SearchView is iconified by default, the icon width plus its text
                    // padding is added so the drop-down lines up past the icon.
                    if (searchView.isIconfiedByDefault) {
                        iconsWidth =
                            resources.getDimensionPixelSize(
                                R.dimen.abc_dropdownitem_icon_width
                            ) + resources.getDimensionPixelSize(
                                R.dimen.abc_dropdownitem_text_padding_left
                            )
                    }
                    val autoCompleteTextView =
                        searchView.findViewById<SearchView.SearchAutoComplete>(R.id.search_src_text)
                    // tempRect receives the padding of the drop-down background, which the offset
                    // and width steps below correct for.
                    autoCompleteTextView.dropDownBackground.getPadding(
                        tempRect
                    )
                    var offset: Int
                    // Example: in LTR with searchPadding 16, a left padding of 8 and iconsWidth
                    // 40, the offset is 16 - (8 + 40) = -32; in RTL it is just -8.
                    offset = if (isLayoutRtl2) {
                        -tempRect.left
                    } else {
                        searchPadding - (tempRect.left + iconsWidth)
                    }
                    autoCompleteTextView.setDropDownHorizontalOffset(
                        offset
                    )
                    // Example: left and right padding of 8, a frame width of 300, iconsWidth 40
                    // and searchPadding 16 give 316 + 40 - 16 = 340.
                    val width = tempRect.right + anchorView.width + tempRect.left
                    autoCompleteTextView.setDropDownWidth(
                        width + iconsWidth - searchPadding
                    )
                }
            }
        }
    }
}
