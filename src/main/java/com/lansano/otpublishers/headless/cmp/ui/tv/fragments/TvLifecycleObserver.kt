/*
 * Places or restores focus when a hosting lifecycle resumes; it acts only on ON_RESUME and ignores
 * every other event. Targets 0 and 1 pick the first visible or non-empty element of a vendor
 * detail screen. They expose that element to accessibility and post an accessibility focus request
 * one second later. Targets 2 to 4 clear the fragment's pendingFocus. They then either drop focus
 * from the three bottom buttons or ask a detail fragment to restore its own focus.
 */
package com.lansano.otpublishers.headless.cmp.ui.tv.fragments

import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import app.view.AccessibilityFocusRunnable
import com.lansano.otpublishers.headless.Internal.CommonUtils

internal class TvLifecycleObserver(
    private val fragment: FilterController,
    private val lifecycleTarget: Int
) : LifecycleEventObserver {
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        when (lifecycleTarget) {
            0 -> { // vendor detail
                if (event == Lifecycle.Event.ON_RESUME) {
                    val detailFragment = fragment.vendorDetailTVFragment
                    // prepareFocus runs before the checks below read card visibility; the Google
                    // branch makes no such call.
                    detailFragment.prepareFocus()
                    // Priority is consentCard, legIntCard, tvPolicyUrl, then tvPolicyLiUrl. For
                    // example, with consentCard hidden and legIntCard visible, legIntCard wins
                    // even when both links have text. If every check fails, nothing is posted.
                    val targetView: View? = when {
                        detailFragment.consentCard.visibility == View.VISIBLE -> detailFragment.consentCard
                        detailFragment.legIntCard.visibility == View.VISIBLE -> detailFragment.legIntCard
                        !CommonUtils.isEmpty(detailFragment.tvPolicyUrl.text.toString()) -> detailFragment.tvPolicyUrl
                        !CommonUtils.isEmpty(detailFragment.tvPolicyLiUrl.text.toString()) -> detailFragment.tvPolicyLiUrl
                        else -> null
                    }
                    targetView?.let {
                        it.importantForAccessibility = View.IMPORTANT_FOR_ACCESSIBILITY_YES
                        // postDelayed takes milliseconds, so the focus request fires about one
                        // second after resume.
                        it.postDelayed(AccessibilityFocusRunnable(it, 3), 1000)
                    }
                }
            }
            1 -> { // google detail
                if (event == Lifecycle.Event.ON_RESUME) {
                    val googleDetailFragment = fragment.googleVendorDetailTVFragment
                    // Only two candidates here: the consent card if visible, otherwise the policy
                    // link if it has text.
                    val targetView: View? = when {
                        googleDetailFragment.consentCard.visibility == View.VISIBLE -> googleDetailFragment.consentCard
                        !CommonUtils.isEmpty(googleDetailFragment.tvPolicyUrl.text.toString()) -> googleDetailFragment.tvPolicyUrl
                        else -> null
                    }
                    targetView?.let {
                        it.importantForAccessibility = View.IMPORTANT_FOR_ACCESSIBILITY_YES
                        it.postDelayed(AccessibilityFocusRunnable(it, 4), 1000)
                    }
                }
            }
            2 -> { // bottom buttons section
                if (event == Lifecycle.Event.ON_RESUME) {
                    // Each of targets 2 to 4 clears pendingFocus before it changes any focus.
                    fragment.pendingFocus = null
                    fragment.btnVlReject.clearFocus()
                    fragment.btnVlAccept.clearFocus()
                    fragment.btnVlConfirm.clearFocus()
                }
            }
            3 -> { // vendor detail focus
                if (event == Lifecycle.Event.ON_RESUME) {
                    fragment.pendingFocus = null
                    fragment.vendorDetailTVFragment.restoreFocus()
                }
            }
            else -> { // google vendor detail focus
                // The else branch serves target 4 and any unlisted value.
                if (event == Lifecycle.Event.ON_RESUME) {
                    fragment.pendingFocus = null
                    fragment.googleVendorDetailTVFragment.restoreFocus()
                }
            }
        }
    }
}
