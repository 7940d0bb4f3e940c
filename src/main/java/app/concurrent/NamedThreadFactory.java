/*
 * Builds pool threads whose names depend on the kind given at construction: each kind picks a name
 * prefix, and an atomic counter adds a number so that threads created at the same time from
 * different callers still get distinct numbers. Kind 3 counts from 0 and every other kind counts
 * from 1.
 */
package app.concurrent;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

public final class NamedThreadFactory implements ThreadFactory {

    public final int kind;

    public final AtomicInteger counter;

    public NamedThreadFactory(int kind) {
        this.kind = kind;
        // Only kind 3 starts at 0, so its first thread is arch_disk_io_0, while the first kind-1
        // thread is AsyncTask #1.
        switch (kind) {
            case 1:
            case 2:
            case 4:
                this.counter = new AtomicInteger(1);
                return;
            default:
                this.counter = new AtomicInteger(1);
                return;
            case 3:
                this.counter = new AtomicInteger(0);
                return;
        }
    }

    @Override
    public final Thread newThread(Runnable runnable) {
        // Kind 4, and any kind not listed here, uses the ModernAsyncTask prefix.
        switch (this.kind) {
            case 0:
                return new Thread(runnable, "Thread #" + this.counter.getAndIncrement());
            case 1:
                return new Thread(runnable, "AsyncTask #" + this.counter.getAndIncrement());
            case 2:
                int andIncrement = this.counter.getAndIncrement();
                StringBuilder sb = new StringBuilder(20);
                sb.append("gcm-task#");
                sb.append(andIncrement);
                Thread thread = new Thread(runnable, sb.toString());
                // Priority 4 is one step below Thread.NORM_PRIORITY (5).
                thread.setPriority(4);
                return thread;
            case 3:
                Thread thread2 = new Thread(runnable);
                thread2.setName("arch_disk_io_" + this.counter.getAndIncrement());
                return thread2;
            default:
                return new Thread(runnable, "ModernAsyncTask #" + this.counter.getAndIncrement());
        }
    }
}
