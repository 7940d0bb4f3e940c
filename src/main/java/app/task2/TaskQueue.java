package app.task2;

import android.os.AsyncTask;

import java.util.ArrayDeque;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/**
 * Runs queued tasks (CallbackAsyncTasks) one after another on one background thread: a task
 * added while another
 * runs waits, and each finished task starts the next.
 */
public final class TaskQueue {
    public final ArrayDeque pending = new ArrayDeque();
    public final ThreadPoolExecutor executor =
            new ThreadPoolExecutor(1, 1, 1L, TimeUnit.SECONDS, new LinkedBlockingQueue<Runnable>());
    public AsyncTask current;

    /**
     * Queues the task and starts it at once when nothing is running. The task's callback must be
     * this queue, so that its end starts the next one.
     */
    public final void add(AsyncTask task) {
        this.pending.add(task);
        if (this.current == null) {
            next();
        }
    }

    /** Starts the next queued task, if any. */
    public final void next() {
        AsyncTask task = (AsyncTask) this.pending.poll();
        this.current = task;
        if (task != null) {
            task.executeOnExecutor(this.executor, new Object[0]);
        }
    }
}
