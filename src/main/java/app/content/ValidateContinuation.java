package app.content;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Resume frame for ArticleFetcher.fetchMainPageData; the ordinary argument is null on resume, so
 * result and label carry the state.
 */
public final class ValidateContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final ArticleFetcher owner;

    public ValidateContinuation(ArticleFetcher articleFetcher, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.owner = articleFetcher;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        // sign bit tells the owner's state machine that this call is a resume
        this.label |= Integer.MIN_VALUE;
        return this.owner.fetchMainPageData(null, this);
    }
}
