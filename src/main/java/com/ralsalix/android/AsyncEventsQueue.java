/*
 * Runs submitted runnables on a fixed pool of two threads as one chain, so each added task or
 * batch starts only after everything added before it has finished. The shared `task` field always
 * holds the tail of that chain. `addTask` and `addMultipleTask` either start a fresh future when
 * the tail is null or done, or attach to it. `waitQueue` blocks on that tail and reports failures
 * through `monitoring`.
 */
package com.ralsalix.android;

import com.ralsalix.android.common.Monitoring;

import java.util.Arrays;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public class AsyncEventsQueue {

        private CompletableFuture<Void> task;
        private final Monitoring monitoring;
        final ExecutorService executorService = Executors.newFixedThreadPool(2);

        public AsyncEventsQueue(Monitoring monitoring) {
            this.monitoring = monitoring;
        }

        private boolean queueIsEmpty() {
            return task == null || task.isDone();
        }

        private CompletableFuture<Void> runMultipleTask(final Runnable... runnables) {
            // `allOf` completes only when every runnable in the batch has finished, and the
            // runnables inside one batch run concurrently, at most two at a time on this pool.
            return CompletableFuture.allOf(Arrays.stream(runnables).map(runnable -> CompletableFuture.runAsync(runnable, executorService)).toArray(CompletableFuture[]::new));
        }

        public AsyncEventsQueue addMultipleTask(final Runnable... runnables) {
            if (queueIsEmpty()) {
                task = runMultipleTask(runnables);
            } else {
                // `thenComposeAsync` makes the next batch wait for the whole previous `allOf`. If
                // the chain completes exceptionally, the batches attached after the failure
                // complete exceptionally without running.
                task = task.thenComposeAsync(ignored -> runMultipleTask(runnables), executorService);
            }
            return this;
        }

        public AsyncEventsQueue addTask(final Runnable runnable) {
            if (queueIsEmpty()) {
                task = CompletableFuture.runAsync(runnable, executorService);
            } else {
                task = task.thenRunAsync(runnable, executorService);
            }
            return this;
        }


        public void waitQueue() {
            try {
                if (task != null) {
                    // Waits at most five seconds. A timeout is only logged and does not cancel the
                    // running chain.
                    task.get(5, TimeUnit.SECONDS);
                }
            } catch (ExecutionException | InterruptedException | TimeoutException e) {
                monitoring.error("AsyncEventQueue error: " + e.getMessage());
            }
        }
    }
