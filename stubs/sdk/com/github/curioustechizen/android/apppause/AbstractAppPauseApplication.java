package com.github.curioustechizen.android.apppause;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

/**
 * Stand-in for the android-app-pause library's Application base, which Maven Central does not
 * serve: it counts the app's started activities and calls onAppPause when the last one stops,
 * onAppResume when one starts again after that.
 */
public abstract class AbstractAppPauseApplication extends Application {
    private int started;
    private boolean paused;

    @Override
    public void onCreate() {
        super.onCreate();
        registerActivityLifecycleCallbacks(new ActivityLifecycleCallbacks() {
            @Override public void onActivityStarted(Activity activity) {
                if (started++ == 0 && paused) {
                    paused = false;
                    onAppResume();
                }
            }

            @Override public void onActivityStopped(Activity activity) {
                if (--started == 0) {
                    paused = true;
                    onAppPause();
                }
            }

            @Override public void onActivityCreated(Activity activity, Bundle state) { }
            @Override public void onActivityResumed(Activity activity) { }
            @Override public void onActivityPaused(Activity activity) { }
            @Override public void onActivitySaveInstanceState(Activity activity, Bundle state) { }
            @Override public void onActivityDestroyed(Activity activity) { }
        });
    }

    /** Runs when no activity of the app is visible any more. */
    protected abstract void onAppPause();

    /** Runs when an activity of the app becomes visible after a pause. */
    protected abstract void onAppResume();
}
