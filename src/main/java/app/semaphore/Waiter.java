/*
 * Contract for a waiter: resume delivers a value, and tryResume takes a continuation and returns
 * an object.
 */
package app.semaphore;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public interface Waiter {
    void resume(Object obj);

    Object tryResume(ContinuationImpl continuationImpl);
}
