/*
 * Runs submitted tasks one after another, in the order they were submitted, on a bounded pool.
 * enqueue wraps each task in a DispatchRunnable that is given this executor, then adds it to the
 * deque. scheduleNext moves the head of the deque into active and hands it to the pool. Both
 * methods synchronize on the instance, so tasks and active are changed under one lock.
 */
package app.concurrent;

import app.background.DispatchRunnable;

import java.util.ArrayDeque;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

public final class SerialExecutor {
    public static final int IDLE = 0;
    public final ArrayDeque tasks = new ArrayDeque();
    public final LoggingThreadPoolExecutor executor;
    public Runnable active;

    public SerialExecutor() {
        int corePoolSize = ThreadPoolSizes.corePoolSize;
        int maxPoolSize = ThreadPoolSizes.maximumPoolSize;
        TimeUnit timeUnit = TimeUnit.SECONDS;
        // The pool queue holds at most 256 tasks, and LoggingThreadPoolExecutor logs and drops any
        // task it rejects.
        LinkedBlockingQueue<Runnable> linkedBlockingQueue = new LinkedBlockingQueue<>(256);
        NamedThreadFactory namedThreadFactory = new NamedThreadFactory(1);
        this.executor = new LoggingThreadPoolExecutor(corePoolSize, maxPoolSize, linkedBlockingQueue, namedThreadFactory);
        // Core threads also time out after the 30-second keep-alive, so an idle pool can shrink to
        // no threads.
        this.executor.allowCoreThreadTimeOut(true);
    }

    public final synchronized void enqueue(Runnable runnable) {

        this.tasks.add(new DispatchRunnable(13, this, runnable));

        Runnable runnable2 = this.active;

        // A task is only started here when nothing is active; otherwise it waits in the deque.
        if (runnable2 == null) {
            scheduleNext();
        }
    }

    public final synchronized void scheduleNext() {
        Runnable runnable = (Runnable) this.tasks.poll();
        this.active = runnable;
        // When the deque is empty, active becomes null, so the next enqueue starts its task at
        // once.
        if (runnable != null) this.executor.execute(runnable);
    }
}
