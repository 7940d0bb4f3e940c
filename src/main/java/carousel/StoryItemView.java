/*
 * One carousel tile with an icon, a title and an overlay container. setData writes the item's
 * title in sentence case into the presenter's item view. It then places a new RingOverlayView,
 * with a transparent background paint, an empty path and a ring paint, over that view's overlay
 * container. Finally it posts a mode-6 DispatchRunnable built from the presenter and the item to
 * the main looper. presenter must be set before setData is called.
 */
package carousel;

import android.content.Context;
import android.graphics.Paint;
import android.graphics.Path;
import android.os.Handler;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.background.DispatchRunnable;
import image.ImageLoader;
import app.inapp.InAppResourceHandler;
import model.StoryItem;

public final class StoryItemView extends LinearLayout {
    public static final int DEFAULT_VALUE = 0;
    public InAppResourceHandler presenter;
    public ImageView icon;
    public TextView title;
    public ImageLoader imageLoader;
    public FrameLayout overlayContainer;

    public StoryItemView(Context context) {
        super(context);
    }

    @Override
    public final void onDetachedFromWindow() {
        super.onDetachedFromWindow();
    }

    public void setBlicasso(ImageLoader imageLoader) {
        this.imageLoader = imageLoader;
    }

    public void setData(StoryItem storyItem) {
        // If presenter is null, this getClass call throws a NullPointerException.
        InAppResourceHandler handler = presenter;
        handler.getClass();
        String itemTitle = storyItem.title;
        // The text goes to the view the presenter returns, not necessarily this one. Example:
        // "wORLD news" becomes "World news".
        StoryItemView itemView = (StoryItemView) handler.getItemView();
        // First letter upper case, the rest lower case
        itemView.title.setText(TextUtils.isEmpty(itemTitle) ? "" : itemTitle.substring(0, 1).toUpperCase() + itemTitle.substring(1).toLowerCase());
        Context context = itemView.title.getContext();
        ViewGroup container = itemView.overlayContainer;
        RingOverlayView overlay = new RingOverlayView(context, null);
        (overlay.backgroundPaint = new Paint()).setAntiAlias(true);
        // Color 0 is fully transparent, so the overlay's drawPaint leaves the icon visible.
        overlay.backgroundPaint.setColor(0);
        overlay.backgroundPaint.setStyle(Paint.Style.FILL);
        overlay.circlePath = new Path();
        overlay.ringPaint = new Paint();
        // -1 is MATCH_PARENT in both directions, so the ring covers the container.
        overlay.setLayoutParams(new ViewGroup.LayoutParams(-1, -1));
        container.addView(overlay);
        // Posting defers this work to a later main-thread pass, after the overlay is in place.
        new Handler(android.os.Looper.getMainLooper()).post(new DispatchRunnable(6, handler, storyItem, false));
    }
}
