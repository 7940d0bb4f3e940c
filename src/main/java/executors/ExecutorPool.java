package executors;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/** The push SDK's executors. */
public final class ExecutorPool {
    public static ExecutorPool instance;

    /** 2 when a separate background pool is used. */
    public int mode = 2;
    private final ExecutorService[] pools = new ExecutorService[4];

    public static synchronized void init() {
        if (instance == null) {
            instance = new ExecutorPool();
        }
    }

    /** The single-thread pool for [index], made on first use. */
    public static synchronized ExecutorService get(int index) {
        init();
        ExecutorService pool = instance.pools[index];
        if (pool == null) {
            pool = Executors.newSingleThreadExecutor();
            instance.pools[index] = pool;
        }
        return pool;
    }
}
