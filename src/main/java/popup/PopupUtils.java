/*
 * Provides screen measurements, inset heights, a deferred window hook and a position update for
 * popups, all tied to AppComponents.instance.currentActivity. The inset readers return 0 whenever
 * there is no activity, window or root insets. updatePopupPosition and both animation listeners
 * move a popup only after isPopupAttached confirms that it is showing and attached.
 */
package popup;

import popupconfig.PopupParams;
import direction.PopupSide;
import callbacks.ResultCallback;
import U1.B0_2;
import presenter.HtmlPresenter;
import components.AppComponents;

import android.app.Activity;
import android.content.res.Resources;
import android.os.Build;
import android.view.View;
import android.view.Window;
import android.view.WindowInsets;

import com.lansano.otpublishers.headless.cmp.globaloptout.m_2;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

public abstract class PopupUtils {
    /**
     * Both sizes are read once from the system display metrics when the class loads, so later
     * rotation or resizing is not reflected.
     */
    public static final int screenWidth = Resources.getSystem().getDisplayMetrics().widthPixels;
    public static final int screenHeight = Resources.getSystem().getDisplayMetrics().heightPixels;

    public static int getStatusBarHeight() {
        Activity activity = AppComponents.instance.currentActivity;
        if (activity == null || activity.getWindow() == null) {
            return 0;
        }
        // getRootWindowInsets returns null until the decor view is attached, which leads to 0
        // here.
        WindowInsets rootWindowInsets = activity.getWindow().getDecorView().getRootWindowInsets();
        if (rootWindowInsets == null) {
            return 0;
        }
        return B0_2.h(null, rootWindowInsets).a.g(1).b_2;
    }

    public static int getBottomInset(PopupParams popupParams) {
        Activity activity = AppComponents.instance.currentActivity;
        if (activity == null || activity.getWindow() == null) {
            return 0;
        }
        WindowInsets rootWindowInsets = activity.getWindow().getDecorView().getRootWindowInsets();
        if (rootWindowInsets == null) {
            return 0;
        }
        int i = B0_2.h(null, rootWindowInsets).a.g(2).d;
        int sdkInt = Build.VERSION.SDK_INT;
        // Boolean.TRUE.equals treats a null edgeToEdge as false. The inset is dropped only on SDK
        // 35 or above with edgeToEdge true; SDK 34, for example, returns it regardless.
        if (sdkInt <= 34 || popupParams == null || !Boolean.TRUE.equals(popupParams.edgeToEdge)) {
            return i;
        }
        return 0;
    }

    public static void postWindowAction(ResultCallback resultCallback) {
        Activity activity = AppComponents.instance.currentActivity;
        if (activity != null) {
            Window window = activity.getWindow();
            if (window != null) {
                // When there is a window, the callback's work is queued on the decor view. Without
                // an activity or window, the callback gets null at once on the calling thread, so
                // callers must handle both cases.
                window.getDecorView().post(new m_2(13, window, resultCallback));
            } else {
                resultCallback.accept((Object) null);
            }
        } else {
            resultCallback.accept((Object) null);
        }
    }

    public static void updatePopupPosition(HtmlPresenter htmlPresenter, int i, int i2, PopupParams popupParams) {
        boolean movesVertically;
        boolean movesHorizontally;
        // Applies the same placement-3 flip as PopupOffsetListener, before the axis filter below.
        if (popupParams.placement == 3) {
            i2 = -i2;
        }
        HashSet directions = popupParams.directions;
        Set sides = directions == null ? Collections.EMPTY_SET : Collections.unmodifiableSet(directions);
        // Null or empty directions means no update happens at all.
        if (!sides.isEmpty()) {
            if (sides.contains(PopupSide.UP) || sides.contains(PopupSide.DOWN)) {
                movesVertically = true;
            } else {
                movesVertically = false;
            }
            if (sides.contains(PopupSide.LEFT) || sides.contains(PopupSide.RIGHT)) {
                movesHorizontally = true;
            } else {
                movesHorizontally = false;
            }
            if (!movesHorizontally) {
                i = 0;
            }
            if (!movesVertically) {
                i2 = 0;
            }
            int i3 = htmlPresenter.yOffset;
            int i4 = htmlPresenter.yMargin;
            // For example, directions {UP}, i 20, i2 15, placement 3, yOffset 100 and yMargin 8
            // give x 0 and y 93.
            int i5 = i3 + i4 + i2;
            if (isPopupAttached(htmlPresenter)) {
                htmlPresenter.update(i, i5, -1, -1, true);
            }
        }
    }

    public static boolean isPopupAttached(HtmlPresenter htmlPresenter) {
        View contentView = htmlPresenter.getContentView();
        return htmlPresenter.isShowing() && contentView != null && contentView.isAttachedToWindow();
    }
}
