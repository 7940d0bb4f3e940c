/*
 * Three dispatch paths for runnables, each wrapping the task in a DispatchTask with code 7: a
 * single-thread queue that runs tasks in submission order, a four-thread pool, and the main thread
 * handler.
 */
package push.tasks;

import app.tasks.DispatchTask;

import ui.MainThreadHandler;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public abstract class TaskExecutor {
    public static final ExecutorService serialExecutor = Executors.newSingleThreadExecutor();
    /**
     * Up to four pooled tasks can run at once, so pooled tasks may finish in any order.
     */
    public static final ExecutorService threadPoolExecutor = Executors.newFixedThreadPool(4);
    public static final ExecutorService singleThreadExecutor = Executors.newSingleThreadExecutor();

    public static void runSerially(Runnable runnable) {
        serialExecutor.execute(new DispatchTask(runnable, 7));
    }

    public static void runInPool(Runnable runnable) {
        threadPoolExecutor.execute(new DispatchTask(runnable, 7));
    }

    public static void runOnMainThread(Runnable runnable) {
        MainThreadHandler.mainHandler.post(new DispatchTask(runnable, 7));
    }
}
