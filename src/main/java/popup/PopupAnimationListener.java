/*
 * Drives a popup from a ValueAnimator, with mode choosing what each frame changes. Modes 0, 2, 3
 * and 4 take an Integer as the horizontal position and keep the vertical position at the popup's
 * yOffset plus yMargin, moving the popup only while PopupUtils.isPopupAttached holds. Mode 1 and
 * every other mode take a Float and set it as the content view's alpha.
 */
package popup;

import presenter.HtmlPresenter;

import android.animation.ValueAnimator;

public final class PopupAnimationListener implements ValueAnimator.AnimatorUpdateListener {
    /**
     * Fixed at construction, and it also fixes the animator's value type: modes 0 and 2 to 4 cast
     * to Integer and the rest to Float, so a mismatched animator throws ClassCastException on its
     * first frame.
     */
    public final int mode;
    public final HtmlPresenter popup;

    public PopupAnimationListener(HtmlPresenter htmlPresenter, int i) {
        this.mode = i;
        this.popup = htmlPresenter;
    }

    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        switch (this.mode) {
            case 0: {
                // Only mode 0 negates the value, so an animated value of 40 becomes x = -40.
                int x = -((Integer) valueAnimator.getAnimatedValue()).intValue();
                HtmlPresenter popupWindow = this.popup;
                int y = popupWindow.yOffset + popupWindow.yMargin;
                // Frames that arrive after the popup is dismissed or its view is detached are
                // dropped rather than applied.
                if (PopupUtils.isPopupAttached(popupWindow)) {
                    popupWindow.update(x, y, -1, -1);
                    return;
                }
                return;
            }
            case 1: {
                float floatValue = ((Float) valueAnimator.getAnimatedValue()).floatValue();
                this.popup.getContentView().setAlpha(floatValue);
                return;
            }
            case 2: {
                // Runs the same steps as mode 0 without the negation, so a value of 40 gives x =
                // 40.
                int x = ((Integer) valueAnimator.getAnimatedValue()).intValue();
                HtmlPresenter popupWindow = this.popup;
                int y = popupWindow.yOffset + popupWindow.yMargin;
                if (PopupUtils.isPopupAttached(popupWindow)) {
                    popupWindow.update(x, y, -1, -1);
                    return;
                }
                return;
            }
            case 3: {
                int x = ((Integer) valueAnimator.getAnimatedValue()).intValue();
                HtmlPresenter popupWindow = this.popup;
                int y = popupWindow.yMargin + popupWindow.yOffset;
                if (PopupUtils.isPopupAttached(popupWindow)) {
                    popupWindow.update(x, y, -1, -1);
                    return;
                }
                return;
            }
            case 4: {
                int x = ((Integer) valueAnimator.getAnimatedValue()).intValue();
                HtmlPresenter popupWindow = this.popup;
                int y = popupWindow.yMargin + popupWindow.yOffset;
                if (PopupUtils.isPopupAttached(popupWindow)) {
                    popupWindow.update(x, y, -1, -1);
                    return;
                }
                return;
            }
            default: {
                float floatValue = ((Float) valueAnimator.getAnimatedValue()).floatValue();
                this.popup.getContentView().setAlpha(floatValue);
                return;
            }
        }
    }
}
