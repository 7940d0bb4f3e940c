package app.content;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Resume frame for SearchRepository.fetchTopNews; result keeps the value delivered on resume and
 * label the step to continue from.
 */
public final class FetchContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final SearchRepository owner;

    public FetchContinuation(SearchRepository searchRepository, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.owner = searchRepository;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        // sign bit tells the owner's state machine that this call is a resume
        this.label |= Integer.MIN_VALUE;
        return this.owner.fetchTopNews(this);
    }
}
