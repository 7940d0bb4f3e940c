/*
 * One segment of the semaphore's waiter queue, with SEGMENT_SIZE slots in an atomic array.
 * markCancelled overwrites a cancelled waiter's slot with the CANCELLED marker and then notifies
 * the base segment.
 */
package app.semaphore;

import concurrent.ConcurrentSegment;

import java.util.concurrent.atomic.AtomicReferenceArray;

import kotlin.coroutines.CoroutineContext;

import markers.Symbol;

public final class SemaphoreSegment extends ConcurrentSegment {
    public final AtomicReferenceArray slots;

    public SemaphoreSegment(long id, SemaphoreSegment segment, int count) {
        super(id, segment, count);
        this.slots = new AtomicReferenceArray(SemaphoreConstants.SEGMENT_SIZE);
    }

    @Override
    public final int getSize() {
        return SemaphoreConstants.SEGMENT_SIZE;
    }

    @Override
    public final void markCancelled(int i, CoroutineContext coroutineContext) {
        Symbol cancelled = SemaphoreConstants.CANCELLED_STATE;
        this.slots.set(i, cancelled);
        // The base class is notified after the marker is stored, so the slot already reads as
        // cancelled when it runs.
        onSlotCancelled();
    }

    @Override
    public final String toString() {
        return "SemaphoreSegment[id=" + this.id + ", hashCode=" + hashCode() + ']';
    }
}
