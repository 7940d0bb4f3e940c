/*
 * Routes clicks on the consent banner's controls to the banner fragment. Each listener carries an
 * action code, and onClick switches on it to save consent, open the preference or vendor screens,
 * close the banner, or run reject-all. Reject-all first loads global opt-out data. Without linked
 * categories it falls back to the fragment's plain reject-all; otherwise it picks an OptOutState
 * from the saved DSAR response, the global opt-out UI flag and the purpose IDs. That state decides
 * whether to show the global opt-out dialog, apply the rejection to the purposes directly, or fall
 * back to plain reject-all.
 */
package com.lansano.otpublishers.headless.cmp.ui.mobile.fragments

import android.view.View
import androidx.core.view.isVisible
import com.lansano.otpublishers.headless.cmp.globaloptout.GlobalOptOutHelper
import com.lansano.otpublishers.headless.cmp.globaloptout.OptOutState
import com.lansano.otpublishers.headless.cmp.ui.datamodels.BannerData
import events.ConsentLogEvent
import navigation.showGlobalOptOutFragment
import app.consent.GlobalOptOutUtils.Companion.getSavedDsarApiResponse
import app.consent.GlobalOptOutUtils.Companion.getShouldShowGlobalOptOutUi
import app.consent.GlobalOptOutUtils.Companion.hasCategoryChangedFromOnToOff
import app.consent.GlobalOptOutUtils.Companion.containsAnyPurposeId
import app.consent.GlobalOptOutUtils.Companion.applyInteractionToPurposes
import app.consent.GlobalOptOutUtils.Companion.hasProcessedPurposeId

/**
 * Keeps only the target fragment and a fixed action code, so a given listener always takes the
 * same branch. Codes outside 1 to 7 fall through to continue-without-accepting.
 */
