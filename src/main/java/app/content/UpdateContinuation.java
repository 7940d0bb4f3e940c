package app.content;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Resume frame for ArticleFetcher.fetchImageMetadata; the ordinary argument is null on resume, so
 * result and label carry the state.
 */
public final class UpdateContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final ArticleFetcher owner;

    public UpdateContinuation(ArticleFetcher articleFetcher, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.owner = articleFetcher;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        // sign bit tells the owner's state machine that this call is a resume
        this.label |= Integer.MIN_VALUE;
        return this.owner.fetchImageMetadata(null, this);
    }
}
