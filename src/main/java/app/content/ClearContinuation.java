package app.content;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Resume frame for ReadingListClient.getArticleIds, which takes only this frame; result and
 * label hold everything carried across suspension.
 */
public final class ClearContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final ReadingListClient owner;

    public ClearContinuation(ReadingListClient readingListClient, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.owner = readingListClient;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        // sign bit tells the owner's state machine that this call is a resume
        this.label |= Integer.MIN_VALUE;
        return this.owner.getArticleIds(this);
    }
}
