/*
 * Counts started activities to tell foreground from background, and times the exit and idle events
 * with two runnables posted to a main-looper handler. onActivityStarted and onActivityStopped move
 * the count and arm or cancel the exit runnable, while onActivityResumed records the screen name
 * and restarts the idle runnable. Both runnables end in send, which reads the shared sessionStart
 * and screenName, so each event carries the last resumed screen and the time since the session
 * began.
 */
package app.session;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import push.tasks.TaskExecutor;

/**
 * Activity callbacks of SessionTracker. The session runs from the first started activity until the
 * app has stayed in the background for exitIntentSeconds, when an application-exit event is sent
 * (SessionEventTask type 0). While in the foreground, idleSeconds without a newly resumed screen
 * send a user-idle event (type 1). A null holder switches its event off.
 */
public final class SessionLifecycleCallbacks implements Application.ActivityLifecycleCallbacks {
    public final ManagerHolder session;
    public final int exitIntentSeconds;
    public final ManagerHolder exitHolder;
    public final int idleSeconds;
    public final ManagerHolder idleHolder;

    private final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Activities between start and stop; 0 means the app is in the background.
     */
    private int startedActivities;
    /**
     * Wall-clock start of the current session, 0 when there is none; only the exit runnable clears
     * it, so a return within the exit window keeps the old start.
     */
    private long sessionStart;
    private String screenName;
    private final Runnable exitTimeout = new Runnable() {
        @Override
        public void run() {
            send(exitHolder, exitIntentSeconds, 0);
            sessionStart = 0L;
        }
    };
    private final Runnable idleTimeout = new Runnable() {
        @Override
        public void run() {
            send(idleHolder, idleSeconds, 1);
        }
    };

    public SessionLifecycleCallbacks(ManagerHolder session, int exitIntentSeconds, ManagerHolder exitHolder, int idleSeconds, ManagerHolder idleHolder) {
        this.session = session;
        this.exitIntentSeconds = exitIntentSeconds;
        this.exitHolder = exitHolder;
        this.idleSeconds = idleSeconds;
        this.idleHolder = idleHolder;
    }

    private void send(ManagerHolder holder, int seconds, int type) {
        if (holder == null) {
            return;
        }
        // With no session start the duration is 0 rather than the time since the epoch.
        long duration = sessionStart == 0L ? 0L : System.currentTimeMillis() - sessionStart;
        TaskExecutor.runInPool(new SessionEventTask(holder.manager, screenName, duration, seconds, type));
    }

    @Override
    public void onActivityStarted(Activity activity) {
        // Post-increment: only the first start after the background (count 0 to 1) cancels a
        // pending exit; e.g. with 30 exit seconds, a return after 10 keeps the session going.
        if (startedActivities++ == 0) {
            handler.removeCallbacks(exitTimeout);
            if (sessionStart == 0L) {
                sessionStart = System.currentTimeMillis();
            }
        }
    }

    @Override
    public void onActivityResumed(Activity activity) {
        screenName = activity.getClass().getSimpleName();
        handler.removeCallbacks(idleTimeout);
        if (idleHolder != null && idleSeconds > 0) {
            // Reposted on every resume, so the idle event fires at most once, idleSeconds after
            // the latest screen appeared; 60 gives 60000 ms, and the long multiply keeps large
            // values from overflowing int.
            handler.postDelayed(idleTimeout, idleSeconds * 1000L);
        }
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
        // The count check keeps an extra stop from driving the count below 0, and the exit
        // runnable is armed only when the last activity stops.
        if (startedActivities > 0 && --startedActivities == 0) {
            handler.removeCallbacks(idleTimeout);
            if (exitHolder != null && exitIntentSeconds > 0) {
                handler.postDelayed(exitTimeout, exitIntentSeconds * 1000L);
            }
        }
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }
}
