/*
 * Configures a bottom sheet dialog when it is shown. The integer code passed with the fragment
 * picks one branch, and that branch casts the fragment to one fixed class. Most branches store the
 * dialog on the fragment, size it through ConsentUiUtils.setupBottomSheet, block cancelling, set a
 * title from fragment or companion data, and attach a key listener. The code must match the
 * fragment's real class, or the cast throws ClassCastException when the dialog appears. Codes
 * outside 0 to 18 fall through to the FilterController branch.
 */
package com.lansano.otpublishers.headless.cmp.ucp.ui.fragments

import android.content.DialogInterface
import android.util.DisplayMetrics
import android.util.Log
import android.widget.FrameLayout
import com.google.android.material.R
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.lansano.otpublishers.headless.Internal.Helper.ConsentHelper
import com.lansano.otpublishers.headless.Internal.Log.OTLogger
import com.lansano.otpublishers.headless.Internal.OTStringUtils
import com.lansano.otpublishers.headless.cmp.globaloptout.OptOutKeyListener
import com.lansano.otpublishers.headless.cmp.ui.mobile.fragments.BannerFragment
import com.lansano.otpublishers.headless.cmp.ui.mobile.fragments.MobileBottomSheetFragment
import com.lansano.otpublishers.headless.cmp.ui.mobile.fragments.MobileConsentFragment
import com.lansano.otpublishers.headless.cmp.ui.mobile.fragments.MobileFilterFragment
import com.lansano.otpublishers.headless.cmp.ui.mobile.fragments.MobileGroupFragment
import com.lansano.otpublishers.headless.cmp.ui.mobile.fragments.MobilePurposeFragment
import com.lansano.otpublishers.headless.cmp.ui.mobile.fragments.MobileSettingsFragment
import com.lansano.otpublishers.headless.cmp.ui.mobile.fragments.OptOutFragment
import com.lansano.otpublishers.headless.cmp.ui.mobile.fragments.PreviewSingletons
import com.lansano.otpublishers.headless.cmp.ui.mobile.fragments.VendorFilterFragment
import com.lansano.otpublishers.headless.cmp.ui.tv.fragments.FilterController
import com.lansano.otpublishers.headless.cmp.ui.tv.fragments.TvCategoryDetailFragment
import com.lansano.otpublishers.headless.cmp.ui.tv.fragments.TvParentContainerFragment
import com.lansano.otpublishers.headless.cmp.ui.tv.fragments.TvPurposeDetailFragment
import com.lansano.otpublishers.headless.cmp.ui.tv.fragments.TvPurposeFragment
import com.lansano.otpublishers.headless.cmp.ui.tv.fragments.TvSdkListFragment
import com.lansano.otpublishers.headless.cmp.ui.tv.fragments.VendorListFilterFragment
import com.lansano.otpublishers.headless.cmp.ui.tv.fragments.VendorQrDialogFragment
import app.support.ConsentUiUtils

/**
 * Configures the bottom sheet dialog of the fragment selected by [type] once it is shown.
 */
