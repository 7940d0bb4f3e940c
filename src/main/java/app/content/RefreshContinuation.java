package app.content;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Resume frame for BreakingNewsFetcher.getBreakingNews; the ordinary argument is null on resume,
 * so result and label carry the state.
 */
public final class RefreshContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final BreakingNewsFetcher owner;

    public RefreshContinuation(BreakingNewsFetcher breakingNewsFetcher, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.owner = breakingNewsFetcher;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        // sign bit tells the owner's state machine that this call is a resume
        this.label |= Integer.MIN_VALUE;
        return this.owner.getBreakingNews(null, this);
    }
}
