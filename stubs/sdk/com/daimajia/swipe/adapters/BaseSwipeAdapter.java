package com.daimajia.swipe.adapters;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.daimajia.swipe.SwipeLayout;
import com.daimajia.swipe.util.Attributes;

import java.util.HashSet;
import java.util.Set;

/**
 * Stand-in for AndroidSwipeLayout's BaseSwipeAdapter (the library is not served by Maven Central):
 * a list adapter whose rows hold a SwipeLayout. It makes each row with generateView, fills it with
 * fillValues, and remembers which positions are open so a recycled row shows its own state. In
 * Single mode opening a row closes the others.
 */
public abstract class BaseSwipeAdapter extends BaseAdapter {
    private Attributes.Mode mode = Attributes.Mode.Single;
    private final Set<Integer> openPositions = new HashSet<>();
    private final Set<SwipeLayout> shownLayouts = new HashSet<>();

    /** The id of the row's SwipeLayout. */
    public abstract int getSwipeLayoutResourceId(int position);

    /** Makes a new row view. */
    public abstract View generateView(int position, ViewGroup parent);

    /** Fills a row view for the position. */
    public abstract void fillValues(int position, View convertView);

    @Override
    public final View getView(int position, View convertView, ViewGroup parent) {
        View v = convertView;
        if (v == null) {
            v = generateView(position, parent);
        }
        SwipeLayout swipeLayout = v.findViewById(getSwipeLayoutResourceId(position));
        if (swipeLayout != null) {
            Tracker tracker = (Tracker) swipeLayout.getTag(getSwipeLayoutResourceId(position));
            if (tracker == null) {
                tracker = new Tracker();
                swipeLayout.addSwipeListener(tracker);
                swipeLayout.setTag(getSwipeLayoutResourceId(position), tracker);
                shownLayouts.add(swipeLayout);
            }
            // Restored before the tracker learns its new position, so the restore is not recorded.
            tracker.position = -1;
            if (openPositions.contains(position)) swipeLayout.open(false);
            else swipeLayout.close(false);
            tracker.position = position;
        }
        fillValues(position, v);
        return v;
    }

    public void setMode(Attributes.Mode mode) {
        this.mode = mode;
        openPositions.clear();
    }

    /** Whether the row at the position is open. */
    public boolean isOpen(int position) {
        return openPositions.contains(position);
    }

    public void closeAllItems() {
        openPositions.clear();
        for (SwipeLayout layout : shownLayouts) layout.close();
    }

    /** Records the open state of the row it is attached to. */
    private final class Tracker implements SwipeLayout.SwipeListener {
        int position = -1;

        @Override public void onStartOpen(SwipeLayout layout) {
            if (position < 0 || mode != Attributes.Mode.Single) return;
            for (SwipeLayout other : shownLayouts) {
                if (other != layout) other.close();
            }
        }

        @Override public void onOpen(SwipeLayout layout) {
            if (position < 0) return;
            if (mode == Attributes.Mode.Single) openPositions.clear();
            openPositions.add(position);
        }

        @Override public void onStartClose(SwipeLayout layout) { }

        @Override public void onClose(SwipeLayout layout) {
            if (position >= 0) openPositions.remove(position);
        }

        @Override public void onUpdate(SwipeLayout layout, int leftOffset, int topOffset) { }

        @Override public void onHandRelease(SwipeLayout layout, float xvel, float yvel) { }
    }
}
