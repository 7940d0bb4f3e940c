/*
 * Holds the progress of MappingCollector.emit across a suspension. When resumed, it records the
 * result and re-enters emit with a null value and itself.
 */
package app.navigation;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FlowEmitContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final MappingCollector owner;

    public FlowEmitContinuation(MappingCollector mappingCollector, Continuation continuation) {
        super(continuation);
        this.owner = mappingCollector;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Only the sign bit changes: label 2 becomes -2147483646.
        this.label |= Integer.MIN_VALUE;
        return this.owner.emit(null, this);
    }
}
