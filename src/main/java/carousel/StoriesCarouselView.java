/*
 * Holds the shared state of a stories carousel, which other classes in the package read and write
 * directly. This includes the story state, the item list, the scroller, the row container, the
 * open dialog and the last click time. The class itself adds only a spacer factory and a setter
 * for orientationLock.
 */
package carousel;

import android.content.Context;
import android.os.Handler;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.Space;

import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicBoolean;

import dialog.StoriesDialog;
import image.ImageLoader;
import manager.ClassicUnitsManager;
import model.StoryState;
import util.DimensionUtils;

public final class StoriesCarouselView extends FrameLayout {
    public static final int DEFAULT_VALUE = 0;
    public AtomicBoolean busyFlag;
    public boolean orientationLock;
    /**
     * Epoch milliseconds of the last accepted tap; StoriesClickListener ignores taps within one
     * second of it.
     */
    public long lastClickTime;
    public Context context;
    public LinearLayout container;
    public StoryState storyState;
    public CarouselScrollView scroller;
    public ImageLoader imageLoader;
    public Handler handler;
    public ClassicUnitsManager classicUnitsManager;
    public ArrayList items;
    /**
     * Non-null while a stories dialog is open. StoriesDismissListener clears it, which lets the
     * next tap open a new dialog.
     */
    public StoriesDialog dialog;

    public StoriesCarouselView(Context context) {
        super(context);
    }

    public static Space createSpacer(StoriesCarouselView carouselView) {
        carouselView.getClass();
        Context spacerContext = carouselView.context;
        Space space = new Space(spacerContext);
        // The spacer is 16dp wide and match_parent (-1) tall.
        space.setLayoutParams(new FrameLayout.LayoutParams(DimensionUtils.dpToPx(16, spacerContext), -1));
        return space;
    }

    public void setOrientationLock(boolean flag) {
        orientationLock = flag;
    }
}
