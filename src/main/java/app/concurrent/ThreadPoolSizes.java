/*
 * Computes the shared pool sizes once, when the class loads, from the processor count, and logs
 * both values.
 */
package app.concurrent;

import messaging.util.MessageUtils;

public abstract class ThreadPoolSizes {
    public static final int corePoolSize;
    public static final int maximumPoolSize;

    static {
        String simpleName = ThreadPoolSizes.class.getSimpleName();
        int availableProcessors = Runtime.getRuntime().availableProcessors();
        // The core size is processors minus one, kept between 2 and 4: 8 processors give 4 core
        // threads and 17 maximum, and 1 processor gives 2 and 3.
        corePoolSize = Math.max(2, Math.min(availableProcessors - 1, 4));
        maximumPoolSize = (availableProcessors * 2) + 1;
        MessageUtils.logDebug(simpleName, "CORE_POOL_SIZE = " + corePoolSize);
        MessageUtils.logDebug(simpleName, "MAXIMUM_POOL_SIZE = " + maximumPoolSize);
    }
}
