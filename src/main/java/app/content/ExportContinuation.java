package app.content;

import android.content.Context;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Resume frame for SsoRepository2.getLogin; context starts null and this class never assigns it,
 * and both arguments are null.
 */
public final class ExportContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final SsoRepository2 owner;
    public Context context;

    public ExportContinuation(SsoRepository2 ssoRepository2, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.owner = ssoRepository2;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        // sign bit tells the owner's state machine that this call is a resume
        this.label |= Integer.MIN_VALUE;
        return this.owner.getLogin(null, null, this);
    }
}
