package app.content;

import android.content.Context;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Resume frame for SsoRepository2.deleteAccount; context starts null and this class never assigns
 * it, and the argument is null.
 */
public final class OpenContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final SsoRepository2 owner;
    public Context context;

    public OpenContinuation(SsoRepository2 ssoRepository2, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.owner = ssoRepository2;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        // sign bit tells the owner's state machine that this call is a resume
        this.label |= Integer.MIN_VALUE;
        return this.owner.deleteAccount(null, this);
    }
}
