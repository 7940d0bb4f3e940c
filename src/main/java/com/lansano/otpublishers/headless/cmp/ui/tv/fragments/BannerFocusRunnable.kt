/*
 * Does deferred focus and layout work for OTBannerTVFragment, and reads measuredHeight, so it only
 * gives useful results after the banner views have been laid out. With type 0 it measures the
 * banner text and decides whether the scroll container must take focus. It then rewires D-pad
 * focus between the close controls, the QR code layout, the scroll view and the buttons listed by
 * TvButtonManager. The paths depend on whether a screen reader is on, whether the description
 * holds a link and whether the buttons sit in a bottom row. It writes shouldRequestFocus and
 * focusHandled back into the fragment, and any other type just focuses and announces the
 * fragment's first visible view.
 */
package com.lansano.otpublishers.headless.cmp.ui.tv.fragments

import android.util.Log
import android.view.View
import android.view.accessibility.AccessibilityEvent
import androidx.core.view.isVisible
import com.lansano.otpublishers.headless.cmp.ui.tv.fragments.setNextFocusLeft
import com.lansano.otpublishers.headless.cmp.ui.tv.fragments.setNextFocusRight
import com.lansano.otpublishers.headless.Internal.Log.OTLogger
import com.lansano.otpublishers.headless.R
import com.lansano.otpublishers.headless.cmp.ui.tv.TvButtonManager
import com.lansano.otpublishers.headless.cmp.ui.uiproperty.ButtonProperty
import app.support.ConsentUiUtils

