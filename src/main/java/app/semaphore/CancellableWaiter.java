/*
 * Wraps a cancellable continuation as a semaphore waiter, and delegates context, cancellation,
 * failure and completion to that continuation. The two resume paths differ in when the semaphore's
 * owner is cleared. tryResume clears the owner before resuming. tryResumeToken clears it only when
 * the continuation accepts the resume, and attaches a CancelHandler that clears the owner and
 * releases a permit. The token it returns is meant for completeResume.
 */
package app.semaphore;

import concurrent.ConcurrentSegment;

import coroutine.ReadingListItemAction;
import coroutine.ResponseHandler;
import coroutine.ResumableContinuation;
import coroutine.SegmentWaiter;

import functions.ComposeContentFunction;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;

import markers.Symbol;

import unnamed.CompositeLambda;

public final class CancellableWaiter implements ResumableContinuation, SegmentWaiter {
    public final ReadingListItemAction continuation;
    public final AdBaseInterface semaphore;

    public CancellableWaiter(AdBaseInterface semaphore, ReadingListItemAction cancellableContinuationImpl) {
        this.semaphore = semaphore;
        this.continuation = cancellableContinuationImpl;
    }

    @Override
    public final void tryResume(Object obj, ComposeContentFunction handler) {
        Unit unit = (Unit) obj;
        AtomicReferenceFieldUpdater atomicReferenceFieldUpdater = AdBaseInterface.OWNER_UPDATER;
        AdBaseInterface semaphore = this.semaphore;
        atomicReferenceFieldUpdater.set(semaphore, null);
        // The continuation's own resumeMode is passed back, so resuming keeps the mode the
        // continuation already carries.
        this.continuation.resumeWithMode(unit, this.continuation.resumeMode, new ResponseHandler(new CompositeLambda(21, semaphore, this), 0));
    }

    @Override
    public final void onCancellation(ConcurrentSegment segment, int i) {
        this.continuation.onCancellation(segment, i);
    }

    @Override
    public final CoroutineContext getContext() {
        return this.continuation.context;
    }

    @Override
    public final Symbol tryResumeToken(Object obj, ComposeContentFunction handler) {
        Unit unit = (Unit) obj;
        AtomicReferenceFieldUpdater atomicReferenceFieldUpdater = AdBaseInterface.OWNER_UPDATER;
        AdBaseInterface semaphore = this.semaphore;
        CancelHandler cancelHandler = new CancelHandler(semaphore, this);
        Symbol token = this.continuation.tryResume(unit, cancelHandler);
        // A null token means the continuation refused the resume, so the owner is left as it was;
        // a non-null token is returned for completeResume.
        if (token != null) {
            atomicReferenceFieldUpdater.set(semaphore, null);
        }
        return token;
    }

    @Override
    public final boolean tryResumeFailure(Throwable th) {
        return this.continuation.tryResumeFailure(th);
    }

    @Override
    public final void completeResume(Object obj) {
        this.continuation.completeResume(obj);
    }

    @Override
    public final void resumeWith(Object obj) {
        this.continuation.resumeWith(obj);
    }
}
