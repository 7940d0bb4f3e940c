/*
 * Shared tuning values and slot markers for the segment-based semaphore.
 */
package app.semaphore;

import concurrent.SystemProps;

import markers.Symbol;

public abstract class SemaphoreConstants {
    /**
     * The spin count and segment size are read through SystemProps under the named kotlinx
     * property keys, so the effective values can differ from the literal numbers.
     */
    public static final int MAX_SPIN_CYCLES = SystemProps.intProperty(100, 12, "kotlinx.coroutines.semaphore.maxSpinCycles");
    /**
     * Each marker is a single shared instance, so slots can be checked against it by reference.
     */
    public static final Symbol PERMIT_STATE = new Symbol("PERMIT", 1);
    public static final Symbol TAKEN_STATE = new Symbol("TAKEN", 1);
    public static final Symbol BROKEN_STATE = new Symbol("BROKEN", 1);
    public static final Symbol CANCELLED_STATE = new Symbol("CANCELLED", 1);
    public static final int SEGMENT_SIZE = SystemProps.intProperty(16, 12, "kotlinx.coroutines.semaphore.segmentSize");
}
