/*
 * Show callback that StoriesClickListener attaches before showing the dialog. It reaches the
 * carousel through that listener's DispatchRunnable context, so the listener must be a mode-0 one.
 */
package carousel;

import android.content.DialogInterface;

import app.background.DispatchRunnable;

public final class StoriesShowListener implements DialogInterface.OnShowListener {
    public final StoriesClickListener clickHandler;

    public StoriesShowListener(StoriesClickListener clickListener) {
        clickHandler = clickListener;
    }

    @Override
    public final void onShow(DialogInterface dialogue) {
        // This cast fails for a mode-1 listener, whose context is a FragmentActivity.
        DispatchRunnable runnable = (DispatchRunnable) clickHandler.context;
        StoriesCarouselView carouselView = (StoriesCarouselView) runnable.second;
        int defaultValue = StoriesCarouselView.DEFAULT_VALUE;
        carouselView.getClass();
    }
}
