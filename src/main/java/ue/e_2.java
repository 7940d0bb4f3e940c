/*
 * Continuation created with an explicit coroutine context. Its resume step rethrows a failure
 * carried in the incoming result and otherwise returns that value as it is.
 */
package ue;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class e_2 extends ContinuationImpl {

    public e_2(CoroutineContext coroutineContext, Continuation continuation) {
        super(coroutineContext, continuation);
    }

    @Override
    public final Object invokeSuspend(Object object) {
        kotlin.ResultKt.throwOnFailure(object);
        return object;
    }
}
