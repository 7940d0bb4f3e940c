/*
 * Routes key events for many dialogs and fragments through one listener, with the `kind` given at
 * construction choosing both the type that `target` is cast to and the steps run. A `kind` that
 * doesn't match the target's type throws ClassCastException on the first key event. Most branches
 * act only on a released back key (key code 4, action 1), usually by dismissing the target and
 * then firing callbacks, logging an event or resetting filters. The Boolean returned tells Android
 * whether the event was consumed; some branches return false even after dismissing, so the event
 * continues to default handling.
 */
package com.lansano.otpublishers.headless.cmp.globaloptout

import android.content.DialogInterface
import android.view.KeyEvent
import android.view.View
import android.app.Dialog
import events.ConsentLogEvent
import app.support.ConsentUiUtils
import app.support3.CompatUtils
import com.lansano.otpublishers.headless.UI.BannerActionListener
import com.lansano.otpublishers.headless.cmp.ucp.ui.fragments.ArticleCallback
import com.lansano.otpublishers.headless.cmp.ui.helper.TvUiHelper
import com.lansano.otpublishers.headless.cmp.ui.mobile.fragments.BannerFragment
import com.lansano.otpublishers.headless.cmp.ui.mobile.fragments.MobileConsentFragment
import com.lansano.otpublishers.headless.cmp.ui.mobile.fragments.MobileFilterFragment
import com.lansano.otpublishers.headless.cmp.ui.mobile.fragments.MobileGroupFragment
import com.lansano.otpublishers.headless.cmp.ui.mobile.fragments.MobilePurposeFragment
import com.lansano.otpublishers.headless.cmp.ui.mobile.fragments.MobileBottomSheetFragment
import com.lansano.otpublishers.headless.cmp.ui.mobile.fragments.OptOutFragment
import com.lansano.otpublishers.headless.cmp.ui.mobile.fragments.PreferenceCenterFragment
import com.lansano.otpublishers.headless.cmp.ui.mobile.fragments.VendorFilterFragment
import com.lansano.otpublishers.headless.cmp.ui.tv.fragments.TvCategoryDetailFragment
import com.lansano.otpublishers.headless.cmp.ui.tv.fragments.TvPurposeDetailFragment
import com.lansano.otpublishers.headless.cmp.ui.tv.fragments.TvPurposeFragment
import com.lansano.otpublishers.headless.cmp.ui.tv.fragments.TvSdkListFragment
import com.lansano.otpublishers.headless.cmp.ui.tv.fragments.FilterController
import com.lansano.otpublishers.headless.cmp.ui.tv.fragments.VendorListFilterFragment
import kotlin.collections.emptyList

/**
 * Key listener shared by several dialogs and fragments; [kind] selects the type of [target].
 * Key code 4 is KEYCODE_BACK and action 1 is ACTION_UP.
 */
