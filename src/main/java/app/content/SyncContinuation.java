/*
 * Resume frame for SearchFetcher.searchAutoCompleteDomain; both ordinary arguments are null on
 * resume, so result and label carry the state.
 */
package app.content;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SyncContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final SearchFetcher owner;

    public SyncContinuation(SearchFetcher searchFetcher, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.owner = searchFetcher;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        // sign bit tells the owner's state machine that this call is a resume
        this.label |= Integer.MIN_VALUE;
        // Reusing the parameter as a local for the owner loses nothing, because result already
        // holds the incoming value.
        object = this.owner;
        return ((SearchFetcher)object).searchAutoCompleteDomain(null, null, this);
    }
}
