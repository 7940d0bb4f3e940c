package app.content;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Resume frame for AnalyticsReporter.request; all three ordinary arguments are null on resume, so
 * result and label carry the state.
 */
public final class RequestContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final AnalyticsReporter owner;

    public RequestContinuation(AnalyticsReporter analyticsReporter, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.owner = analyticsReporter;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        // sign bit tells the owner's state machine that this call is a resume
        this.label |= Integer.MIN_VALUE;
        return this.owner.request(null, null, null, this);
    }
}
