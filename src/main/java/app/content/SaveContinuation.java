/*
 * Resume frame for the one-argument SearchRepository.searchArticles. On resume it stores the
 * result, flags the label and calls back with a null argument.
 */
package app.content;

import app.lazy.Result;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SaveContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final SearchRepository owner;

    public SaveContinuation(SearchRepository searchRepository, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.owner = searchRepository;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        // sign bit tells the owner's state machine that this call is a resume
        this.label |= Integer.MIN_VALUE;
        object = this.owner.searchArticles(null, this);
        // Only a finished value is boxed in Result; the suspension marker passes through unchanged
        // so the caller can still see that the call is pending.
        return object == CoroutineSingletons.COROUTINE_SUSPENDED ? object : new Result(object);
    }
}
