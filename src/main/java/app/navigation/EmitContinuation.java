package app.navigation;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class EmitContinuation extends ContinuationImpl {

    /** The EmitCollector whose emit this continuation resumes. */
    public final EmitCollector owner;

    /** Stored result for resume path. */
    public Object result;

    /**
     * invokeSuspend sets the sign bit of this field, and emit reads the field on resumption.
     */
    public int label;

    public EmitContinuation(EmitCollector owner,
                             Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Marks the next emit call as a resumption.
        this.label |= Integer.MIN_VALUE;
        // The value argument is null, so the resumed emit has only this continuation, with its
        // stored result and label.
        return owner.emit(null, this);
    }
}
