/*
 * Cleans up when a stories dialog closes. It restores sensor orientation if the carousel locked
 * it, empties the classic unit's parent view and tells the web view manager the full screen
 * closed. It then calls onStoriesClosed on the story state and clears the carousel's dialog, so a
 * new tap can open another. It reaches the carousel through the click listener's DispatchRunnable
 * context, so it works only with a mode-0 StoriesClickListener.
 */
package carousel;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.pm.ActivityInfo;
import android.view.ViewGroup;

import com.taboola.android.TBLClassicUnit;

import app.background.DispatchRunnable;
import messaging.util.MessageUtils;
import manager.ClassicUnitsManager;

public final class StoriesDismissListener implements DialogInterface.OnDismissListener {
    public final StoriesClickListener clickHandler;

    public StoriesDismissListener(StoriesClickListener clickListener) {
        clickHandler = clickListener;
    }

    @Override
    public final void onDismiss(DialogInterface dialog) {
        StoriesClickListener listener = clickHandler;
        DispatchRunnable runnable = (DispatchRunnable) listener.context;
        StoriesCarouselView view = (StoriesCarouselView) runnable.second;
        // Undoes the portrait request made in StoriesClickListener; only an Activity context can
        // change orientation.
        if (view.orientationLock) {
            Context context = view.context;
            if (context != null && context instanceof Activity)
                ((Activity) context).setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR);
        }

        TBLClassicUnit unit = (TBLClassicUnit) listener.unit;
        if (unit != null) {
            // Obtain the parent view group of the classic unit
            ViewGroup parent = (ViewGroup) unit.getParent();
            if (parent != null)
                // If the parent view group is not null, remove all child views from it
                parent.removeAllViews();

            ClassicUnitsManager manager = ((StoriesCarouselView) ((DispatchRunnable) listener.context).second).classicUnitsManager;
            // The manager is notified only when a unit exists; a missing web view manager just
            // logs.
            if (manager.webViewManager == null) {
                MessageUtils.logError("b", "Issue with click | ClassicUnitsWebViewManager is null.");
            } else {
                MessageUtils.logDebug("b", "TBLStoriesUnit | fullScreenDidClosed.");
                manager.webViewManager.fullScreenDidClose();
            }
        }
        StoriesCarouselView carouselView = (StoriesCarouselView) ((DispatchRunnable) listener.context).second;
        carouselView.storyState.onStoriesClosed();
        carouselView = (StoriesCarouselView) ((DispatchRunnable) listener.context).second;
        // Clearing the dialog last re-enables StoriesClickListener, which opens a dialog only
        // while this field is null.
        carouselView.dialog = null;
        carouselView.getClass();
    }
}
