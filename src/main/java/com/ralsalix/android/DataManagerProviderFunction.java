/*
 * Maps one element through a target whose type depends on the mode. Modes 0 and 1 treat the target
 * as a DataManagerProvider and build an enter or exit statistic request from a String. Any other
 * mode runs a Runnable on the target AsyncEventsQueue's executor.
 */
package com.ralsalix.android;

import java.util.function.Function;

public final class DataManagerProviderFunction implements Function {
    public final int mode;
    public final Object target;

    public DataManagerProviderFunction(Object target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final Object apply(Object obj) {
        switch (mode) {
            case 0:
                return ((DataManagerProvider) this.target).buildEnterStatisticRequest((String) obj);
            case 1:
                return ((DataManagerProvider) this.target).buildExitStatisticRequest((String) obj);
            default:
                // The returned future completes when the Runnable finishes on that
                // executorService, not when this method returns.
                return java.util.concurrent.CompletableFuture.runAsync((Runnable) obj, ((AsyncEventsQueue) this.target).executorService);
        }
    }
}
