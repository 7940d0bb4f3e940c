/*
 * Holds the progress of EmitCollector2.emit across a suspension. When resumed, it stores the
 * result and calls emit again with a null value and this object.
 */
package app.navigation;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class EmitContinuation2 extends ContinuationImpl {
    public Object result;
    public int label;
    public final EmitCollector2 owner;

    public EmitContinuation2(EmitCollector2 emitCollector, Continuation continuation) {
        super(continuation);
        this.owner = emitCollector;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // OR keeps the low bits: label 1 becomes -2147483647.
        this.label |= Integer.MIN_VALUE;
        return this.owner.emit(null, this);
    }
}
