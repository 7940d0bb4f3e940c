/*
 * Stamps a shared ApplicationOpenDetector with the current time on every activity resume, while
 * the other six lifecycle callbacks are empty. Nothing is stamped until the instance is registered
 * with an Application.
 */
package core;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import java.util.Date;

import detect.ApplicationOpenDetector;

/** Tells the open detector when the app comes to the front. */
public final class LifecycleCallbacks implements Application.ActivityLifecycleCallbacks {
    public final ApplicationOpenDetector detector;

    public LifecycleCallbacks(ApplicationOpenDetector detector) {
        this.detector = detector;
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    /** A resumed activity counts as an app open. */
    @Override
    public void onActivityResumed(Activity activity) {
        // The time is overwritten on each resume, so only the latest one remains: two activities
        // resumed in turn leave the second one's time.
        detector.lastOpenDate = new Date();
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }
}