class DialogShowListener(
    @JvmField val fragment: BottomSheetDialogFragment,
    @JvmField val type: Int
) : DialogInterface.OnShowListener {
    /**
     * Called once the dialog window is visible, so the sheet's views exist by now and setup that
     * needs them works. A branch that sets a title or key listener overwrites any that was set
     * before.
     */
    override fun onShow(dialog: DialogInterface) {
        // Codes 0 to 11 attach an OptOutKeyListener or a PreviewSingletons listener. Of codes 12
        // and up, only 13 attaches a key listener.
        when (type) {
            // PreferenceCenterFragment and ArticleCallback are not imported, so Kotlin resolves
            // them to classes in this same package. They are not the mobile classes used further
            // down.
            0 -> {
                (fragment as PreferenceCenterFragment).apply {
                    // The fragment keeps the dialog in a nullable mutable property, so the later
                    // uses need !! or ?. even though it was just assigned.
                    config = dialog as BottomSheetDialog
                    // Sheet sizing runs only when the fragment has a uiHelper. The cancel and key
                    // settings below apply either way.
                    if (uiHelper != null) {
                        ConsentUiUtils.setupBottomSheet(activity, config!!)
                    }
                    config?.setCancelable(false)
                    config?.setCanceledOnTouchOutside(false)
                    // Each OptOutKeyListener gets the fragment and a per-branch number. The number
                    // is the only thing that tells the listeners of different screens apart here.
                    config?.setOnKeyListener(OptOutKeyListener(this, 2))
                }
            }
            1 -> {
                (fragment as ArticleCallback).apply {
                    mDialog = dialog as BottomSheetDialog
                    if (uiHelper != null) {
                        ConsentUiUtils.setupBottomSheet(activity, mDialog)
                    }
                    mDialog?.setCancelable(false)
                    mDialog?.setCanceledOnTouchOutside(false)
                    mDialog?.setOnKeyListener(OptOutKeyListener(this, 3))
                }
            }
            // This fragment's dialog property is used without null checks, and sizing uses the
            // fragment's own fragmentContext, not its activity.
            2 -> {
                (fragment as OptOutFragment).apply {
                    bottomSheetDialog = dialog as BottomSheetDialog
                    ConsentUiUtils.setupBottomSheet(fragmentContext, bottomSheetDialog)
                    bottomSheetDialog.setCancelable(false)
                    bottomSheetDialog.setCanceledOnTouchOutside(false)
                    bottomSheetDialog.setOnKeyListener(OptOutKeyListener(this, 4))
                }
            }
            3 -> {
                (fragment as com.lansano.otpublishers.headless.cmp.ui.mobile.fragments.PreferenceCenterFragment).apply {
                    // This returns only from the apply block. A fragment that is not attached gets
                    // no setup at all, because requireActivity() below would throw
                    // IllegalStateException for it.
                    if (!isAdded) return@apply

                    val sheet = dialog as BottomSheetDialog
                    ConsentUiUtils.setupBottomSheet(requireActivity(), sheet)
                    sheet.setCancelable(false)
                    sheet.setCanceledOnTouchOutside(false)

                    // The title is the name of the vendor currently selected in the view model. If
                    // there is no selected vendor or it has no name, the dialog title stays as it
                    // was.
                    val vendorItem = vendorsViewModel.getSelectedVendor.value
                    val vendorNameTitle = vendorItem?.name
                    if (vendorNameTitle != null) {
                        sheet.setTitle(vendorNameTitle)
                    }

                    sheet.setOnKeyListener(OptOutKeyListener(this, 5))
                }
            }
            // Unlike most branches, this one sets a PreviewSingletons listener, not an
            // OptOutKeyListener, and never calls setCanceledOnTouchOutside.
            4 -> {
                (fragment as MobileSettingsFragment).apply {
                    bottomSheetDialog = dialog as BottomSheetDialog
                    ConsentUiUtils.setupBottomSheet(activity, bottomSheetDialog)
                    bottomSheetDialog.setCancelable(false)
                    bottomSheetDialog.setOnKeyListener(PreviewSingletons(0))
                }
            }

            5 -> {
                (fragment as BannerFragment).apply {
                    bottomSheetDialog = dialog as BottomSheetDialog

                    // The orientation-based height adjustment runs only when checkContextNotNull
                    // accepts the fragment's context. The string is the tag handed to that check.
                    if (ConsentUiUtils.checkContextNotNull(
                            context,
                            "OT_BANNERonCreateDialog"
                        )
                    ) adjustSheetHeight(resources.configuration.orientation)

                    bottomSheetDialog?.findViewById<FrameLayout>(R.id.design_bottom_sheet)

                    bottomSheetDialog?.setCancelable(false)

                    // The title is set only when ConsentUiUtils reports accessibility as enabled.
                    // A null context makes the let yield null, which is not true, so the title is
                    // skipped.
                    if (context?.let { it1 -> ConsentUiUtils.isAccessibilityEnabled(it1) } == true) {
                        // The banner title comes from the view model's current state. Any null
                        // link in the chain passes null to setTitle.
                        bottomSheetDialog?.setTitle(viewModel.state.value?.otBannerUIProperty?.titleProperty?.text)
                    }
                    bottomSheetDialog?.setOnKeyListener(OptOutKeyListener(this, 6))
                }
            }
            6 -> {
                (fragment as MobileBottomSheetFragment).apply {
                    bottomSheetDialog = dialog as BottomSheetDialog
                    if (uiHelper != null) {
                        ConsentUiUtils.setupBottomSheet(activity, bottomSheetDialog)
                    }
                    bottomSheetDialog.setCancelable(false)
                    // The key is "name", as in the filter branch, else "Name". optString returns
                    // an empty string when both are missing, so the title is then empty.
                    configJson?.let { bottomSheetDialog.setTitle(it.optString("name", it.optString("Name"))) }
                    // Sizing above runs only when uiHelper is present, but cancel blocking, title
                    // and key listener always apply.
                    bottomSheetDialog.setOnKeyListener(OptOutKeyListener(this, 7))
                }
            }
            7 -> {
                (fragment as MobileFilterFragment).apply {
                    bottomSheetDialog = dialog as BottomSheetDialog
                    if (uiHelper != null) {
                        ConsentUiUtils.setupBottomSheet(activity, bottomSheetDialog)
                    }
                    bottomSheetDialog.setCancelable(false)
                    // Only "name" is read here, with no "Name" fallback. The title is set only
                    // when configJson is non-null.
                    configJson?.let { bottomSheetDialog.setTitle(it.optString("name")) }
                    bottomSheetDialog.setOnKeyListener(OptOutKeyListener(this, 8))
                }
            }
            8 -> {
                (fragment as MobilePurposeFragment).apply {
                    bottomSheetDialog = dialog as BottomSheetDialog

                    if (uiHelper != null) {
                        ConsentUiUtils.setupBottomSheet(activity, bottomSheetDialog)
                    }

                    bottomSheetDialog.setCancelable(false)
                    // The title comes from the companion-level purposeData shared by all
                    // MobilePurposeFragment instances, not from this instance. It is set only when
                    // both purposeData and its illustrationsTitleText are non-null.
                    MobilePurposeFragment.purposeData?.illustrationsTitleText?.let { bottomSheetDialog.setTitle(it) }
                    bottomSheetDialog.setOnKeyListener(OptOutKeyListener(this, 9))
                }
            }
            9 -> {
                (fragment as MobileGroupFragment).apply {
                    // This is the only branch that uses a safe cast. If the dialog is not a
                    // BottomSheetDialog, the property becomes null and the block below is skipped,
                    // leaving the dialog unconfigured.
                    bottomSheetDialog = dialog as? BottomSheetDialog
                    if (bottomSheetDialog != null) {
                        if (uiHelper != null) {
                            // The !! is needed because bottomSheetDialog is a mutable property, so
                            // Kotlin cannot smart-cast it after the null check above.
                            ConsentUiUtils.setupBottomSheet(activity, bottomSheetDialog!!)
                        }
                        bottomSheetDialog?.setCancelable(false)
                        configJson?.optString("groupName")?.let { groupName ->
                            bottomSheetDialog?.setTitle(groupName)
                        }
                        bottomSheetDialog?.setOnKeyListener(OptOutKeyListener(this, 10))
                    }
                }
            }
            // This fragment stores the dialog in cmpConfig and, like code 2, sizes it with
            // fragmentContext instead of activity.
            10 -> {
                (fragment as VendorFilterFragment).apply {
                    cmpConfig = dialog as BottomSheetDialog
                    ConsentUiUtils.setupBottomSheet(fragmentContext, cmpConfig!!)
                    cmpConfig?.setCancelable(false)
                    cmpConfig?.setCanceledOnTouchOutside(false)
                    cmpConfig?.setOnKeyListener(OptOutKeyListener(this, 13))
                }
            }
            11 -> {
                (fragment as MobileConsentFragment).apply {
                    bottomSheetDialog = dialog as BottomSheetDialog
                    ConsentUiUtils.setupBottomSheet(activity, bottomSheetDialog)
                    bottomSheetDialog?.setCancelable(false)
                    bottomSheetDialog?.setCanceledOnTouchOutside(false)

                    // The title is set only when the fragment's arguments carry this key.
                    // requireArguments() throws if the fragment was created without an arguments
                    // bundle.
                    if (requireArguments().containsKey("SDK_LIST_VIEW_TITLE")) {
                        bottomSheetDialog?.setTitle(
                            requireArguments().getString(
                                "SDK_LIST_VIEW_TITLE"
                            )
                        )
                    }

                    bottomSheetDialog?.setOnKeyListener(OptOutKeyListener(this, 13))
                }
            }
            12 -> {
                (fragment as TvPurposeDetailFragment).apply {
                    // The local val shadows any property of the same name, so the fragment keeps
                    // no reference to the dialog.
                    val bottomSheetDialog = dialog as BottomSheetDialog
                    // Sizing is skipped when the fragment has no activity. The cancel and title
                    // settings still apply.
                    activity?.let { ConsentUiUtils.setupBottomSheet(it, bottomSheetDialog) }
                    bottomSheetDialog.apply {
                        setCancelable(false)
                        setCanceledOnTouchOutside(false)
                        // The title is the groupName from groupData, set only when groupData is
                        // non-null.
                        groupData?.optString("groupName")?.let { setTitle(it) }
                    }
                }
            }
            // Full-screen setup for the TV container: the dialog is stretched, its sheet behavior
            // is fetched, and the peek height is set to the display height so the sheet opens
            // fully expanded.
            13 -> {
                (fragment as TvParentContainerFragment).apply {
                    bottomSheetDialog = dialog as BottomSheetDialog
                    setupFullHeight(bottomSheetDialog)
                    // design_bottom_sheet is the Material library's FrameLayout that wraps the
                    // sheet content. BottomSheetBehavior.from needs that view, so the behavior
                    // stays null if the lookup fails.
                    bottomSheetLayout =
                        bottomSheetDialog?.findViewById<FrameLayout>(R.id.design_bottom_sheet)
                    bottomSheetLayout?.let {
                        bottomSheetBehavior =
                            BottomSheetBehavior.from(it)
                    }
                    bottomSheetDialog?.setCancelable(false)
                    bottomSheetDialog?.setCanceledOnTouchOutside(false)
                    // Both flags are set before the peek height. With isHideable false, the sheet
                    // cannot be swiped away; skipCollapsed is set as well.
                    bottomSheetBehavior?.skipCollapsed = true
                    bottomSheetBehavior?.isHideable = false

                    bottomSheetBehavior?.let { behavior ->
                        val displayMetrics = DisplayMetrics()
                        // Without an activity, the metrics object stays freshly constructed, so
                        // heightPixels is 0 and the peek height becomes 0. In that case only the
                        // error is logged.
                        if (activity != null) {
                            requireActivity().windowManager.defaultDisplay.getMetrics(displayMetrics)
                        } else {
                            OTLogger.log(
                                Log.ERROR, "OneTrust", "TV: getActivity() returned null"
                            )
                        }
                        // For example, a display reporting 1080 pixels high gives a peek height of
                        // 1080, so the whole sheet shows at once.
                        behavior.peekHeight = displayMetrics.heightPixels
                    }

                    bottomSheetDialog?.setOnKeyListener(PreviewSingletons(1))
                }
            }
            14 -> {
                (fragment as VendorQrDialogFragment).apply {
                    val bottomSheetDialog = dialog as BottomSheetDialog
                    // Sizing runs only when checkContextNotNull accepts the activity, which
                    // protects the requireActivity() call that follows. The string passed in is
                    // that check's tag.
                    if (
                        ConsentUiUtils.checkContextNotNull(
                            activity,
                            "OT_PConCreateDialog"
                        )
                    ) {
                        ConsentUiUtils.setupBottomSheet(requireActivity(), bottomSheetDialog)
                    }
                    bottomSheetDialog.apply {
                        setCancelable(false)
                        setCanceledOnTouchOutside(false)
                        // The title is applied only when OTStringUtils.isNullOrEmpty rejects it,
                        // so a null or empty title leaves the dialog untitled.
                        if (!OTStringUtils.isNullOrEmpty(title)) {
                            setTitle(title)
                        }
                    }
                }
            }
            15 -> {
                (fragment as VendorListFilterFragment).apply {
                    val bottomSheetDialog = dialog as BottomSheetDialog
                    if (
                        ConsentUiUtils.checkContextNotNull(
                            activity,
                            "OT_PConCreateDialog"
                        )
                    ) {
                        ConsentUiUtils.setupBottomSheet(requireActivity(), bottomSheetDialog)
                    }
                    bottomSheetDialog.apply {
                        setCancelable(false)
                        setCanceledOnTouchOutside(false)
                        // The title is read from the companion-level filterProperties, so every
                        // VendorListFilterFragment shows the same value. It is passed through even
                        // when null.
                        setTitle(VendorListFilterFragment.filterProperties?.title)
                    }
                }
            }
            // Sizing and cancel blocking only. This branch sets no title and no key listener.
            16 -> {
                (fragment as TvSdkListFragment).apply {
                    val bottomSheetDialog = dialog as BottomSheetDialog
                    if (
                        ConsentUiUtils.checkContextNotNull(
                            activity,
                            "OT_SDK_LISTonCreateDialog"
                        )
                    ) {
                        ConsentUiUtils.setupBottomSheet(requireActivity(), bottomSheetDialog)
                    }
                    bottomSheetDialog.apply {
                        setCancelable(false)
                        setCanceledOnTouchOutside(false)
                    }

                }
            }
            17 -> {
                (fragment as TvPurposeFragment).apply {
                    val bottomSheetDialog = dialog as BottomSheetDialog
                    if (
                        ConsentUiUtils.checkContextNotNull(
                            activity,
                            "OT_PConCreateDialog"
                        )
                    ) {
                        ConsentUiUtils.setupBottomSheet(requireActivity(), bottomSheetDialog)
                    }
                    bottomSheetDialog.apply {
                        setCancelable(false)
                        setCanceledOnTouchOutside(false)
                        // The title comes from companion-level textUiProperty, shared across
                        // TvPurposeFragment instances, and may be null.
                        setTitle(TvPurposeFragment.textUiProperty?.filterTitleLabel)
                    }
                }
            }
            // Same shape as code 16: the context-checked sizing plus cancel blocking, and nothing
            // else.
            18 -> {
                (fragment as TvCategoryDetailFragment).apply {
                    val bottomSheetDialog = dialog as BottomSheetDialog
                    if (
                        ConsentUiUtils.checkContextNotNull(
                            activity,
                            "OT_PConCreateDialog"
                        )
                    ) {
                        ConsentUiUtils.setupBottomSheet(requireActivity(), bottomSheetDialog)
                    }

                    bottomSheetDialog.apply {
                        setCancelable(false)
                        setCanceledOnTouchOutside(false)
                    }
                }
            }
            else -> {
                (fragment as FilterController).apply {
                    // This branch handles every code not matched above, so any unexpected code
                    // casts the fragment to FilterController.
                    val bottomSheetDialog = dialog as BottomSheetDialog
                    if (
                        ConsentUiUtils.checkContextNotNull(
                            activity,
                            "OT_VENDOR_LISTonCreateDialog"
                        )
                    ) {
                        ConsentUiUtils.setupBottomSheet(requireActivity(), bottomSheetDialog)
                    }
                    bottomSheetDialog.apply {
                        setCancelable(false)
                        setCanceledOnTouchOutside(false)
                        // The header text is read through the headerProperty chain of
                        // vendorListUiProperty and may be null at any link.
                        val headerText = vendorListUiProperty?.headerProperty?.b?.value
                        // String.format writes a null argument as the text "null". A header
                        // "Vendors" and subtitle "IAB" give "Vendors - IAB", while a missing
                        // header gives "null - IAB".
                        val title = String.format(
                            "%s - %s", headerText, vendorListUiProperty?.subtitle
                        )
                        setTitle(title)
                    }

                }
            }
        }
    }
}
