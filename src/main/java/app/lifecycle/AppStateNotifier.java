/*
 * Reacts to visibility changes, and when the app turns visible it records the current time and, if
 * notifySessions is set, pushes that time to every focused ad session. The static initializer
 * builds the shared instance with a clock source and a lifecycle tracker. Because visible is
 * updated at the end of each call, only a false-to-true transition records a time. Repeated true
 * calls change nothing.
 */
package app.lifecycle;

import app.support.ConsentUiUtils;

import session.AdSession;

import java.util.Collections;
import java.util.Date;

public final class AppStateNotifier implements StateListener {
    public static final AppStateNotifier instance;
    public boolean notifySessions = false;
    public ConsentUiUtils clockSource;
    public Date lastChangeTime;
    public LifecycleTracker lifecycleTracker;
    public boolean visible;

    static {
        LifecycleTracker lifecycleTracker = new LifecycleTracker();
        AppStateNotifier appStateNotifier = new AppStateNotifier();
        appStateNotifier.clockSource = new ConsentUiUtils();
        appStateNotifier.lifecycleTracker = lifecycleTracker;
        instance = appStateNotifier;
    }

    @Override
    public final void onStateChanged(boolean appVisible) {
        if (!this.visible && appVisible) {
            this.clockSource.getClass();
            Date currentTime = new Date();
            // Only a strictly later time replaces the stored one
            if (this.lastChangeTime == null || currentTime.after(this.lastChangeTime)) {
                this.lastChangeTime = currentTime;
                if (this.notifySessions) {
                    for (AdSession adSession : Collections.unmodifiableCollection(SessionRegistry.instance.focusedSessions)) {
                        Date date3 = this.lastChangeTime;
                        // Each holder gets its own clone, so no session can alter the shared
                        // lastChangeTime.
                        adSession.holder.setLastChangeTime(date3 != null ? (Date) date3.clone() : null);
                    }
                }
            }
        }
        this.visible = appVisible;
    }
}
