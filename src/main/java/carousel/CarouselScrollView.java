/*
 * Horizontal scroller that reports carousel engagement to the StoriesCarouselView that owns its
 * listener. On each scroll change it first sends a one-time swipe event. It then walks the widths
 * of the children in its single content row to check whether the second-to-last child has entered
 * the viewport, and if so sends a one-time last-item-visible event. Both reports rely on flags in
 * the shared StoryState, so each fires only once per state. Touch scrolling is blocked unless
 * touchEnabled is set.
 */
package carousel;

import android.content.Context;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;

import app.browser.DeviceProvider;
import messaging.util.MessageUtils;
import model.StoryState;

public final class CarouselScrollView extends HorizontalScrollView {
    /**
     * Set through setOnScrollVisibilityListener. Its owner is cast to StoriesCarouselView during
     * scroll handling, so any other owner type makes that cast throw.
     */
    public ActivityRegistry scrollListener;
    /**
     * When false, onTouchEvent consumes every touch without scrolling. Java defaults it to false,
     * so touch scrolling stays off until this is set.
     */
    public boolean touchEnabled;

    public CarouselScrollView(Context context) {
        super(context);
    }

    @Override
    public final void onScrollChanged(int left, int top, int oldLeft, int oldTop) {
        super.onScrollChanged(left, top, oldLeft, oldTop);
        // Only child 0 is examined, since a HorizontalScrollView holds a single direct child, here
        // the row of items.
        ViewGroup viewGroup = (ViewGroup) getChildAt(0);
        if (viewGroup != null) {
            int childCount = viewGroup.getChildCount();
            ActivityRegistry swipeListener = this.scrollListener;
            if (swipeListener != null) {
                StoryState swipeState = ((StoriesCarouselView) swipeListener.owner).storyState;
                // The swipe event is reported only once
                if (!swipeState.swipeReported) {
                    swipeState.swipeReported = true;
                    swipeState.dispatcher.sendStoryEvent("carouselSwipe");
                }
            }
            // Running sum of the widths of the children before index, which gives that child's
            // left offset in the row when children sit edge to edge.
            int itemsWidth = 0;
            int index = 0;
            // The scan checks visibility only at childCount - 2, the second-to-last child; the
            // last child's width is never added. Example: with 5 children, at index 3 itemsWidth
            // is the width of children 0 to 2. If that is 900 and the view is 400 wide scrolled to
            // 600, then 900 < 1000, so child 3 counts as visible.
            while (index < childCount - 1) {
                if (index == childCount - 2) {
                    int scrollX = getScrollX();
                    if (itemsWidth < getWidth() + scrollX) {
                        MessageUtils.logDebug("k", "last item visible");
                        ActivityRegistry scrollVisibilityListener = this.scrollListener;
                        if (scrollVisibilityListener != null) {
                            StoriesCarouselView carouselView = (StoriesCarouselView) scrollVisibilityListener.owner;
                            StoryState storyState = carouselView.storyState;
                            // The reported value is the last position in the owner's items list,
                            // not the child index within the row.
                            int size = carouselView.items.size() - 1;
                            // lastItemReported limits this event to once per StoryState. Every
                            // path out of this branch returns, which ends the scan.
                            if (!storyState.lastItemReported) {
                                storyState.lastItemReported = true;
                                storyState.dispatcher.sendLastItemVisibleEvent(size);
                                return;
                            }
                            return;
                        }
                        return;
                    }
                }
                itemsWidth = (int) ((float) itemsWidth + viewGroup.getChildAt(index).getWidth());
                index++;
            }
            return;
        }
        // Reached only when the scroller has no child yet.
        MessageUtils.logError("k", "ChildScrollerContainer is null");
    }

    @Override
    public final boolean onTouchEvent(MotionEvent motionEvent) {
        // Returning true swallows the event, so the super class never scrolls.
        if (!touchEnabled) {
            return true;
        }
        return super.onTouchEvent(motionEvent);
    }

    public void setOnScrollVisibilityListener(ActivityRegistry onScrollVisibilityListener) {
        scrollListener = onScrollVisibilityListener;
    }
}
