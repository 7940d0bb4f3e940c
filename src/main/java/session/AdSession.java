package session;

import java.lang.ref.WeakReference;

import holder.AdSessionHolder;

/**
 * One ad-measurement session: the ad view it watches (weakly held), that view's id and the holder
 * of the session's web-view state.
 */
public class AdSession {
    public final String viewId;
    public final WeakReference viewRef;
    public final AdSessionHolder holder;

    public AdSession(String viewId, WeakReference viewRef, AdSessionHolder holder) {
        this.viewId = viewId;
        this.viewRef = viewRef;
        this.holder = holder;
    }
}
