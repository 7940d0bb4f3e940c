/*
 * Lifecycle tracker variant that sends foreground and background changes to each observed ad
 * session's web view. It judges visibility by whether any focused session's view has window focus.
 */
package app.lifecycle;

import android.view.View;

import java.lang.ref.WeakReference;
import java.util.Collections;

import holder.AdSessionHolder;
import session.AdSession;

public final class FocusAwareLifecycle extends LifecycleTracker {
    public static final FocusAwareLifecycle instance = new FocusAwareLifecycle();

    @Override
    public final void onForegroundChanged(boolean z) {
        for (AdSession adSession : Collections.unmodifiableCollection(SessionRegistry.instance.observedSessions)) {
            AdSessionHolder adSessionHolder = adSession.holder;
            if (adSessionHolder.sessionRef.get() != null) {
                String str = z ? "foregrounded" : "backgrounded";
                // The script calls setState with foregrounded or backgrounded plus the session id.
                WebViewBridge.instance.callJs(adSessionHolder.getWebView(), "setState", str, adSessionHolder.adSessionId);
            }
        }
    }

    @Override
    public final boolean isAppVisible() {
        for (AdSession adSession : Collections.unmodifiableCollection(SessionRegistry.instance.focusedSessions)) {
            WeakReference weakReference = adSession.viewRef;
            View view = (View) weakReference.get();
            // One focused view with window focus is enough. Cleared references or an empty list
            // give false, so only process importance then keeps the tracker foreground.
            if (view != null && view.hasWindowFocus()) {
                return true;
            }
        }
        return false;
    }
}
