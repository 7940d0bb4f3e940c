/*
 * Runnable that performs one of two carousel actions, chosen by mode. Mode 0 builds a TooltipView
 * with a rounded background from a color resource and a single-line white label, then adds it at
 * the carousel's end edge; nothing happens if the carousel has no context. Any other mode closes
 * stories: it calls onStoriesClosed on the story state and dismisses the open dialog if one
 * exists.
 */
package carousel;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import dialog.StoriesDialog;

public final class StoriesTask implements Runnable {
    public final StoriesCarouselView view;
    /**
     * 0 shows the tooltip; every other value closes stories.
     */
    public final int mode;

    public StoriesTask(StoriesCarouselView storiesCarouselView, int mode) {
        this.mode = mode;
        this.view = storiesCarouselView;
    }

    @Override
    public final void run() {
        StoriesCarouselView storiesCarouselView = view;
        switch (mode) {
            case 0:
                Context context = storiesCarouselView.context;
                if (context != null) {
                    TooltipView tooltipView = new TooltipView(context);
                    // The handler is bound to the main looper, so anything posted to it runs on
                    // the UI thread.
                    tooltipView.handler = new Handler(Looper.getMainLooper());

                    GradientDrawable gradientDrawable = new GradientDrawable();
                    gradientDrawable.setShape(GradientDrawable.RECTANGLE);
                    // Radii pairs run top-left, top-right, bottom-right, bottom-left. This gives
                    // 40px rounding on the left corners only and square right corners.
                    float[] ellipse = {40.0f, 40.0f, 0.0f, 0.0f, 0.0f, 0.0f, 40.0f, 40.0f};
                    gradientDrawable.setCornerRadii(ellipse);
                    gradientDrawable.setColor(tooltipView.getContext().getColor(2131100795));
                    tooltipView.setBackgroundDrawable(gradientDrawable);
                    tooltipView.setLayoutParams(new ViewGroup.LayoutParams(
                            ViewGroup.LayoutParams.WRAP_CONTENT,
                            ViewGroup.LayoutParams.WRAP_CONTENT));

                    TextView textView = new TextView(context);
                    tooltipView.label = textView;
                    textView.setSingleLine();
                    // -1 is 0xFFFFFFFF, which is opaque white.
                    tooltipView.label.setTextColor(-1);
                    tooltipView.label.setLayoutParams(new ViewGroup.LayoutParams(
                            ViewGroup.LayoutParams.WRAP_CONTENT,
                            ViewGroup.LayoutParams.WRAP_CONTENT));
                    // The padding is in raw pixels: 30 left and right, 10 top and bottom.
                    tooltipView.label.setPadding(30, 10, 30, 10);
                    // label must be assigned before setTitle, which writes to it.
                    tooltipView.addView(tooltipView.label);
                    tooltipView.setTitle("New! click to view visual stories");

                    FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(
                            ViewGroup.LayoutParams.WRAP_CONTENT,
                            ViewGroup.LayoutParams.WRAP_CONTENT);
                    // Gravity.END aligns the tooltip to the end edge. Because it is added last to
                    // the FrameLayout, it draws on top of the carousel content.
                    layoutParams.gravity = Gravity.END;
                    storiesCarouselView.addView(tooltipView, layoutParams);
                }
                break;
            default:
                // State is closed before dismissing. Dismissal also fires any attached
                // StoriesDismissListener, which calls onStoriesClosed again.
                storiesCarouselView.storyState.onStoriesClosed();
                StoriesDialog storiesDialog = storiesCarouselView.dialog;
                if (storiesDialog != null) {
                    storiesDialog.dismiss();
                }
                break;
        }
    }
}
