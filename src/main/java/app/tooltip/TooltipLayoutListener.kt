/*
 * Global-layout callback whose action and target type depend on kind, so target and kind must
 * match or the cast throws. It starts the tooltip entrance, places an anchored tooltip, or keeps
 * menus, a spinner popup and a dropdown in step with their anchors. Kinds 0, 1 and 4 unregister
 * themselves and run once. Kinds 2, 3 and the default stay registered: on every layout pass they
 * show the popup again while its anchor is visible and dismiss it otherwise.
 */
package app.tooltip

import alignment.TooltipAlignment
import android.animation.ValueAnimator
import android.graphics.Point
import android.graphics.RectF
import android.view.ViewTreeObserver
import menu.NestedMenuPopup
import menu.SingleMenuPopup
import widget.DropdownPopup
import widget.PopupSpinner

class TooltipLayoutListener(
    val target: Any,
    val kind: Int
) : ViewTreeObserver.OnGlobalLayoutListener {

    override fun onGlobalLayout() {
        when (kind) {
            // In the entrance chain, showAnimator grows the close icon from 0 to 1 in 400 ms and
            // its end starts hideAnimator, which grows the reveal circle from 0.9 to 1 in 500 ms
            // and then fades in the title and content.
            0 -> {
                val popup = target as TooltipView
                popup.viewTreeObserver.removeOnGlobalLayoutListener(this)
                if (popup.showAnimator != null) {
                    popup.showAnimator!!.cancel()
                }
                val showAnimator = ValueAnimator.ofFloat(0f, 1f)
                showAnimator.duration = 400
                showAnimator.interpolator = ViewLogger(0)
                showAnimator.addUpdateListener(TooltipUpdateListener(popup, 0))
                showAnimator.addListener(TooltipAnimatorListener(popup, 2))
                popup.showAnimator = showAnimator
                val hideAnimator = ValueAnimator.ofFloat(0.9f, 1f)
                hideAnimator.duration = 500
                hideAnimator.interpolator = ViewLogger(0)
                hideAnimator.addUpdateListener(TooltipUpdateListener(popup, 1))
                hideAnimator.addListener(TooltipAnimatorListener(popup, 3))
                popup.hideAnimator = hideAnimator
                if (popup.showAnimator != null) {
                    popup.showAnimator!!.start()
                }
            }
            // Places the tooltip relative to anchorView in screen coordinates, then starts a 400
            // ms reveal that invalidates the registry view each frame.
            1 -> {
                val popup = target as ActivityRegistry
                popup.viewTreeObserver.removeOnGlobalLayoutListener(this)
                val anchorPos = IntArray(2)
                val anchor = popup.anchorView!!
                anchor.getLocationOnScreen(anchorPos)
                val anchorLeft = anchorPos[0]
                val anchorTop = anchorPos[1].toFloat()
                val anchorRight = (anchor.width + anchorLeft).toFloat()
                val anchorBottom = (anchor.height + anchorPos[1]).toFloat()
                popup.anchorRect = RectF(anchorLeft.toFloat(), anchorTop, anchorRight, anchorBottom)
                if (popup.isLandscape()) {
                    popup.anchorRect?.offset(-popup.statusBarHeight.toFloat(), 0f)
                }
                val marginLeft = popup.paddingLeft
                val marginTop = popup.paddingTop
                val marginRight = popup.width - popup.paddingRight
                val marginBottom = popup.height - popup.paddingBottom
                // boundsRect is the view inset by its padding and shifted by the navigation bar
                // size; below, it serves only the landscape right-edge check.
                val boundaryRect = popup.boundsRect
                boundaryRect.set(marginLeft, marginTop, marginRight, marginBottom)
                if (popup.isLandscape()) {
                    boundaryRect.offset(-popup.navigationBarSize, 0)
                } else {
                    boundaryRect.offset(0, -popup.navigationBarSize)
                }
                // Anchors in the upper half get the tooltip below them, the others above
                val deltaY = popup.anchorRect!!.top + popup.margin
                popup.showBelow = deltaY <= popup.height / 2f
                popup.verticalOffset = if (popup.showBelow) popup.verticalOffset else -popup.verticalOffset
                val tooltip = popup.tooltipView
                // Center example: anchorRect.left 100, tooltip width 200 and anchor width 50 give
                // 100 - 100 + 25 = 25. Otherwise the tooltip's right edge lines up with the
                // anchor's right edge.
                var left = if (popup.alignment == TooltipAlignment.Center) {
                    val strokeLeft = popup.anchorRect!!.left - tooltip.width / 2
                    (strokeLeft + anchor.width / 2).toInt()
                } else {
                    popup.anchorRect!!.right.toInt() - tooltip.width
                }
                if (popup.isLandscape() && left + tooltip.width > boundaryRect.right) {
                    left -= popup.navigationBarSize
                }
                // Clamp into the view: with width 1080 and tooltip width 300, left 900 becomes
                // 780; a tooltip wider than the view ends at 0 after the next check.
                if (left + tooltip.width > popup.width) {
                    left = popup.width - tooltip.width
                }
                if (left < 0) {
                    left = 0
                }
                // Example: height 2000, anchor top 1200 and margin 20 give 1220 > 1000, so the
                // tooltip goes above at 1200 - tooltip height - 20; an anchor at top 300 puts it
                // below at 300 + anchor height + 20.
                val deltaBottom = popup.anchorRect!!.top + popup.margin
                if (deltaBottom > popup.height / 2f) {
                    popup.showBelow = false
                    popup.tooltipY = (popup.anchorRect!!.top - tooltip.height - popup.margin).toInt()
                } else {
                    popup.showBelow = true
                    popup.tooltipY = (popup.anchorRect!!.top + anchor.height + popup.margin).toInt()
                }
                if (popup.tooltipY < 0) {
                    popup.tooltipY = 0
                }
                popup.moveTooltip(Point(left, popup.tooltipY))
                // Cancelling any earlier reveal stops two animators running at once.
                popup.revealAnimator?.cancel()
                val revealAnimator = ValueAnimator.ofFloat(0f, 1f)
                revealAnimator.duration = 400
                revealAnimator.interpolator = ViewLogger(0)
                revealAnimator.addUpdateListener(ValueUpdateListener(popup, 0))
                revealAnimator.addListener(EmptyAnimatorListener())
                popup.revealAnimator = revealAnimator
                revealAnimator.start()
            }
            2 -> {
                val menuPopup = target as NestedMenuPopup
                if (menuPopup.isShowing()) {
                    val entries = menuPopup.entries
                    // Only non-modal menus are tracked, judged by the first entry; an empty entry
                    // list does nothing.
                    if (entries.size > 0 && !entries[0].window.modal) {
                        val anchor = menuPopup.anchorView
                        if (anchor != null && anchor.isShown) {
                            for (entry in entries) {
                                // While the anchor stays visible, show() is called again on each
                                // entry window; a hidden or missing anchor dismisses the whole
                                // menu.
                                entry.window.show()
                            }
                        } else {
                            menuPopup.dismiss()
                        }
                    }
                }
            }
            3 -> {
                val menuPopup = target as SingleMenuPopup
                if (menuPopup.isShowing() && !menuPopup.window.modal) {
                    if (menuPopup.anchorView != null && menuPopup.anchorView!!.isShown) {
                        menuPopup.window.show()
                        return
                    }
                    menuPopup.dismiss()
                }
            }
            4 -> {
                val spinner = target as PopupSpinner
                // Shows the popup only if it is not already showing, then unregisters either way,
                // so this runs once.
                if (!spinner.internalPopup.isShowing()) {
                    val textDirection = spinner.textDirection
                    val textAlignment = spinner.textAlignment
                    spinner.popup.show(textDirection, textAlignment)
                }
                spinner.viewTreeObserver?.removeOnGlobalLayoutListener(this)
            }
            else -> {
                val dropdown = target as DropdownPopup
                val anchor = dropdown.anchor
                // getGlobalVisibleRect fills visibleRect and returns false when no part of the
                // anchor is visible, so a detached or fully clipped anchor dismisses the dropdown.
                if (!anchor.isAttachedToWindow || !anchor.getGlobalVisibleRect(dropdown.visibleRect)) {
                    dropdown.dismiss()
                } else {
                    dropdown.updateContentWidth()
                    dropdown.show()
                }
            }
        }
    }
}