class OptOutKeyListener(
    val target: Any,
    val kind: Int
) : DialogInterface.OnKeyListener {

    /**
     * Branches that test `keyCode` before `event!!` dereference the event only when the key code
     * is 4. Branches that start with `event!!` or pass it to a helper throw NullPointerException
     * on a null event. Kind 15 is the only branch that checks for null.
     */
    override fun onKey(dialog: DialogInterface?, keyCode: Int, event: KeyEvent?): Boolean {
        return when (kind) {
            0 -> {
                val dialog = target as GlobalOptOutDialog
                // Only the key-up consumes the event; the matching key-down returns false.
                // Dismissal happens before `onClose`, so the callback runs once the dialog is
                // already closing.
                if (keyCode == 4 && event!!.action == 1) {
                    dialog.dismiss()
                    dialog.config.onClose?.invoke()
                    true
                } else false
            }
            1 -> {
                val dialogFragment = target as OptOutDialogFragment
                // Same flow as kind 0, but the close callback is read from `uiProperties` on the
                // fragment.
                if (keyCode == 4 && event!!.action == 1) {
                    dialogFragment.dismissDialog()
                    dialogFragment.uiProperties.onClose?.invoke()
                    true
                } else false
            }
            2 -> {
                val preferenceCenterFragment = target as com.lansano.otpublishers.headless.cmp.ucp.ui.fragments.PreferenceCenterFragment
                // Returns true for every key, back or not. While this listener is installed, no
                // key reaches the dialog's own handling.
                if (keyCode == 4 && event!!.action == 1) preferenceCenterFragment.dismiss()
                true
            }
            3 -> {
                val otCustomFragmentCompose = target as ArticleCallback
                if (keyCode == 4 && event!!.action == 1) {
                    // The event is logged with a null listener. With a null `uiHelper` the safe
                    // call skips logging, and the fragment is still dismissed.
                    otCustomFragmentCompose.uiHelper?.sendEvent(
                        ConsentLogEvent(6, 1), null
                    )
                    otCustomFragmentCompose.dismiss()
                }
                true
            }
            4 -> {
                val mobileSdkListFragment = target as OptOutFragment
                // The filter choice is rolled back to `initialFilters` before dismissing, so edits
                // made in this sheet are discarded on back. Returning false lets the event pass
                // on.
                if (ConsentUiUtils.isBackKeyReleased(keyCode, event!!)) {
                    mobileSdkListFragment.selectedFilters = mobileSdkListFragment.initialFilters
                    mobileSdkListFragment.dismiss()
                }
                false
            }
            5 -> {
                val preferenceCenterFragment = target as PreferenceCenterFragment
                if (keyCode == 4 && event!!.action == 1) {
                    // The steps run in order: log the event, dismiss, notify the parent with 3,
                    // then empty the shared filter map. The map is cast to MutableMap, so a value
                    // of another type throws ClassCastException. A null `parentSheet` skips only
                    // the notification.
                    preferenceCenterFragment.otHelper.sendEvent(
                        ConsentLogEvent(13, 1),
                        preferenceCenterFragment.eventListener
                    )
                    preferenceCenterFragment.dismiss()
                    val parentSheet = preferenceCenterFragment.parentSheet
                    if (parentSheet != null) {
                        (parentSheet as BannerActionListener).onFragmentClosed(3)
                    }
                    (CompatUtils.requireValue(
                        preferenceCenterFragment.sdkListViewModel.selectedFilterMap
                    ) as MutableMap<*, *>).clear()
                    true
                } else false
            }
            6 -> {
                val bannerFragment = target as BannerFragment
                if (keyCode == 4 && event!!.action == 1) {
                    val otConfig = bannerFragment.otConfiguration
                    // Example: with a non-null config, not disabled, and
                    // `isBannerBackButtonDisMissUI` set, it calls `onConsentClicked("Banner -
                    // Back", false)` and returns true. With neither flag set it returns false
                    // without logging. A null config or a disabled back button falls through to
                    // the event 18 log, and then returns false.
                    if (otConfig != null && !otConfig.isBannerBackButtonDisabled) {
                        if (otConfig.isBannerBackButtonDisMissUI) {
                            bannerFragment.onConsentClicked("Banner - Back", false)
                        } else if (otConfig.isBannerBackButtonCloseBanner) {
                            bannerFragment.onConsentClicked("Banner - Close", true)
                        } else return false
                        return true
                    }
                    bannerFragment.otHelper.sendEvent(
                        ConsentLogEvent(18, 1).apply { eventName = "Banner - Back" },
                        bannerFragment.eventListener
                    )
                }
                false
            }
            7 -> {
                val mobilePurposeFragment = target as MobilePurposeFragment
                if (ConsentUiUtils.isBackKeyReleased(keyCode, event!!)) {
                    mobilePurposeFragment.dismiss()
                    // The parent is cast to the mobile PreferenceCenterFragment imported at the
                    // top, not the ucp one used by kind 2. A parent of any other type throws
                    // ClassCastException.
                    val handler = mobilePurposeFragment.parentFragment
                    if (handler != null) {
                        (handler as PreferenceCenterFragment)
                            .sdkListViewModel
                            .resetFiltering()
                    }
                }
                false
            }
            8 -> {
                val mobileGroupFragment = target as MobileGroupFragment
                // Same behaviour as kind 7, but the back-key test is written out directly instead
                // of calling the helper.
                if (event!!.action == 1 && keyCode == 4) {
                    mobileGroupFragment.dismiss()
                    val holder = mobileGroupFragment.parentFragment
                    if (holder != null) {
                        (holder as PreferenceCenterFragment)
                            .sdkListViewModel
                            .resetFiltering()
                    }
                }
                false
            }
            9 -> {
                val mobileSelectionFragment = target as MobileBottomSheetFragment
                if (ConsentUiUtils.isBackKeyReleased(keyCode, event!!)) mobileSelectionFragment.dismiss()
                false
            }
            10 -> {
                val mobileFilterBottomSheetFragment = target as MobileFilterFragment
                if (event!!.action == 1 && keyCode == 4) {
                    mobileFilterBottomSheetFragment.dismiss()
                    // Here the cast is safe: a parent that is not a BannerActionListener is
                    // skipped, whereas kind 5 casts without a check.
                    val listener = mobileFilterBottomSheetFragment.parentFragment as? BannerActionListener
                    listener?.onFragmentClosed(4)
                }
                false
            }
            11 -> {
                val mobileConsentFragment = target as MobileConsentFragment
                if (keyCode == 4 && event!!.action == 1) {
                    // The log call is skipped when `otHelper` is null, but `dismissFragment` still
                    // runs.
                    mobileConsentFragment.otHelper?.sendEvent(
                        ConsentLogEvent(6, 1),
                        mobileConsentFragment.eventListener
                    )
                    mobileConsentFragment.dismissFragment(2, true)
                    true
                } else false
            }
            12 -> {
                val mobileVendorListFragment = target as VendorFilterFragment
                if (ConsentUiUtils.isBackKeyReleased(keyCode, event!!)) {
                    // Kinds 12 and 13 both expect a VendorFilterFragment. Kind 12 restores the
                    // initial filters, while kind 13 clears the query and the selection.
                    mobileVendorListFragment.selectedFilters =
                        mobileVendorListFragment.initialFilters
                    mobileVendorListFragment.dismiss()
                }
                false
            }
            13 -> {
                val vendorFilterFragment = target as VendorFilterFragment
                if (keyCode == 4 && event!!.action == 1) {
                    vendorFilterFragment.dismiss()
                    // Clear the search query and reload the list
                    val viewModel = vendorFilterFragment.vendorListViewModel
                    // The query is cleared before `applyFilters`, so the list is rebuilt
                    // unfiltered by search. After that, `selectedFilters` is replaced with a new
                    // empty map.
                    viewModel.query = ""
                    viewModel.applyFilters()
                    vendorFilterFragment.vendorListViewModel.selectedFilters.setValue(HashMap<Any?, Any?>())
                    true
                } else false
            }
            14 -> {
                val tvPurposeDetailFragment = target as TvPurposeDetailFragment
                val keyEvent = event!!
                // A released back key goes to `handleBackPress`. Every other event is first mapped
                // by TvUiHelper, and only a result of 21 continues.
                if (keyEvent.keyCode == 4 && keyEvent.action == 1) {
                    tvPurposeDetailFragment.handleBackPress()
                } else {
                    // 21 is KEYCODE_DPAD_LEFT
                    if (TvUiHelper.mapKeyCode(keyCode, keyEvent) != 21) return false
                    val context = tvPurposeDetailFragment.appContext
                    if (context != null) {
                        // The three focus checks run in order, and the first focused view whose
                        // check passes handles the key. Each check also needs
                        // `getEnabledAccessibilityManager` to return non-null. The views are
                        // force-unwrapped, so a null view throws before the later checks run.
                        if (tvPurposeDetailFragment.legitimateInterestView!!.hasFocus() &&
                            ConsentUiUtils.getEnabledAccessibilityManager(context) != null
                        ) {
                            tvPurposeDetailFragment.onLegitimateInterestLeftKey()
                            return true
                        }
                        if (tvPurposeDetailFragment.purposeConsentView!!.hasFocus() &&
                            ConsentUiUtils.getEnabledAccessibilityManager(context) != null
                        ) {
                            tvPurposeDetailFragment.onPurposeConsentLeftKey()
                            return true
                        }
                        if (tvPurposeDetailFragment.specialPurposeConsentView!!.hasFocus() &&
                            ConsentUiUtils.getEnabledAccessibilityManager(context) != null
                        ) {
                            tvPurposeDetailFragment.onSpecialPurposeConsentLeftKey()
                            return true
                        }
                    }
                    // When none of the views above handled the key, the left key is consumed only
                    // if the back control has focus. Otherwise it returns false.
                    if (!tvPurposeDetailFragment.backPress!!.hasFocus()) return false
                    tvPurposeDetailFragment.onBackButtonLeftKey()
                }
                true
            }
            15 -> {
                val concentDialog = target as Dialog
                // Unlike the other branches, this one reads the key code from the event rather
                // than the parameter.
                if (event != null && event.keyCode == 4 && event.action == 1) {
                    concentDialog.dismiss()
                    true
                } else false
            }
            // Inside `when`, the order of constant cases is irrelevant; 18 listed before 17 and 16
            // behaves the same as ascending order.
            18 -> {
                val tvPurposeFragment = target as TvPurposeFragment
                if (event!!.keyCode == 4 && event.action == 1) {
                    tvPurposeFragment.dismiss()
                    true
                } else false
            }
            17 -> {
                val sdkListFragment = target as TvSdkListFragment
                if (event!!.keyCode == 4 && event.action == 1) {
                    // The back control is made unimportant for accessibility before the fragment
                    // is dismissed.
                    sdkListFragment.sdkListBack.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_NO)
                    sdkListFragment.dismiss()
                    true
                } else false
            }
            19 -> {
                val tvCategoryDetailFragment = target as TvCategoryDetailFragment
                if (event!!.keyCode == 4 && event.action == 1) {
                    tvCategoryDetailFragment.dismiss()
                    true
                } else false
            }
            16 -> {
                val vendorListFilterFragment = target as VendorListFilterFragment
                if (keyCode == 4 && event!!.action == 1) {
                    vendorListFilterFragment.dismiss()
                    true
                } else false
            }
            else -> {
                // Every `kind` not listed above, such as 20 or a negative value, lands here and is
                // treated as a FilterController. Only a key that maps to 23 closes it; the back
                // key itself returns false in this branch.
                val tvVendorListFragment = target as FilterController
                // 23 is KEYCODE_DPAD_CENTER
                if (TvUiHelper.mapKeyCode(keyCode, event!!) == 23) {
                    tvVendorListFragment.vlBack
                        .setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_NO)
                    tvVendorListFragment.dismiss()
                    true
                } else false
            }
        }
    }
}
