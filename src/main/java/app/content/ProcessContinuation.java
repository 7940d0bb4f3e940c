/*
 * Resume frame for SearchRepository.autoCompleteFood. On resume it records the incoming result,
 * flags the label and calls back into the owner with a null argument, wrapping any finished value
 * in a Result.
 */
package app.content;

import app.lazy.Result;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ProcessContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final SearchRepository owner;

    public ProcessContinuation(SearchRepository searchRepository, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.owner = searchRepository;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        // sign bit tells the owner's state machine that this call is a resume
        this.label |= Integer.MIN_VALUE;
        object = this.owner.autoCompleteFood(null, this);
        // Only a finished value is wrapped in Result; the COROUTINE_SUSPENDED marker is returned
        // bare so the coroutine machinery can still tell that the call has suspended.
        return object == CoroutineSingletons.COROUTINE_SUSPENDED ? object : new Result(object);
    }
}
