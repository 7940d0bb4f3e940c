package app.content;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Resume frame for SsoRepository2.getTicket; the ordinary argument is null on resume, so result
 * and label carry the state.
 */
public final class CloseContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final SsoRepository2 owner;

    public CloseContinuation(SsoRepository2 ssoRepository2, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.owner = ssoRepository2;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        // sign bit tells the owner's state machine that this call is a resume
        this.label |= Integer.MIN_VALUE;
        return this.owner.getTicket(null, this);
    }
}
