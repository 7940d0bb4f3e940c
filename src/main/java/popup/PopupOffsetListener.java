/*
 * Animates a popup's vertical position from an Integer ValueAnimator. Each frame negates the
 * animated value when anchorParams.placement is 3, adds it to the popup's yOffset plus yMargin,
 * and passes 0 as x. Every mode runs these same steps. The move is applied only while
 * PopupUtils.isPopupAttached holds, and the placement-3 flip matches the one in
 * PopupUtils.updatePopupPosition.
 */
package popup;

import popupconfig.PopupParams;
import presenter.HtmlPresenter;

import android.animation.ValueAnimator;

public final class PopupOffsetListener implements ValueAnimator.AnimatorUpdateListener {
    /**
     * Placement is read on every frame rather than once at construction.
     */
    public final PopupParams anchorParams;
    public final int mode;
    public final HtmlPresenter popup;

    public PopupOffsetListener(PopupParams anchorParams, HtmlPresenter popup, int i) {
        this.mode = i;
        this.anchorParams = anchorParams;
        this.popup = popup;
    }

    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        switch (this.mode) {
            case 0: {
                int animatedValue = ((Integer) valueAnimator.getAnimatedValue()).intValue();
                int offset;
                // For example, a value of 30 with yOffset 100 and yMargin 8 gives y = 78 for
                // placement 3 and y = 138 otherwise.
                if (this.anchorParams.placement == 3) {
                    offset = -animatedValue;
                } else {
                    offset = animatedValue;
                }
                HtmlPresenter popupWindow = this.popup;
                int y = offset + popupWindow.yOffset + popupWindow.yMargin;
                if (PopupUtils.isPopupAttached(popupWindow)) {
                    // x is passed as 0 on every frame, whatever the popup's earlier horizontal
                    // position was.
                    popupWindow.update(0, y, -1, -1);
                    return;
                }
                return;
            }
            case 1: {
                int animatedValue = ((Integer) valueAnimator.getAnimatedValue()).intValue();
                int offset;
                if (this.anchorParams.placement == 3) {
                    offset = -animatedValue;
                } else {
                    offset = animatedValue;
                }
                HtmlPresenter popupWindow = this.popup;
                int y = offset + popupWindow.yOffset + popupWindow.yMargin;
                if (PopupUtils.isPopupAttached(popupWindow)) {
                    popupWindow.update(0, y, -1, -1);
                    return;
                }
                return;
            }
            case 2: {
                int animatedValue = ((Integer) valueAnimator.getAnimatedValue()).intValue();
                int offset;
                if (this.anchorParams.placement == 3) {
                    offset = -animatedValue;
                } else {
                    offset = animatedValue;
                }
                HtmlPresenter popupWindow = this.popup;
                int y = offset + popupWindow.yOffset + popupWindow.yMargin;
                if (PopupUtils.isPopupAttached(popupWindow)) {
                    popupWindow.update(0, y, -1, -1);
                    return;
                }
                return;
            }
            default: {
                // An animated value that is not an Integer throws ClassCastException here, as it
                // does in every branch.
                int animatedValue = ((Integer) valueAnimator.getAnimatedValue()).intValue();
                int offset;
                if (this.anchorParams.placement == 3) {
                    offset = -animatedValue;
                } else {
                    offset = animatedValue;
                }
                HtmlPresenter popupWindow = this.popup;
                int y = offset + popupWindow.yOffset + popupWindow.yMargin;
                if (PopupUtils.isPopupAttached(popupWindow)) {
                    popupWindow.update(0, y, -1, -1);
                    return;
                }
                return;
            }
        }
    }
}