class BannerFocusRunnable(val fragment: OTBannerTVFragment, val type: Int) : Runnable {
    override fun run() {
        when (type) {
            0 -> {
                // Decides whether the banner text needs scrolling and wires D-pad focus between the banner views.
                val fontScaleAdaptation = fragment.resources.configuration.fontScale

                // A view that has not been measured yet adds 0 to the sum.
                val heightList = listOfNotNull(
                    fragment.tvBannerDesc.measuredHeight,
                    fragment.tvBannerTitle.measuredHeight,
                    fragment.iabDesc.measuredHeight,
                    fragment.iabTitle.measuredHeight,
                    fragment.bannerDescriptionTextAfterDesc.measuredHeight,
                    fragment.bannerDescriptionTextAfterDPD.measuredHeight,
                    fragment.bannerDescriptionTextAfterTitle.measuredHeight
                )

                // The sum is scaled by the user's font scale. For example, heights of 120, 60 and
                // 90 plus four zeros give 270, and a fontScale of 1.3 turns that into 351.
                val totalHeight =
                    heightList.fold(0.0) { acc, height -> acc + height } * fontScaleAdaptation

                // Content taller than the scroll viewport needs focus in order to scroll.
                // Continuing the example, a 320-pixel viewport gives 351 > 320, so
                // shouldRequestFocus becomes true.
                fragment.shouldRequestFocus = totalHeight > fragment.nestedScrollView.height

                val hostActivity = fragment.hostActivity

                // All focus wiring inside this block is skipped when the fragment has no host
                // activity, but the focusability step after it still runs.
                hostActivity?.let {

                    // A description containing an HTML href holds a link that the D-pad must be
                    // able to reach inside the scroll view.
                    val isDescriptionLinkPresent =
                        fragment.uiProperties?.descriptionProperty?.text?.contains("href") == true
                    val isScreenReaderEnabled = (fragment.accessibilityHelper != null &&
                            ConsentUiUtils.getEnabledAccessibilityManager(hostActivity) != null)

                    // The scroll view has to be in the focus path if the content overflows, a link
                    // is present or a screen reader is on.
                    val isScrollRequired =
                        fragment.shouldRequestFocus || (isDescriptionLinkPresent || isScreenReaderEnabled)

                    // This bare !! throws when accessibilityHelper is null, so this point requires
                    // it to be set.
                    fragment.accessibilityHelper!!
                    // Without a screen reader, pressing left from a close control enters the
                    // scroll view only when there is something there to reach. Otherwise the next
                    // block makes left stay put, so exactly one of the two blocks applies.
                    if (ConsentUiUtils.getEnabledAccessibilityManager(hostActivity) == null && (fragment.shouldRequestFocus || isDescriptionLinkPresent)) {
                        fragment.btnCloseText.setNextFocusLeft(R.id.nestedScrollView)
                        fragment.bannerClose.setNextFocusLeft(R.id.nestedScrollView)
                    }

                    fragment.accessibilityHelper!!
                    if (ConsentUiUtils.getEnabledAccessibilityManager(hostActivity) == null
                        && !fragment.shouldRequestFocus && !isDescriptionLinkPresent
                    ) {
                        fragment.btnCloseText.setNextFocusLeft(fragment.btnCloseText.id)
                        fragment.bannerClose.setNextFocusLeft(fragment.bannerClose.id)
                    }


                    // With a screen reader on, left from the close controls goes to a fixed view
                    // id, and up points back at the control itself so focus cannot leave upward.
                    if (isScreenReaderEnabled) {
                        fragment.btnCloseText.setNextFocusLeft(2131362024)
                        fragment.bannerClose.setNextFocusLeft(2131362024)
                        fragment.btnCloseText.nextFocusUpId = fragment.btnCloseText.id
                        fragment.bannerClose.nextFocusUpId = fragment.bannerClose.id
                    }

                    if (isScreenReaderEnabled && fragment.isQrCodeVisible()) {
                        if (isScrollRequired) {
                            fragment.qrCodeLyt.setNextFocusLeft(R.id.nestedScrollView)
                        }
                        fragment.qrCodeLyt.setNextFocusRight(fragment.qrCodeLyt.id)
                    }

                    if (isScrollRequired && isScreenReaderEnabled) {
                        fragment.tvBannerTitle.nextFocusForwardId = R.id.nestedScrollView
                        fragment.tvBannerTitle.nextFocusDownId = R.id.nestedScrollView
                    }

                    // In the bottom layout the buttons form a row, so up leaves the row while down
                    // and forward stay on the current button.
                    if (fragment.isBottomButtonLayout) {

                        val buttonList = TvButtonManager.buttons.map { item -> item.button }

                        var isFirstFocusSet = false
                        buttonList.forEach { button ->

                            val isCloseVisible = fragment.btnCloseText.isVisible || fragment.bannerClose.isVisible

                            if (button.isVisible) {
                                // Up stays on the button only when there is neither scroll content
                                // nor a visible close control to move to.
                                button.nextFocusUpId =
                                    if (!isScrollRequired && !isCloseVisible) {
                                        button.id
                                    } else {
                                        R.id.nestedScrollView
                                    }
                                button.nextFocusDownId = button.id
                                button.nextFocusForwardId = button.id

                                // Only the first visible button gets a self-pointing left target,
                                // which closes the row's left end. lastVisibleButton then closes
                                // the right end the same way.
                                if (!isFirstFocusSet) {
                                    button.setNextFocusLeft(button.id)
                                    isFirstFocusSet = true
                                }
                            }
                        }


                        val lastVisibleButton = buttonList.lastOrNull { it.isVisible }
                        lastVisibleButton?.setNextFocusRight(lastVisibleButton.id)

                        // Only the first true branch runs. For example, when scrolling is required
                        // and no QR code is shown, the first branch runs even without a screen
                        // reader.
                        when {
                            isScrollRequired && !fragment.isQrCodeVisible() -> {
                                fragment.closeIconText.nextFocusDownId = R.id.nestedScrollView
                                fragment.btnCloseText.nextFocusDownId = R.id.nestedScrollView
                                fragment.bannerClose.nextFocusDownId = R.id.nestedScrollView
                                fragment.btnCloseText.nextFocusForwardId = R.id.nestedScrollView
                                fragment.bannerClose.nextFocusForwardId = R.id.nestedScrollView
                                fragment.closeIconText.nextFocusForwardId = R.id.nestedScrollView
                            }

                            run {
                                fragment.accessibilityHelper!!
                                ConsentUiUtils.getEnabledAccessibilityManager(hostActivity) == null
                            } -> {
                                // Without a screen reader, down from a close control goes to the
                                // scroll view when scrolling is needed and to a fixed id
                                // otherwise. Forward always goes to that fixed id.
                                fragment.btnCloseText.nextFocusDownId =
                                    if (isScrollRequired) R.id.nestedScrollView else 2131362017
                                fragment.bannerClose.nextFocusDownId =
                                    if (isScrollRequired) R.id.nestedScrollView else 2131362017
                                fragment.btnCloseText.nextFocusForwardId = 2131362017
                                fragment.bannerClose.nextFocusForwardId = 2131362017
                            }

                            (isScreenReaderEnabled && !fragment.isQrCodeVisible()) -> {
                                fragment.closeIconText.nextFocusDownId = 2131362017
                                fragment.btnCloseText.nextFocusDownId = 2131362017
                                fragment.bannerClose.nextFocusDownId = 2131362017
                                fragment.btnCloseText.nextFocusForwardId = 2131362017
                                fragment.bannerClose.nextFocusForwardId = 2131362017
                                fragment.closeIconText.nextFocusForwardId = 2131362017
                            }
                        }

                        if (isScreenReaderEnabled && fragment.isQrCodeVisible()) fragment.qrCodeLyt.nextFocusDownId =
                            2131362017

                    } else {

                        // In the side layout the buttons form a column, so left goes into the
                        // scroll view when needed and right stays on the button.
                        val buttonList = TvButtonManager.buttons.map { item -> item.button }

                        // previousButton ends as the last visible button, or as the first button
                        // when none is visible. It is null only for an empty list, and then the
                        // loop and the block below do nothing.
                        var previousButton = buttonList.firstOrNull()

                        buttonList.forEachIndexed { index, button ->
                            val isFirstButton = index == 0
                            previousButton!!
                            if (button.isVisible) {
                                if (isScrollRequired)
                                    button.setNextFocusLeft(R.id.nestedScrollView)
                                else
                                    button.setNextFocusLeft(button.id)
                                button.setNextFocusRight(button.id)

                                // The top button's up target is whichever close control is
                                // visible, with the text close button preferred.
                                if (isFirstButton && fragment.isCloseButtonVisible()) {
                                    button.nextFocusUpId =
                                        if (fragment.btnCloseText.isVisible) fragment.btnCloseText.id else fragment.bannerClose.id
                                }

                                previousButton = button
                            }

                        }

                        // The last button ends the column, so down and forward stay on it. The
                        // exception is when a screen reader is on and the QR code is shown: then
                        // down moves to the QR layout, which keeps focus on itself.
                        previousButton?.let { lastButton ->

                            if (fragment.isQrCodeVisible()) {
                                fragment.accessibilityHelper!!
                                if (ConsentUiUtils.getEnabledAccessibilityManager(hostActivity) != null) {
                                    lastButton.nextFocusDownId = fragment.qrCodeLyt.id
                                    fragment.qrCodeLyt.nextFocusDownId = fragment.qrCodeLyt.id
                                } else {
                                    lastButton.nextFocusForwardId = lastButton.id
                                    lastButton.nextFocusDownId = lastButton.id
                                }
                            } else {
                                lastButton.nextFocusForwardId = lastButton.id
                                lastButton.nextFocusDownId = lastButton.id
                            }


                        }
                    }
                }


                // Focus counts as handled when the close button or its recommendation button is
                // visible, or when that button's showAsLink converts to true. A missing property
                // yields false.
                val isTitleLinkPresent =
                    fragment.uiProperties?.closeButtonProperty?.visibility == View.VISIBLE
                            || (fragment.uiProperties?.closeButtonProperty?.recommendationListener as ButtonProperty?)?.visibility == View.VISIBLE
                            || fragment.uiProperties?.closeButtonProperty?.let { it.recommendationListener as ButtonProperty? }?.showAsLink.toBoolean()

                fragment.focusHandled = isTitleLinkPresent



                // These values are recomputed because the earlier ones exist only inside the
                // hostActivity block. This screen reader check also requires a host activity.
                val isDescriptionLinkPresent =
                    fragment.uiProperties?.descriptionProperty?.text?.contains("href") == true
                val isScreenReaderEnabled = hostActivity != null && fragment.accessibilityHelper != null &&
                        ConsentUiUtils.getEnabledAccessibilityManager(hostActivity) != null

                // When there is nothing to scroll or reach, the scroll view leaves the focus order
                // so D-pad focus lands on the buttons. If focusHandled alone is true, neither
                // branch runs and focusability stays unchanged.
                if (!fragment.focusHandled && !fragment.shouldRequestFocus && !isDescriptionLinkPresent) {
                    OTLogger.log(
                        Log.DEBUG,
                        "OTTVBanner",
                        "Banner content is not scrollable, setting focus to button layout ${fragment.focusHandled}"
                    )
                    fragment.nestedScrollView.isFocusable = false
                    fragment.nestedScrollView.isFocusableInTouchMode = false
                } else if (fragment.shouldRequestFocus || (isDescriptionLinkPresent || isScreenReaderEnabled)) {
                    fragment.nestedScrollView.isFocusable = true
                    fragment.nestedScrollView.isFocusableInTouchMode = true



                    // Each focusable view reports its focus changes to the fragment, which acts as
                    // the listener. Null entries are skipped.
                    fragment.focusableViews.forEach { view ->
                        view?.isFocusable = true
                        view?.isFocusableInTouchMode = true
                        view?.onFocusChangeListener = fragment
                    }

                }
            }

            1 -> {
                // This returns from run when there is no visible view, so nothing is focused or
                // announced.
                val view = fragment.firstVisibleView ?: return
                view.requestFocus()
                // The explicit TYPE_VIEW_FOCUSED event makes a screen reader announce the view
                // that just received focus.
                view.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED)
            }

            else -> {
                // This is the same as type 1, so every type other than 0 focuses and announces the
                // first visible view.
                val view = fragment.firstVisibleView ?: return
                view.requestFocus()
                view.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED)
            }

        }
    }
}