internal class BannerClickListener(
    private val bannerFragment: BannerFragment,
    private val action: Int
) : View.OnClickListener {
    override fun onClick(view: View) {
        // action selects the banner control this listener is attached to
        when (action) {
            // Allow all saves consent under the Allow All label. It then logs event 3 and event 17
            // tagged with the same label, and closes the banner.
            1 -> {
                bannerFragment.apply {
                    viewModel.saveConsent("Banner - Allow All")
                    otHelper.sendEvent(
                        ConsentLogEvent(3, 1), eventListener
                    )
                    otHelper.sendEvent(
                        ConsentLogEvent(17, 1).apply {
                            consentType = "Banner - Allow All"
                        }, eventListener
                    )
                    dismiss()
                }
            }

            // Codes 2 and 3 both open the preference center.
            2, 3 -> {
                bannerFragment.apply {
                    showPCFragment()
                }
            }

            // Code 4 opens the vendor list.
            4 -> {
                bannerFragment.renderVendorListFragment()
            }

            // Code 5 is reject-all, gated by the global opt-out data.
            5 -> {
                bannerFragment.apply {
                    // A missing response, or one with no linked categories, takes the standard
                    // reject-all and ends the click.
                    val globalVendorsResponse = GlobalOptOutHelper.loadOptOutData(context)
                    if (globalVendorsResponse == null || globalVendorsResponse.linkedCategories.isEmpty()) {
                        onRejectAllClicked()
                        return
                    }
                    val purposeIds = globalVendorsResponse.linkedCategories.map { it.id }
                    // Without a context nothing further happens. This local shadows the fragment
                    // property with a non-null value for the utility calls below.
                    val context = context ?: return
                    val savedDsarApiResponse = getSavedDsarApiResponse(context)

                    val hasCategoryChangedToOff = hasCategoryChangedFromOnToOff(context, purposeIds)

                    val currentGlobalOptOutState = getShouldShowGlobalOptOutUi(context)

                    // The first branch gives FOURTH only when the global opt-out UI flag is on and
                    // either no DSAR response is saved or a linked category went from on to off.
                    // With the flag off, that negated condition is always false. Example: flag on,
                    // response saved, no change, so evaluation moves to the purpose checks in
                    // order. An already processed purpose gives FIRST, any matching purpose gives
                    // SECOND, and flag off gives THIRD. With the flag on and no match, the else
                    // gives FOURTH again.
                    val optOutState = when {
                        !((savedDsarApiResponse != null || !currentGlobalOptOutState) &&
                                (!hasCategoryChangedToOff || !currentGlobalOptOutState)) ->{
                            OptOutState.FOURTH
                        }

                        hasProcessedPurposeId(purposeIds) ->{

                            OptOutState.FIRST
                        }

                        containsAnyPurposeId(purposeIds) -> {
                            OptOutState.SECOND
                        }

                        !currentGlobalOptOutState ->{

                            OptOutState.THIRD
                        }

                        else -> OptOutState.FOURTH
                    }

                        // FOURTH shows the global opt-out dialog, styled like the banner.
                        // Submitting sends the DSAR request for this response, while cancel and
                        // close both take the standard reject-all path.
                        if (optOutState == OptOutState.FOURTH) {
                            // The title text and style follow whichever title view is visible, checked in
                            // this order. With no visible title, or no banner UI property, it is
                            // null.
                            val titleProperty = viewModel.state.value?.otBannerUIProperty?.let {
                                when {
                                    binding.content.bannerTitle.isVisible -> it.titleProperty
                                    binding.content.bannerIABTitle.isVisible -> it.iabTitleProperty
                                    binding.content.smallBannerTitle.isVisible -> it.titleProperty
                                    else -> null
                                }
                            }

                            // The description text and style follow the visible notice text first, then
                            // the IAB description.
                            val descriptionProperty = viewModel.state.value?.otBannerUIProperty?.let {
                                when {
                                    binding.content.alertNoticeText.isVisible -> it.alertNoticeProperty
                                    binding.content.bannerIABDesc.isVisible -> it.iabDescProperty
                                    else -> null
                                }
                            }
                            parentFragmentManager.showGlobalOptOutFragment(
                                GlobalOptOutHelper.buildProperties(
                                    globalVendorsResponse
                                ).copy(
                                    titleText = titleProperty?.text ?: "",
                                    descriptionText = descriptionProperty?.text ?: "",
                                    submitButtonBgColor = run {
                                        // The submit background copies the first banner button
                                        // that would be shown. It checks accept first, which also
                                        // needs non-empty allow text, then reject-all, then cookie
                                        // settings. Any other state, or a state that is not
                                        // BannerData, leaves the color null.
                                        when (val currentState = viewModel.state.value) {
                                            is BannerData -> {
                                                when {
                                                    currentState.showBannerAcceptButton && !currentState.alertAllowCookiesText.isNullOrEmpty() -> viewModel.getPrimaryButtonBackgroundColor()
                                                    currentState.bannerShowRejectAllButton -> viewModel.getAccentBackgroundColor()
                                                    currentState.showBannerCookieSetting -> viewModel.getSecondaryButtonBackgroundColor()
                                                    else -> null
                                                }
                                            }

                                            else -> {
                                                null
                                            }
                                        }
                                    },
                                    submitButtonTextColor = run {
                                        // The text color uses the same precedence, so it pairs
                                        // with the chosen background.
                                        when (val currentState = viewModel.state.value) {
                                            is BannerData -> {
                                                when {
                                                    currentState.showBannerAcceptButton && !currentState.alertAllowCookiesText.isNullOrEmpty() -> viewModel.getPrimaryButtonTextColor()
                                                    currentState.bannerShowRejectAllButton -> viewModel.getAccentTextColor()
                                                    currentState.showBannerCookieSetting -> viewModel.getSecondaryButtonTextColor()
                                                    else -> null
                                                }
                                            }

                                            else -> {
                                                null
                                            }
                                        }
                                    },
                                    titleTextProperty = titleProperty,
                                    descriptionTextProperty = descriptionProperty,
                                    otConfiguration = otConfiguration,
                                    onSubmit = { makeDsarApiCall(globalVendorsResponse) },
                                    onCancel = ::onRejectAllClicked,
                                    onClose = ::onRejectAllClicked
                                )
                            )
                        } else if (optOutState == OptOutState.FIRST) {
                            // FIRST, like THIRD below, only runs the standard reject-all.
                            onRejectAllClicked()
                        } else if (optOutState == OptOutState.SECOND) {
                            // SECOND records the rejection here. The current consent state is
                            // saved first (skipped when the SDK is null), then the Reject All
                            // interaction is applied to a new list of the linked purpose IDs.
                            viewModel.sdk?.saveCurrentConsentState()

                            applyInteractionToPurposes(
                                context = context,
                                purposeIds = ArrayList(purposeIds),
                                interactionType = "Banner - Reject All"
                            )

                            // Logs event 4 and event 17 labelled Reject All, matching the Allow
                            // All branch, before closing the banner.
                            otHelper.sendEvent(
                                ConsentLogEvent(4, 1), eventListener
                            )
                            otHelper.sendEvent(
                                ConsentLogEvent(17, 1).apply {
                                    consentType = "Banner - Reject All"
                                }, eventListener
                            )

                            dismiss()
                        } else if (optOutState == OptOutState.THIRD) {
                            onRejectAllClicked()
                        }
                }
            }

            // Codes 6 and 7 record a close, passing true in the same way as the fallback branch
            // below.
            6, 7 -> {
                bannerFragment.onConsentClicked("Banner - Close", true)
            }

            else -> {
                bannerFragment.onConsentClicked("Banner - Continue Without Accepting", true)
            }
        }
    }
}
