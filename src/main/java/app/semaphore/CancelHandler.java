/*
 * Cancellation callback for a semaphore waiter: when invoked, it clears the semaphore's owner
 * field, releases one permit, and returns Unit. CancellableWaiter.tryResumeToken hands it to the
 * continuation, so it runs if the resumed waiter is cancelled.
 */
package app.semaphore;

import functions.ComposeContentFunction;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

import kotlin.Unit;

public final class CancelHandler implements ComposeContentFunction {
    public final AdBaseInterface semaphore;
    public final CancellableWaiter waiter;

    public CancelHandler(AdBaseInterface semaphore, CancellableWaiter cancellableWaiter) {
        this.semaphore = semaphore;
        this.waiter = cancellableWaiter;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        AtomicReferenceFieldUpdater atomicReferenceFieldUpdater = AdBaseInterface.OWNER_UPDATER;
        CancellableWaiter cancellableWaiter = this.waiter;
        cancellableWaiter.getClass();
        AdBaseInterface owner = this.semaphore;
        // The owner is cleared before release, so release runs, and the field stays, with no owner
        // set.
        atomicReferenceFieldUpdater.set(owner, null);
        owner.release(null);
        return Unit.INSTANCE;
    }
}
