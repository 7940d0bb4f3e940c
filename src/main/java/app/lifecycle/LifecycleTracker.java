/*
 * Activity lifecycle callbacks that keep a foreground flag. Any activity start makes the app
 * foreground, and each stop rechecks the state. A transition first calls the overridable
 * onForegroundChanged hook and then the optional listener, but only when notifyOnChange is set;
 * the flag itself updates either way. Subclasses override isAppVisible to keep the app foreground
 * after a stop.
 */
package app.lifecycle;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Application;
import android.os.Bundle;

public class LifecycleTracker implements Application.ActivityLifecycleCallbacks {
    public boolean isForeground;
    public StateListener listener;
    public boolean notifyOnChange;

    public boolean isAppVisible() {
        return false;
    }

    public void onForegroundChanged(boolean z) {
    }

    @Override
    public final void onActivityCreated(Activity activity, Bundle bundle) {
    }

    @Override
    public final void onActivityDestroyed(Activity activity) {
    }

    @Override
    public final void onActivityPaused(Activity activity) {
    }

    @Override
    public final void onActivityResumed(Activity activity) {
    }

    @Override
    public final void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
    }

    @Override
    public final void onActivityStarted(Activity activity) {
        if (!this.isForeground) {
            this.isForeground = true;
            if (this.notifyOnChange) {
                onForegroundChanged(true);
                StateListener stateListener = this.listener;
                if (stateListener != null) {
                    stateListener.onStateChanged(true);
                }
            }
        }
    }

    @Override
    public final void onActivityStopped(Activity activity) {
        ActivityManager.RunningAppProcessInfo runningAppProcessInfo = new ActivityManager.RunningAppProcessInfo();
        ActivityManager.getMyMemoryState(runningAppProcessInfo);
        boolean z = false;
        // 100 is RunningAppProcessInfo.IMPORTANCE_FOREGROUND, filled in for this process by
        // getMyMemoryState.
        if (runningAppProcessInfo.importance == 100) {
            z = true;
        }
        // The base isAppVisible returns false, so here process importance alone decides unless a
        // subclass overrides it.
        if (z || isAppVisible()) {
            z = true;
        }
        // Stopping one activity while the process stays foreground leaves the flag true and sends
        // nothing.
        if (this.isForeground != z) {
            this.isForeground = z;
            if (this.notifyOnChange) {
                onForegroundChanged(z);
                StateListener stateListener = this.listener;
                if (stateListener != null) {
                    stateListener.onStateChanged(z);
                }
            }
        }
    }
}
