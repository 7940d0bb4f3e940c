/*
 * Provides an array factory that builds an empty CompletableFuture array of the requested length.
 */
package com.ralsalix.android;

import java.util.function.IntFunction;

public final class AsyncEventsQueueIntAdapter implements IntFunction {
    @Override
    public final Object apply(int i) {
        return new java.util.concurrent.CompletableFuture[i];
    }
}
