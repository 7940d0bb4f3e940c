package com.daimajia.swipe;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for AndroidSwipeLayout's SwipeLayout (the library is not served by Maven Central): a
 * FrameLayout whose last child is the surface and whose first child is the view revealed under it.
 * Opening slides the surface away from the drag edge by the revealed view's size; in PullOut mode
 * the revealed view travels in with the surface, in LayDown mode it stays in place beneath it.
 * Open and close run animated or at once, and tell the swipe listeners. A tap on a row of a list is the list's
 * item click, also when the app has made the row long-clickable (which takes the touch from the list).
 */
public class SwipeLayout extends FrameLayout {
    public enum Status { Middle, Open, Close }

    public enum ShowMode { LayDown, PullOut }

    public enum DragEdge { Left, Top, Right, Bottom }

    /** Told of the layout's opening and closing. */
    public interface SwipeListener {
        void onStartOpen(SwipeLayout layout);

        void onOpen(SwipeLayout layout);

        void onStartClose(SwipeLayout layout);

        void onClose(SwipeLayout layout);

        void onUpdate(SwipeLayout layout, int leftOffset, int topOffset);

        void onHandRelease(SwipeLayout layout, float xvel, float yvel);
    }

    private static final long ANIMATION_MS = 200;

    private final List<SwipeListener> listeners = new ArrayList<>();
    private ShowMode showMode = ShowMode.PullOut;
    private DragEdge dragEdge = DragEdge.Right;
    /** 0 = closed, 1 = open. */
    private float openFraction;
    private ValueAnimator animator;

    public SwipeLayout(Context context) {
        super(context);
    }

    public SwipeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SwipeLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void setShowMode(ShowMode mode) {
        showMode = mode;
        applyOffsets();
    }

    public void setDragEdge(DragEdge edge) {
        dragEdge = edge;
        applyOffsets();
    }

    public void addSwipeListener(SwipeListener listener) {
        listeners.add(listener);
    }

    public Status getOpenStatus() {
        if (openFraction >= 1f) return Status.Open;
        if (openFraction <= 0f) return Status.Close;
        return Status.Middle;
    }

    public void open(boolean smooth) {
        moveTo(1f, smooth);
    }

    public void close() {
        close(true);
    }

    public void close(boolean smooth) {
        moveTo(0f, smooth);
    }

    private void moveTo(final float target, boolean smooth) {
        if (animator != null) {
            animator.cancel();
            animator = null;
        }
        if (openFraction == target) {
            applyOffsets();
            return;
        }
        for (SwipeListener l : new ArrayList<>(listeners)) {
            if (target > openFraction) l.onStartOpen(this);
            else l.onStartClose(this);
        }
        if (!smooth) {
            setFraction(target);
            finished(target);
            return;
        }
        ValueAnimator a = ValueAnimator.ofFloat(openFraction, target);
        a.setDuration(ANIMATION_MS);
        a.addUpdateListener(animation -> setFraction((Float) animation.getAnimatedValue()));
        a.addListener(new android.animation.AnimatorListenerAdapter() {
            private boolean cancelled;

            @Override public void onAnimationCancel(android.animation.Animator animation) {
                cancelled = true;
            }

            @Override public void onAnimationEnd(android.animation.Animator animation) {
                if (cancelled) return;
                animator = null;
                setFraction(target);
                finished(target);
            }
        });
        animator = a;
        a.start();
    }

    private void finished(float target) {
        for (SwipeListener l : new ArrayList<>(listeners)) {
            if (target >= 1f) l.onOpen(this);
            else l.onClose(this);
        }
    }

    private void setFraction(float fraction) {
        openFraction = Math.max(0f, Math.min(1f, fraction));
        applyOffsets();
        View surface = getSurfaceView();
        if (surface != null) {
            int left = Math.round(surface.getLeft() + surface.getTranslationX());
            int top = Math.round(surface.getTop() + surface.getTranslationY());
            for (SwipeListener l : new ArrayList<>(listeners)) l.onUpdate(this, left, top);
        }
    }

    @Override
    public boolean performClick() {
        if (super.performClick()) return true;
        if (!(getParent() instanceof android.widget.AdapterView)) return false;
        android.widget.AdapterView<?> list = (android.widget.AdapterView<?>) getParent();
        int position = list.getPositionForView(this);
        return position != android.widget.AdapterView.INVALID_POSITION && list.performItemClick(this, position, list.getItemIdAtPosition(position));
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        applyOffsets();
    }

    private View getSurfaceView() {
        return getChildCount() == 0 ? null : getChildAt(getChildCount() - 1);
    }

    private View getBottomView() {
        return getChildCount() < 2 ? null : getChildAt(0);
    }

    /** Places the surface and the revealed view for the current open fraction. */
    private void applyOffsets() {
        View surface = getSurfaceView();
        View bottom = getBottomView();
        if (surface == null) return;
        boolean horizontal = dragEdge == DragEdge.Left || dragEdge == DragEdge.Right;
        int distance = bottom == null ? 0 : (horizontal ? bottom.getWidth() : bottom.getHeight());
        // The surface moves away from the drag edge: right/down for Left/Top, left/up for Right/Bottom.
        int sign = (dragEdge == DragEdge.Left || dragEdge == DragEdge.Top) ? 1 : -1;
        float shift = sign * distance * openFraction;
        surface.setTranslationX(horizontal ? shift : 0f);
        surface.setTranslationY(horizontal ? 0f : shift);
        if (bottom == null) return;
        bottom.setVisibility(openFraction > 0f ? VISIBLE : INVISIBLE);
        // Where the revealed view's leading side sits, in this layout's coordinates.
        float start;
        if (showMode == ShowMode.LayDown) {
            start = sign > 0 ? 0 : (horizontal ? getWidth() : getHeight()) - distance;
        } else if (sign > 0) {
            start = (horizontal ? surface.getLeft() : surface.getTop()) + shift - distance;
        } else {
            start = (horizontal ? surface.getRight() : surface.getBottom()) + shift;
        }
        if (horizontal) {
            bottom.setTranslationX(start - bottom.getLeft());
            bottom.setTranslationY(0f);
        } else {
            bottom.setTranslationY(start - bottom.getTop());
            bottom.setTranslationX(0f);
        }
    }
}
