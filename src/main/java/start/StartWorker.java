/*
 * Builds the start-up pieces from the init params: the config they hold at construction, a new
 * worker scheduler, a single-thread executor and a notification manager given the same params.
 */
package start;

import java.util.concurrent.Executors;

import push.PushNotificationManager;
import setup.InitParams;
import worker.WorkerScheduler;

/** Runs the push SDK start-up: config, scheduler, executor and notification manager. */
public final class StartWorker {
    public final Object config;
    public final Object scheduler = new WorkerScheduler();
    public final Object executor = Executors.newSingleThreadExecutor();
    public final Object notificationManager;

    public StartWorker(InitParams params) {
        this.config = params.config;
        this.notificationManager = new PushNotificationManager(params);
    }
}
