package app.concurrent;

import messaging.util.MessageUtils;

import java.util.concurrent.Future;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public final class LoggingThreadPoolExecutor extends ThreadPoolExecutor {
    public final String tag;

    public LoggingThreadPoolExecutor(int corePoolSize, int maximumPoolSize, LinkedBlockingQueue<Runnable> workQueue, NamedThreadFactory threadFactory) {
        // Threads above the core count end after 30 idle seconds.
        super(corePoolSize, maximumPoolSize, 30L, TimeUnit.SECONDS, workQueue, threadFactory);
        this.tag = "d" + LoggingThreadPoolExecutor.class.getSimpleName();
    }

    @Override
    public final void execute(Runnable runnable) {
        // A rejected task, as when the queue and the pool are both full, is logged and dropped
        // instead of throwing to the caller, and a rejected future is cancelled so that waiters
        // return; a null message logs as "null".
        try {
            super.execute(runnable);
        } catch (Exception e) {
            MessageUtils.logError(tag, e.getMessage() + "");
            if (runnable instanceof Future) {
                ((Future<?>) runnable).cancel(false);
            }
        }
    }
}
