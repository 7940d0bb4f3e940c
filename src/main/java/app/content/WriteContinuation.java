package app.content;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Resume frame for SearchFetcher.searchAutoComplete; both ordinary arguments are null on resume,
 * so result and label carry the state.
 */
public final class WriteContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final SearchFetcher owner;

    public WriteContinuation(SearchFetcher searchFetcher, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.owner = searchFetcher;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        // sign bit tells the owner's state machine that this call is a resume
        this.label |= Integer.MIN_VALUE;
        return this.owner.searchAutoComplete(null, null, this);
    }
}
