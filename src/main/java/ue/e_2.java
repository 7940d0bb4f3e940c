package ue;

import kotlin.coroutines.CoroutineContext;
import te.Continuation;
import ve.ContinuationImpl;

/**
 * Like d_2 but built with an explicit CoroutineContext; returns the resumed value unchanged after
 * D.
 */
public final class e_2 extends ContinuationImpl {

    public e_2(CoroutineContext coroutineContext, Continuation continuation) {
        super(coroutineContext, continuation);
    }

    @Override
    public final Object invokeSuspend(Object object) {
        com.bumptech.glide.d_2.D(object);
        return object;
    }
}
